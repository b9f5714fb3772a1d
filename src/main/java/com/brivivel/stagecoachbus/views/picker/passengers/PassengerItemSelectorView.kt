/*
 * Shows a single row with a passenger class description, a count, and plus and minus buttons,
 * inflating its own layout into itself. The buttons change quantity by one. The quantity setter
 * refreshes the count text and reports the new value, together with the row's code, through
 * quantityCallback. Set code and the callback before changing quantity, or the change goes
 * unreported. Whether plus and minus are enabled is decided by the caller.
 */
package com.brivivel.stagecoachbus.views.picker.passengers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.common.component.SCTextView

class PassengerItemSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private val descriptionText : SCTextView
    private val quantityText : SCTextView
    private val plusButton : ImageButton
    private val minusButton : ImageButton

    /**
     * Receives (code, new quantity) after every quantity change, but only on a row whose code is
     * not InvalidType.
     */
    internal var quantityCallback : ((PassengerClass.Code, Int) -> Unit)? = null

    var code: PassengerClass.Code = PassengerClass.Code.InvalidType
    var description: String = ""
        set(value) {
            field = value
            descriptionText.text = description
        }
    var quantity: Int = 0
        set(value) {
            field = value
            quantityText.text = "$value"
            // This guard stops rows whose code was never set from reporting. For example, quantity
            // 2 → 3 on a row with a real code calls the callback with (code, 3).
            if(code != PassengerClass.Code.InvalidType)
                quantityCallback?.invoke(code, field)
        }

    init {
        val view = inflate(context, R.layout.view_passenger_item_selector, this)
        descriptionText = view.findViewById(R.id.passenger_item_description)
        quantityText = view.findViewById(R.id.passenger_item_quantity)
        plusButton = view.findViewById(R.id.plusButton)
        minusButton = view.findViewById(R.id.minusButton)

        // The property initializer assigns the backing field without running the setter, and
        // quantityText only exists from here on, so the starting count text is written here.
        quantityText.text = "$quantity"

        plusButton.setOnClickListener{
            increment()
        }

        minusButton.setOnClickListener {
            decrement()
        }
    }

    fun setViewAndChildrenEnabled(enabled : Boolean){
        setViewAndChildrenEnabled(this, enabled)
    }

    /**
     * Walks the view tree depth first, setting enabled and clickable on this view and every
     * descendant. The null check skips any index that returns no child.
     */
    private fun setViewAndChildrenEnabled(view : View, enabled : Boolean) {
        view.isEnabled = enabled
        view.isClickable = enabled
        if (view is ViewGroup) {
            for (i in 0..view.childCount) {
                val child = view.getChildAt(i)
                if(child != null){
                    setViewAndChildrenEnabled(child, enabled)
                }
            }
        }
    }

    private fun decrement() {
        quantity--
    }

    private fun increment() {
        quantity++
    }

    /**
     * This changes only the button's enabled flag; the stored quantity is not touched.
     */
    fun setMinusBtnEnabled(enabled : Boolean){
        minusButton.isEnabled = enabled
    }

    fun setPlusBtnEnabled(enabled : Boolean){
        plusButton.isEnabled = enabled
    }
}
