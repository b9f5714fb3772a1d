/*
 * Shows NavItem rows in a RecyclerView and passes a tapped item to the click callback given at
 * construction. Every holder shares that callback, and setNavItems refills the backing list in
 * place and then redraws all rows.
 */
package com.brivivel.stagecoachbus.views.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.databinding.ItemDrawerMenuBinding
import com.brivivel.stagecoachbus.views.common.adapter.BaseViewHolder

class DrawerMenuAdapter(
    private val navItems: ArrayList<NavItem>,
    private val onItemClickListener: (NavItem) -> Unit
) : RecyclerView.Adapter<DrawerMenuAdapter.MenuItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MenuItemViewHolder(
            ItemDrawerMenuBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            onItemClickListener
        )
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        holder.bind(navItems[position])
    }

    override fun getItemCount(): Int {
        return navItems.size
    }

    fun setNavItems(navItems: ArrayList<NavItem>) {
        // Empties and refills the constructor's list instead of swapping the reference, so the
        // list the caller first passed in is changed too.
        this.navItems.clear()
        this.navItems.addAll(navItems)
        notifyDataSetChanged()
    }

    class MenuItemViewHolder(
        private val viewBinding: ItemDrawerMenuBinding,
        private val onItemClickListener: (NavItem) -> Unit
    ) : BaseViewHolder(viewBinding) {

        fun bind(navItem: NavItem) {
            viewBinding.title.text = navItem.title
            // NavItem's iconRes defaults to a non-null value, so the icon is hidden only for items
            // built with iconRes = null.
            viewBinding.itemDrawerMenuIcon.visibility =
                if (navItem.iconRes == null) View.GONE else View.VISIBLE
            // The listener is set on every bind so that a recycled holder reports its current
            // item, not one it showed earlier.
            viewBinding.root.setOnClickListener {
                onItemClickListener(navItem)
            }
        }
    }
}
