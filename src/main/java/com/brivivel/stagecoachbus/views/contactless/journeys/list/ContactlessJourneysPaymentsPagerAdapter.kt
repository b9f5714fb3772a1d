/*
 * Supplies a fixed number of pager pages, each a new item fragment wired to the shared load and
 * vertical-scroll listeners. Each created fragment is recorded by position through a weak
 * reference.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import java.util.HashMap

class ContactlessJourneysPaymentsPagerAdapter(
    fragment: Fragment,
    private val numbersOfPages: Int,
    private val loadListener: JourneysLoadListener,
    private val scrollListener: JourneysVerticalScrollListener
) : FragmentStateAdapter(fragment) {

    /**
     * Weak references keep this map from holding fragments in memory, and a re-created position
     * replaces the earlier entry.
     */
    private val fragmentReferences = HashMap<Int, WeakReference<Fragment>>()

    override fun getItemCount() = numbersOfPages

    override fun createFragment(position: Int) =
        ContactlessJourneysPaymentsPagerItemFragment()
            .apply {
                journeysLoadListener = loadListener
                journeysVerticalScrollListener = scrollListener
                fragmentReferences[position] = WeakReference(this)
            }
}
