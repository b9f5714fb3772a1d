/*
 * Shows a web page inside the app from the "open_url" extra, with an optional "web_view_title"
 * extra for the toolbar. A WebViewClient sends mailto: and tel: links to other apps and sets the
 * toolbar title once a page becomes visible. When a page finishes loading, the client checks
 * connectivity and reads form fields from the page with JavaScript. Those fields are kept in
 * formFields and logged as a "form_submission" event when the page later sends a url-encoded
 * request.
 */
package com.brivivel.stagecoachbus.views.menu

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.navArgs
import com.google.gson.Gson
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ActivityWebViewBinding
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.usecase.network.GetCurrentNetworkConnectionUseCase
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.invisible
import com.brivivel.stagecoachbus.views.base.SCActivity
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class WebViewActivity: SCActivity() {

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    private val navArgsLazy by navArgs<WebViewActivityArgs>()

    private lateinit var binding: ActivityWebViewBinding
    private val gson = Gson()
    /**
     * Last form data read from the page; null until the first page finishes, and replaced after
     * each later page finish.
     */
    private var formFields: FormDataFields ?= null

    /**
     * The back button calls the superclass onBackPressed, not the override below, so it closes the
     * screen even when the WebView has history.
     */
    private fun setUpToolbar(title: String) {
        with (binding.toolbar) {
            textTwo.text = title
            backButton.setOnClickListener { super.onBackPressed() }
            basketCount.gone()
            basketButton.gone()
        }
    }

    /**
     * Acts only when the closeButtonToolbar nav argument is true. invisible keeps the back
     * button's space while the title is centred.
     */
    private fun setUpToolbar() {
        if (navArgsLazy.closeButtonToolbar) {
            binding.toolbar.backButton.invisible()
            binding.toolbar.textTwo.gravity = Gravity.CENTER
        }
    }

    @Inject
    lateinit var getCurrentNetworkConnectionUseCase: GetCurrentNetworkConnectionUseCase

    /**
     * The dialog's one button finishes the activity and then dismisses itself.
     */
    private fun showNoNetworkScreen() {
        OneActionBtnAndImageAdvisoryFragment.newInstance(
                getString(R.string.no_connectivity_error_title),
                getString(R.string.no_connectivity_error_message),
                R.drawable.ic_no_connectivity,
                getString(R.string.generic_close)
        ).apply {
            btnOnClickListener = { dialog ->
                super.finish()
                dialog.dismissDialog()
            }
        }.show(supportFragmentManager, "OneActionBtnAndImageAdvisoryFragment")
    }

    private fun getCurrentConnectionAndOpenLink() {
        // Disposes any earlier check first, so repeated page finishes do not stack up observers.
        getCurrentNetworkConnectionUseCase.dispose()
        getCurrentNetworkConnectionUseCase.executeWithObserver(
            object : DisposableSingleObserver<Boolean>() {
                // Opens nothing itself: a connected result does nothing, and a false result or any
                // error shows the no-network dialog.
                override fun onSuccess(isConnected: Boolean) {
                    if (!isConnected) showNoNetworkScreen()
                }

                override fun onError(throwable: Throwable) {
                    showNoNetworkScreen()
                    CrashlyticsLogger.logThrowable(throwable)
                }
            },
            null
        )
    }

    private fun handleSchemeUrl(url: String): Boolean {
        when {
            url.startsWith("mailto:") -> {
                try {
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No app on the device can take this link.
                }
                // Returns true even when no app took the link, so the WebView never tries to load
                // these schemes.
                return true
            }

            url.startsWith("tel:") -> {
                try {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No app on the device can take this link.
                }
                return true
            }
        }
        return false;
    }

    /**
     * Logs only when fields were read and formId is non-empty.
     */
    private fun logFormSubmission() {
        formFields?.let {
            if (!it.formId.isNullOrEmpty()) {
                // An empty form type falls back to the form id
                val formType = if (it.formType?.isEmpty() == true) it.formId else it.formType
                val tagData: Bundle = bundleOf(
                    "form_id" to it.formId,
                    "form_name" to it.formName,
                    "form_type" to formType
                )
                brivivelTagManager.logEventWithData("form_submission", tagData)
            }
        }
    }

    override fun onBackPressed() {
        // Back steps through the page history first and leaves the screen only when there is none.
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and the first use of brivivelTagManager, so the
        // lateinit fields are set in time.
        getActivityComponents().inject(this)
        super.onCreate(savedInstanceState)
        brivivelTagManager.logEventWithData("mm_in_app_browser")

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra("open_url")
        val title = intent.getStringExtra("web_view_title")

        // A missing or empty title falls back to the default string.
        if (!title.isNullOrEmpty()) {
            setUpToolbar(title)
        } else {
            setUpToolbar(getString(R.string.webview_default_title))
        }

        // Nav-argument toolbar changes are applied after the title is set.
        setUpToolbar()

        binding.webView.apply {
            this.webViewClient = object : WebViewClient() {

                // Both overloads send the URL through the same handler, so older and newer WebView
                // callbacks act the same.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return handleSchemeUrl(request.url.toString())
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    return handleSchemeUrl(url)
                }

                override fun onPageCommitVisible(view: WebView, url: String) {
                    // Title order: the caller's title, then the page's own title, then the
                    // default. Nothing here shows the progress bar again after it is hidden.
                    binding.toolbar.textTwo.text = if (!title.isNullOrEmpty()) {
                        title
                    } else if (!view.title.isNullOrEmpty()) {
                        view.title
                    } else {
                        getString(R.string.webview_default_title)
                    }
                    binding.progressBar.visibility = View.GONE
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Runs on every page finish, so each navigation rechecks connectivity.
                    getCurrentConnectionAndOpenLink()
                    // The script finds the form through an input with id subject, or else one with
                    // id type. It returns empty strings when neither input exists.
                    val formFieldValues = "(function() {" +
                        " let subjectElement = document.querySelector('input[id=\\'subject\\']');" +
                        " let typeElement = document.querySelector('input[id=\\'type\\']');" +
                        " let formElement = subjectElement ? subjectElement.form : (typeElement ? typeElement.form : null);" +
                        " return {" +
                        "   formId: formElement ? formElement.id : ''," +
                        "   formName: subjectElement ? subjectElement.value : ''," +
                        "   formType: typeElement ? typeElement.value : ''" +
                        " };" +
                        "})();"

                    // The callback receives the result as JSON, which Gson maps by key name onto
                    // FormDataFields. It arrives later, so formFields can still hold the previous
                    // page's values for a short time.
                    view.evaluateJavascript(formFieldValues) { value ->
                        formFields = gson.fromJson(value, FormDataFields::class.java)
                    }
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    // Only an exact "application/x-www-form-urlencoded" header value matches.
                    // Logging happens here and the request is still loaded normally through super.
                    val contentType: String? = request?.requestHeaders?.get("Content-Type")
                    if (contentType == "application/x-www-form-urlencoded") {
                        logFormSubmission()
                    }
                    return super.shouldInterceptRequest(view, request)
                }

            }
            // Downloads go to whatever app handles ACTION_VIEW for the URL.
            this.setDownloadListener { url, _, _, _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // JavaScript must be enabled for the form-reading script in onPageFinished to run.
            this.settings.javaScriptEnabled = true
            this.settings.javaScriptCanOpenWindowsAutomatically = true
            this.settings.domStorageEnabled = true
        }

        // A missing URL shows the no-network dialog, and its button closes the screen.
        if (!url.isNullOrEmpty()) {
            binding.webView.loadUrl(url)
        } else {
            showNoNetworkScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        brivivelTagManager.logScreenView(
            getString(R.string.screen_detail_webview),
            WebViewActivity::class.java.simpleName
        )
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the nav-argument toolbar setup each time the screen starts.
        setUpToolbar()
    }

    companion object {
        /**
         * Sets the two extras that onCreate reads. It does not set closeButtonToolbar.
         */
        fun createIntent(context: Context, url: String, title: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("open_url", url)
            intent.putExtra("web_view_title", title)
            return intent
        }
    }
}
