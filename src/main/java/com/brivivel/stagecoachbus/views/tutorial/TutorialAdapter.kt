/*
 * ViewPager adapter that serves the page fragments listed by an ITutorialCarousel, reading that
 * list on every count and item request. It also records which fragments the pager currently holds.
 */
package com.brivivel.stagecoachbus.views.tutorial

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TutorialAdapter(private val tutorialCarousel: ITutorialCarousel, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only the pages the pager
     * keeps alive.
     */
    private val instantiatedFragments: SparseArray<Fragment> = SparseArray<Fragment>()

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        instantiatedFragments.remove(position)
        super.destroyItem(container, position, item)
    }

    override fun getCount(): Int {
        return tutorialCarousel.pageFragments.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        instantiatedFragments.put(position, fragment)
        return fragment
    }

    /**
     * Hands out the carousel's own instance.
     */
    override fun getItem(position: Int): Fragment {
        return tutorialCarousel.pageFragments[position]
    }
}
