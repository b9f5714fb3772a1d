/*
 * Shows universities as a list of name rows and reports a tapped row's University through the
 * onItemClick callback. The items list is replaced as a whole, and each replacement redraws the
 * full list.
 */
package com.brivivel.stagecoachbus.views.account.educationalestablishment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.databinding.ItemEducationalEstablishmentSearchBinding
import com.brivivel.stagecoachbus.model.tickets.university.University

class UniversitySearchAdapter(private val onItemClick: (University) -> Unit) :
    RecyclerView.Adapter<UniversitySearchAdapter.SearchViewHolder>() {

    var items: List<University> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEducationalEstablishmentSearchBinding.inflate(inflater, parent, false)
        val holder = SearchViewHolder(binding)

        // One listener is set per holder when it is created. The position is read at click time,
        // so a recycled holder reports the item it shows now.
        holder.binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION occurs while the holder's adapter position is unknown, for example after
            // its item was removed, and such clicks are ignored.
            if (position != RecyclerView.NO_POSITION) onItemClick(items[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bindName(items[position].name)
    }

    override fun getItemCount() = items.size

    inner class SearchViewHolder(
        val binding: ItemEducationalEstablishmentSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindName(name: String) {
            binding.name.text = name
        }
    }
}
