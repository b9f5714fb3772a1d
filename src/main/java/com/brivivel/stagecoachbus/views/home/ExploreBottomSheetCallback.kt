/*
 * Reacts to state changes of the Explore bottom sheet. Each change resets the bottom container's
 * bottom padding to 50 dp, and reaching the half-expanded state clicks the fragment's root view.
 */
package com.brivivel.stagecoachbus.views.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brivivel.stagecoachbus.databinding.FragmentExploreBinding
import com.brivivel.stagecoachbus.utils.Utils

class ExploreBottomSheetCallback(
    private val binding: FragmentExploreBinding,
    private val fragment: ExploreFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        binding.bottomContainer.setPadding(
            0,
            0,
            0,
            Utils.dpToPx(50)
        )

        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            // The click is skipped when the fragment has no view, as before onCreateView or after
            // its view is destroyed.
            fragment.view?.performClick()
        }
    }
}
