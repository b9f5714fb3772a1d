/*
 * A row showing one Loqate address's full text and an optional chevron.
 */
package com.brivivel.stagecoachbus.views.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brivivel.stagecoachbus.databinding.ViewSelectAddressSingleBinding
import com.brivivel.stagecoachbus.model.loqate.LoqateAddress

class SelectAddressSingleView @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    // Inflating with attachToParent true adds the layout's views as children of this LinearLayout.
    private val binding = ViewSelectAddressSingleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAddressString(loqateAddress: LoqateAddress) {
        binding.addressText.text = loqateAddress.getFullAddress()
    }

    fun setChevronVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden chevron takes no layout space.
        binding.addressChevronImageView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
