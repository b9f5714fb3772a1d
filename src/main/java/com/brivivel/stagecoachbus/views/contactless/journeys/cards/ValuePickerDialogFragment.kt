/*
 * Shows a dialog with a label above a vertical list of string values, and reports a tapped value
 * to itemClickListener along with the dialog itself. newInstance sets label and items through
 * their argument delegates. onCreateView inflates the layout, and onViewCreated then sizes the
 * window, fills in the label and connects the list. The listener is a plain property, so the
 * caller sets it separately after creating the fragment.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentValuePickerDialogBinding
import com.brivivel.stagecoachbus.utils.delegate.argument
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate

class ValuePickerDialogFragment : DialogFragment() {

    companion object {
        /**
         * label and items are assigned right after construction, so they are set before
         * onViewCreated reads them.
         */
        fun newInstance(label: String, items: List<String>): ValuePickerDialogFragment {
            return ValuePickerDialogFragment().apply {
                this.label = label
                this.items = items
            }
        }
    }


    private val viewBindingDelegate = FragmentViewBindingDelegate(this, FragmentValuePickerDialogBinding::bind)
    private val labelDelegate = argument<String>()
    private val itemsDelegate = argument<List<String>>()

    private val viewBinding: FragmentValuePickerDialogBinding by viewBindingDelegate
    private var label: String by labelDelegate
    private var items: List<String> by itemsDelegate

    /**
     * The fragment is passed along with the value so the caller can dismiss it, because nothing in
     * this class dismisses the dialog when a value is picked.
     */
    var itemClickListener: ((fragment: DialogFragment, item: String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_value_picker_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Allow to cancel
        dialog?.apply {
            // The dialog fills the screen width and its height fits the content; if the dialog or
            // its window is null, both the sizing and the cancel setting are skipped.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            setCanceledOnTouchOutside(true)
        }

        viewBinding.tvLabel.text = label

        viewBinding.rvValues.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Each tap forwards the picked string; while no listener is set, taps do nothing.
        viewBinding.rvValues.adapter = PickerAdapter(items) { item ->
            itemClickListener?.invoke(this, item)
        }
    }
}
