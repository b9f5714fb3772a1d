/*
 * Renders the saved payment methods in a RecyclerView, with a delete button on each row. A
 * ListAdapter compares each submitted list with the nested callback and creates holders from the
 * row layout. The holder's bind fills one row and sends close-button taps to the listener given to
 * the adapter's constructor.
 */
package com.brivivel.stagecoachbus.views.buy.paymentmethod.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.databinding.ViewPaymentMethodEditBinding
import com.brivivel.stagecoachbus.logic.PaymentMethodItem

class EditPaymentMethodsAdapter(
    private val deleteClickListener: (item: PaymentMethodItem) -> Unit
) : ListAdapter<PaymentMethodItem, EditPaymentMethodsAdapter.PaymentMethodViewHolder>(EditPaymentMethodsCallback()) {

    class EditPaymentMethodsCallback : DiffUtil.ItemCallback<PaymentMethodItem>() {
        /**
         * Two entries count as the same row when their uuid matches, so a changed card keeps its
         * row and is rebound rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem) = oldItem.uuid == newItem.uuid

        /**
         * Relies on PaymentMethodItem's equals, and any difference it reports makes DiffUtil
         * rebind the row.
         */
        override fun areContentsTheSame(oldItem: PaymentMethodItem, newItem: PaymentMethodItem) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = ViewPaymentMethodEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(binding, deleteClickListener)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class PaymentMethodViewHolder(
        private val binding: ViewPaymentMethodEditBinding,
        private val deleteClickListener: (item: PaymentMethodItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentMethodItem) {
            // Both branches set alpha because holders are reused; without the else, a row that
            // last showed an expired card would stay dimmed at 0.3 after being rebound to a valid
            // one.
            if (item.isExpired) {
                binding.cardholderName.alpha = 0.3F
                binding.pan.alpha = 0.3F
                binding.iconImage.alpha = 0.3F
            } else {
                binding.cardholderName.alpha = 1F
                binding.pan.alpha = 1F
                binding.iconImage.alpha = 1F
            }

            binding.expiredTextView.isVisible = item.isExpired
            binding.cardholderName.apply {
                text = item.primaryText
                // Blank text, whether empty or only whitespace, hides the view instead of leaving
                // an empty gap.
                isVisible = !item.primaryText.isBlank()
            }
            binding.pan.apply {
                text = item.secondaryText
                isVisible = !item.secondaryText.isBlank()
            }
            binding.iconImage.apply {
                setImageResource(item.imageResId)
                contentDescription = context.getString(item.imageDescriptionResId)
            }
            // The listener is replaced on every bind, so a tap always reports the item this holder
            // currently shows.
            binding.closeButton.setOnClickListener { deleteClickListener(item) }
        }
    }
}
