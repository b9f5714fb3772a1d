/*
 * Shows feed page "4" under the privacy-policy title string, with its own toolbar and an app bar
 * that can be hidden. Dependencies are injected in onCreate, so they are in place before
 * onViewCreated and onResume run. The toolbar back button and onScreenReady both close the screen
 * through the activity's back press.
 */
package com.brivivel.stagecoachbus.views.menu.privacypolicy

import android.os.Bundle
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentMobilePagesFeedBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment

class PrivacyPolicyFragment : MobilePagesFeedBaseFragment(R.layout.fragment_mobile_pages_feed) {

    private val viewBinding by FragmentViewBindingDelegate(this, FragmentMobilePagesFeedBinding::bind)

    override fun getPageID(): String = "4"
    override fun getTitle(): String = getString(R.string.text_privacy_policy)
    override fun onResume() {
        super.onResume()
        // The feed is requested on every resume, so coming back to this screen fetches it again.
        getMobilePagesFeed()
        tagManager.logScreenView(title, PrivacyPolicyFragment::class.java.simpleName)
        trackOpenScreen()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Arguments are null when the fragment is opened without navigation args; the app bar then
        // stays visible.
        arguments?.let { args ->
            val hideAppBar = PrivacyPolicyFragmentArgs.fromBundle(args).hideAppBar
            if(hideAppBar) {
                viewBinding.appBar.visibility = View.GONE
            }
        }
        setUpToolbar()
    }

    fun setUpToolbar() {
        // The back button goes through onScreenReady, so both exit paths behave the same.
        viewBinding.toolbar.backButton.setOnClickListener { onScreenReady() }
        viewBinding.toolbar.titleText.setText(title)
    }

    override fun onScreenReady() {
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFragmentComponents().inject(this)
    }
}
