/*
 * Shows a notice that cannot be dismissed by back or outside taps before a new card is linked, and
 * leaves every outcome to the caller. The proceed button, the cancel button and links in the
 * notice text each invoke a listener that the caller assigns after create(). Each listener is
 * passed this dialog, so the caller can dismiss it.
 */
package com.brivivel.stagecoachbus.views.contactless.addcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentNotesBeforeLinkingNewCardBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class NotesBeforeLinkingNewCardFragment : BaseDialogFragment() {

    companion object {
        fun create(): NotesBeforeLinkingNewCardFragment = NotesBeforeLinkingNewCardFragment()
    }

    /**
     * Each listener is optional; a click whose listener is still null does nothing, and the dialog
     * stays open.
     */
    var proceedBtnClickListener: ((BaseDialogFragment) -> Unit)? = null
    var cancelBtnClickListener: ((BaseDialogFragment) -> Unit)? = null
    var linkClickListener: ((String, BaseDialogFragment) -> Unit)? = null

    private val viewBinding by FragmentViewBindingDelegate(this, FragmentNotesBeforeLinkingNewCardBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_notes_before_linking_new_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // the listeners.
        isCancelable = false

        with(viewBinding) {
            btnProceed.setOnClickListener {
                proceedBtnClickListener?.invoke(this@NotesBeforeLinkingNewCardFragment)
            }

            btnCancel.setOnClickListener {
                cancelBtnClickListener?.invoke(this@NotesBeforeLinkingNewCardFragment)
            }

            txtGooglePayNotice.setOnLinkClickListener {
                // The clicked link's string is passed to the caller together with this dialog.
                linkClickListener?.invoke(it!!, this@NotesBeforeLinkingNewCardFragment)
                true
            }
        }
    }
}
