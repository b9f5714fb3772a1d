/*
 * Final tutorial page offering three choices. Its buttons forward to the parent fragment as
 * register, login or skip when that parent implements IOnNextListener. One more button is hidden
 * when the view is created. It inflates its own layout, so the base layout id is not used.
 */
package com.brivivel.stagecoachbus.views.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ScreenTutorialFourthCarouselBinding
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate

class TutorialCarouselFourthFragment : BaseTutorialCarouselFragment() {

    private val viewBinding: ScreenTutorialFourthCarouselBinding by FragmentViewBindingDelegate(
        this,
        ScreenTutorialFourthCarouselBinding::bind
    )
    private var onNextListener: IOnNextListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.screen_tutorial_fourth_carousel, container, false)
        return v
    }

    /**
     * The listener is released with the view, so the page stops referring to its parent fragment.
     * The listener is set again in onAttach and in onViewCreated.
     */
    override fun onDestroyView() {
        onNextListener = null
        super.onDestroyView()
    }

    override val eventNameForAnalytics: String
        get() = "walkthrough_we_can_take_you_page_opened"

    /**
     * Placeholder only; onCreateView above inflates a fixed layout and never reads this.
     */
    override val layoutId: Int
        get() = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a matching parent the listener stays null and the three buttons do nothing.
        if (parentFragment is IOnNextListener) {
            onNextListener = parentFragment as IOnNextListener?
        }
        // The second button logs in, the third skips and the first registers.
        viewBinding.buttonSecond.setOnClickListener { onNextListener?.onLogin() }
        viewBinding.buttonThird.setOnClickListener { onNextListener?.onSkip() }
        viewBinding.buttonFirst.setOnClickListener { onNextListener?.onRegister() }
        viewBinding.btnSeeTotoJourneysAndPayments.gone()
    }

    /**
     * Sets the listener as soon as the page is attached, before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is IOnNextListener) {
            onNextListener = parentFragment as IOnNextListener?
        }
    }

    /**
     * Implemented by BaseTutorialFragment, which opens TabActivity for each choice.
     */
    interface IOnNextListener {
        fun onSkip()
        fun onRegister()
        fun onLogin()
    }
}
