/*
 * Dims the screen around a horizontal band given by navigation arguments and places a message
 * bubble with a button over it. Once the root has been laid out, a dark overlay fills from the top
 * down to topCoordinate and holds the message view. A second dark overlay fills from
 * bottomCoordinate to the root's bottom, which leaves the band between them uncovered. Pressing
 * the button reports Activity.RESULT_OK under the request key, tapping the overlay reports
 * Activity.RESULT_CANCELED, and both dismiss.
 */
package com.brivivel.stagecoachbus.views.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentWalkthroughBinding
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import com.brivivel.stagecoachbus.views.common.component.TriangleMessageView

class WalkthroughFragment: BaseDialogFragment(R.layout.fragment_walkthrough) {

    private val bindingDelegate = FragmentViewBindingDelegate(this, FragmentWalkthroughBinding::bind)
    private val binding: FragmentWalkthroughBinding by bindingDelegate

    private val navArgsDelegate: WalkthroughFragmentArgs by navArgs()
    private val navArgs get() = navArgsDelegate

    //region lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the work until after layout, because the overlay sizes read
        // binding.root.right and bottom, which are zero before the root is measured and placed.
        binding.root.post {
            addOverlayViews()
        }
    }
    //endregion

    //region private methods
    private fun addOverlayViews() {
        // top overlay
        val topOverlay = RelativeLayout(requireContext()).apply {
            setBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.overlay_dark, null)
            )
            // The width spans the root through its right edge and the height equals topCoordinate,
            // so a value of 800 px covers y 0 to 800.
            layoutParams = RelativeLayout.LayoutParams(
                binding.root.right,
                navArgs.topCoordinate
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        }
        binding.root.addView(topOverlay)

        // message view
        val messageView = TriangleMessageView(requireContext()).apply  {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, topOverlay.id)
            }
            setContent(
                title = navArgs.titleText,
                message = navArgs.messageText,
                okBtnText = navArgs.buttonText,
                horizontalBias = navArgs.triangleHorizontalBias,
                okBtnClick = {
                    setNavigationResult(navArgs.request, Activity.RESULT_OK)
                    dismiss()
                }, overlayClick = {
                    setNavigationResult(navArgs.request, Activity.RESULT_CANCELED)
                    dismiss()
                }
            )
        }
        topOverlay.addView(messageView)

        // bottom overlay
        val bottomOverlay = View(requireContext()).apply {
            setBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.overlay_dark, null)
            )
            // The height is the distance from bottomCoordinate to the root's bottom. With the
            // bottom at 2000 and bottomCoordinate at 1400 it is 600 px, and it is anchored to the
            // bottom, so it covers 1400 to 2000.
            layoutParams = RelativeLayout.LayoutParams(
                binding.root.right,
                binding.root.bottom - navArgs.bottomCoordinate
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }
        binding.root.addView(bottomOverlay)
    }
    //endregion
}
