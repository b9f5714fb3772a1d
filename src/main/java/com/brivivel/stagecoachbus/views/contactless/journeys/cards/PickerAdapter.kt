/*
 * Shows a list of strings as rows and passes the tapped string to a callback. Each holder gets its
 * click listener once, when it is created. The clicked item is looked up from the holder's current
 * position at click time, so a recycled holder reports the row it is showing now.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.databinding.ItemValuePickerBinding
import com.brivivel.stagecoachbus.views.common.component.SCTextView

class PickerAdapter(
    private val items: List<String>,
    private val itemClickListener: (String) -> Unit
) : RecyclerView.Adapter<PickerAdapter.PickerViewHolder>() {

    class PickerViewHolder(binding: ItemValuePickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvFilterLabel: SCTextView = binding.filterLabel
    }

    private fun bindItem(holder: PickerViewHolder, item: Int) {
        holder.tvFilterLabel.setText(items[item])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
        return PickerViewHolder(
            ItemValuePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            // Set once per holder rather than in onBindViewHolder, so rebinding does not create a
            // new listener.
            itemView.setOnClickListener { onItemClicked() }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
        return bindItem(holder, position)
    }

    private fun PickerViewHolder.onItemClicked() {
        // NO_POSITION means the holder has no current adapter position, for example while its row
        // is being removed, and such taps are ignored.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            itemClickListener.invoke(items[bindingAdapterPosition])
        }
    }

}
