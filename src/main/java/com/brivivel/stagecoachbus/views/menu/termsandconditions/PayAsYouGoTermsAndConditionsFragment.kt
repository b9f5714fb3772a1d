/*
 * Shows feed page "5" under the pay-as-you-go terms title. It inflates its layout in onCreateView
 * and requests the feed each time the view is created. setUpView finds the entry whose id matches
 * pageID, builds one MobilePagesFeedSingleView for it and adds that view to the content container.
 * The toolbar back button and onScreenReady close the screen through the activity's back press.
 */
package com.brivivel.stagecoachbus.views.menu.termsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentMobilePagesFeedBinding
import com.brivivel.stagecoachbus.model.secureapi.MobilePagesFeedResponse
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.menu.privacypolicy.PrivacyPolicyFragmentArgs
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedSingleView

class PayAsYouGoTermsAndConditionsFragment : MobilePagesFeedBaseFragment() {

    companion object

    private val viewBinding by FragmentViewBindingDelegate(this, FragmentMobilePagesFeedBinding::bind)
    override fun getPageID(): String = "5"
    override fun getTitle(): String = getString(R.string.payasyougo_terms_and_conditions)
    /**
     * The layout is inflated here because this class passes no layout id to the base constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mobile_pages_feed, container, false)



    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        arguments?.let { args ->
            val hideAppBar = PrivacyPolicyFragmentArgs.fromBundle(requireArguments()).hideAppBar
            if(hideAppBar) {
                viewBinding.appBar.visibility = View.GONE
            }
        }
        setUpToolbar()
        // The feed is requested after the toolbar is set up, once per view creation rather than on
        // each resume.
        getMobilePagesFeed()
    }

    fun setUpToolbar() {
        viewBinding.toolbar.backButton.setOnClickListener { onScreenReady() }
        viewBinding.toolbar.titleText.setText(title)
    }

    override fun onScreenReady() {
        // If the fragment is detached, activity is null and nothing happens instead of
        // requireActivity throwing.
        activity?.run { requireActivity().onBackPressed() }
    }

    override fun setUpView(mobilePagesFeedResponse: MobilePagesFeedResponse) {
        // If no entry has id "5", page is null and the container is left as it was.
        val page = mobilePagesFeedResponse.getObjectWithId(pageID)
        page?.run {
            val v = MobilePagesFeedSingleView.create(context )
            v.bindPage(this)
            // The view is appended after any children the container already holds.
            viewBinding.screenContent.contentContainer.addView(v)
        }

    }
}
