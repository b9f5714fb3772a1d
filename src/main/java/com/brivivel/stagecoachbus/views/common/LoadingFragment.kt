/*
 * Dialog fragment that builds its view in code instead of from a layout: an empty FrameLayout,
 * plus a centred ProgressBar only when the flag is true. newInstance sets the flag before the
 * fragment is shown.
 */
package com.brivivel.stagecoachbus.views.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brivivel.stagecoachbus.utils.delegate.argument
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

/**
 * Full-screen overlay that blocks the screen while something loads, with a spinner in the middle
 * when showProgress is set.
 */
class LoadingFragment : BaseDialogFragment() {

    /**
     * Read in onCreateView, so it must be set through newInstance before the view is made.
     */
    private var showProgress by argument<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view from super is not used; the FrameLayout built below is the one returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return FrameLayout(inflater.context).apply {
            // With false the overlay still shows and blocks, only without a spinner.
            if (showProgress) {
                addView(
                    ProgressBar(context),
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Lets Java callers write LoadingFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(showProgress: Boolean) = LoadingFragment().apply {
            this.showProgress = showProgress
        }
    }
}
