/*
 * Base dialog fragment that injects a tag manager on attach, using components built from the host
 * activity and application, then picks a full-screen or overlay theme in onCreate. When its view
 * is made, it stretches the dialog window to fill the screen with a transparent background.
 * Helpers dismiss the dialog, hand a result to the target fragment before dismissing, hide the
 * keyboard and show short toasts, swallowing any exception from the last two.
 */
package com.brivivel.stagecoachbus.views.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.dagger.components.FragmentComponents
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import javax.inject.Inject

open class BaseDialogFragment : DialogFragment {

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    /**
     * Read once in onCreate; subclasses override it with false to get the non-full-screen overlay
     * theme.
     */
    protected open val isFullScreen = true

    protected open val dismissInOnStop = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs only when a dialog and its window exist; otherwise the layout is left unchanged.
        dialog?.window?.let {
            with(it) {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun finishWithResult(
        resultCode: Int,
        data: Intent?
    ) {
        // The target fragment gets the result with its stored request code before the dialog
        // closes; with no target fragment, the dialog is only dismissed.
        targetFragment?.onActivityResult(
            targetRequestCode,
            resultCode,
            data
        )
        dismissDialog()
    }

    protected fun hideKeyboard(view: View?) {
        view?.let {
            // This check keeps requireActivity below from throwing when the fragment is detached.
            if (activity == null)
                return
            try {
                val imm = requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            } catch (e: Exception) {
                CrashlyticsLogger.logThrowable(e)
            }
        }
    }

    protected fun showToast(message: String?) {
        try {
            // Uses the application instance, so it works without an attached activity; a null
            // message shows an empty toast.
            Toast.makeText(SCApplication.instance, message ?: "", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {}
    }

    /**
     * Returns null when there is no activity, the host is not an SCActivity or its application is
     * not an SCApplication.
     */
    protected open fun getFragmentComponents(): FragmentComponents? =
        (activity as? SCActivity)?.let {
            // Here it is the SCActivity; the return leaves getFragmentComponents with the created
            // components.
            activity?.application?.let { application ->
                return (application as? SCApplication)
                    ?.let { scApplication ->
                        scApplication.createFragmentComponents(
                            scApplication.createActivityComponents(it),
                            this
                        )
                    }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the tag manager is set before onCreate. If no components are
        // returned, brivivelTagManager stays uninitialised and reading it throws.
        getFragmentComponents()?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has effect only before the dialog is created, which is why it runs in onCreate.
        if (isFullScreen)
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppThemeInverted_FullScreenDialog)
        else
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_DialogOverlay)

    }


}
