/*
 * Shows a dialog that lists the disruption situations passed in the navigation arguments.
 * onViewCreated unwraps each Parcelable argument into a Situation with Parceler and hands the list
 * to the inner adapter. It then sets that adapter on d and wires the dismiss click. The adapter
 * reuses or inflates an item view for each row and fills in the title and the HTML description.
 */
package com.brivivel.stagecoachbus.views.planner

import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.AlertDisruptionsInfoBinding
import com.brivivel.stagecoachbus.model.itinerary.Situation
import com.brivivel.stagecoachbus.utils.BackingListAdapter
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import com.brivivel.stagecoachbus.views.common.component.SCTextView
import org.parceler.Parcels

class DisruptionsDialogFragment : BaseDialogFragment(R.layout.alert_disruptions_info) {

  private val binding by FragmentViewBindingDelegate(this, AlertDisruptionsInfoBinding::bind)
  private val safeArgs by navArgs<DisruptionsDialogFragmentArgs>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      super.onViewCreated(view, savedInstanceState)

      // Rows keep the order of the disruptions argument, and an empty array gives an empty list.
      val adapter = DisruptionsAdapter().apply {
        setBackingList(safeArgs.disruptions
            .map<Parcelable, Situation> { Parcels.unwrap(it) })
      }

      b.setOnClickListener(this@DisruptionsDialogFragment::onDismissClick)
      d.adapter = adapter

      e.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
  }

  private fun onDismissClick(v: View) {
    dismiss()
  }

  private inner class DisruptionsAdapter : BackingListAdapter<Situation>() {

    private fun processDataView(view: View, item: Situation) {
      view.run {
        findViewById<SCTextView>(R.id.tvDisruptionTitle)?.text = item.title
        findViewById<SCTextView>(R.id.tvDisruptionDescription)?.apply {
          // The description is parsed as HTML, and LinkMovementMethod makes its links clickable.
          // The safe calls skip any view that lacks either id.
          text = Html.fromHtml(item.description)
          movementMethod = LinkMovementMethod.getInstance()
        }
      }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      // convertView is reused when the list recycles a row, so processDataView must overwrite
      // every field it sets.
      val v: View = convertView ?: LayoutInflater.from(requireContext())
        .inflate(R.layout.item_disruption, null)
      processDataView(v, getItem(position) as Situation)
      return v
    }
  }
}
