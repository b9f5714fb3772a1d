/*
 * Supplies one footer row holding a note and a link-another-card button, and forwards button
 * clicks to onLinkCardClickListener. onCreateViewHolder stores the row's binding in footerBinding.
 * setLinkCardButtonAndDescriptionVisibility uses that field, so it must run only after the footer
 * has been created, otherwise the lateinit field throws.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.databinding.ItemFooterContactlessCardsBinding
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible

class ContactlessCardsFooterAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onLinkCardClickListener: (()->Unit)? = null

    private fun onLinkCardClick(adapter: ContactlessCardsFooterAdapter, view: View) {
        adapter.onLinkCardClickListener?.invoke()
    }

    /**
     * The footer is always exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * There is no per-position data to bind. The cast only checks the holder type and throws if
     * the holder is of another type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FooterHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFooterContactlessCardsBinding.inflate(inflater, parent, false)
        val holder = FooterHolder(binding)
        // If the RecyclerView creates another holder, this field is overwritten and only the
        // newest footer is toggled.
        footerBinding = holder.binding
        holder.binding.linkAnotherCardBtn.setOnClickListener { onLinkCardClick(this, it) }
        return holder
    }

    private lateinit var footerBinding: ItemFooterContactlessCardsBinding

    /**
     * true shows the note and the button. false hides both and frees their layout space.
     */
    fun setLinkCardButtonAndDescriptionVisibility(show: Boolean) {
        when(show) {
            true -> {
                footerBinding.note.visible()
                footerBinding.linkAnotherCardBtn.visible()
            }
            false -> {
                footerBinding.note.gone()
                footerBinding.linkAnotherCardBtn.gone()
            }
        }
    }

    class FooterHolder(var binding: ItemFooterContactlessCardsBinding) : RecyclerView.ViewHolder(binding.root)
}
