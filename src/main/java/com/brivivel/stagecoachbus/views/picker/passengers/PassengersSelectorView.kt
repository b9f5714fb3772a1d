/*
 * Shows one quantity selector for each passenger class and reports the chosen counts through two
 * LiveData values. The init block fills passengerClasses with six classes. A caller then runs
 * addPassengerItemsToContainer, which creates the selectors and seeds passengerQuantities. A
 * selector's quantity change and each class dropped by setPassengerClasses both go through
 * computeTotalPassengersAndSetDataInSelectors. That method re-sums the counts, sets every
 * selector's buttons against BuildUtils.MAX_PASSENGERS_QUANTITY, then publishes the total and the
 * map. setPassengerClasses only acts on selectors that already sit in the container, so it needs
 * addPassengerItemsToContainer to have run first.
 */
package com.brivivel.stagecoachbus.views.picker.passengers

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.model.tickets.PassengerClass.Code
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.utils.BuildUtils
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.isNotVisible
import com.brivivel.stagecoachbus.utils.visible
import java.util.EnumMap

class PassengersSelectorView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val totalPassengersData: MutableLiveData<Int>
    val totalPassengers: LiveData<Int>
        get() = totalPassengersData

    private val passengerCodeQuantityData: MutableLiveData<EnumMap<Code, Int>>
    val passengerCodeQuantity: LiveData<EnumMap<Code, Int>>
        get() = passengerCodeQuantityData

    // EnumMap iterates in the declaration order of Code, not insertion order, so the selectors
    // appear in enum order.
    private val passengerClasses: EnumMap<Code, PassengerClass> = EnumMap(Code::class.java)
    // Holds the current count for each class and is the only source for the total; a class removed
    // by setPassengerClasses loses its entry here.
    private val passengerQuantities: EnumMap<Code, Int> = EnumMap(Code::class.java)


    private val container: LinearLayout

    init {
        totalPassengersData = MutableLiveData(0)
        passengerCodeQuantityData = MutableLiveData(EnumMap(Code::class.java))


        // Inflating with this as root attaches the layout to this view, and the selectors are
        // added to the inner container found in it.
        container = inflate(context, R.layout.layout_passengers_selector_view, this)
            .findViewById(R.id.container)

        // Must fill passengerClasses before any call to addPassengerItemsToContainer, which
        // iterates it.
        initPassengerClasses()
    }

    fun addPassengerItemsToContainer(passengerQuantityMap: EnumMap<Code, Int>) {
        for ((code, value) in passengerClasses) {
            var quantity = 0
            // With an empty map Adult starts at 1 and every other class starts at 0, so the first
            // published total is 1.
            if (passengerQuantityMap.isEmpty()) {
                // This is to make sure when passenger class Adult is added, default quantity is set to one.
                if (code == Code.Adult) quantity = 1
            } else {
                // Get quantity from passengerQuantityMap for each passenger class code.
                for ((entryCode, entryQuantity) in passengerQuantityMap) {
                    // Codes missing from a non-empty map keep 0, and EnumMap keys are unique, so
                    // at most one entry matches; {Child=2} gives Adult 0, Child 2 and 0 for the
                    // rest.
                    if (code == entryCode) {
                        quantity = entryQuantity
                    }
                }
            }

            val selectorView = PassengerItemSelectorView(context).apply {
                this.code = code
                this.quantity = quantity
                description = value.description ?: ""
            }

            // Seeds the count from the selector so the first sum covers every class before any
            // callback fires.
            passengerQuantities[code] = selectorView.quantity

            // Every selector shares this map, so one change updates the buttons and LiveData for
            // all selectors.
            selectorView.quantityCallback = { changedCode: Code, changedQuantity: Int ->
                passengerQuantities[changedCode] = changedQuantity
                computeTotalPassengersAndSetDataInSelectors()
            }

            // Each call appends one new selector for each class to the container.
            container.addView(selectorView)
        }

        // Runs once after all selectors exist, so the buttons and both LiveData values reflect the
        // starting counts.
        computeTotalPassengersAndSetDataInSelectors()
    }

    // Carries the button states computed for one class in a single pass.
    private data class PassengerItemData(
        val code: Code,
        val quantity: Int,
        val btnMinusEnabled: Boolean,
        val btnPlusEnabled: Boolean
    )

    private fun computeTotalPassengersAndSetDataInSelectors() {
        val total = sumPassengerQuantities()
        val passengerItems = buildPassengerItemData(total)

        forEachSelector { view ->
            val code = view?.code
            // Selectors whose code was removed from passengerQuantities have no entry and keep
            // their previous button states.
            if (view != null && code != null) {
                passengerItems[code]?.let { data ->
                    view.setMinusBtnEnabled(data.btnMinusEnabled)
                    view.setPlusBtnEnabled(data.btnPlusEnabled)
                }
            }
        }

        /**
         * Publishes only after the buttons are updated, so observers see the state that the
         * buttons already show.
         */
        setTotalPassengersValue(total)
        setPassengerCodeQuantity()
    }

    private fun sumPassengerQuantities(): Int =
        passengerQuantities.values.sumBy { it }

    // Minus is enabled above zero; plus needs both this class and the overall total below the
    // limit, so once the total reaches the limit every plus button turns off while minus stays on
    // for non-zero rows.
    private fun buildPassengerItemData(total: Int): Map<Code, PassengerItemData> =
        passengerQuantities.map { (code, quantity) ->
            PassengerItemData(
                code = code,
                quantity = quantity,
                btnMinusEnabled = quantity > 0,
                btnPlusEnabled = quantity < BuildUtils.MAX_PASSENGERS_QUANTITY &&
                    total < BuildUtils.MAX_PASSENGERS_QUANTITY
            )
        }.associateBy { it.code }

    private fun initPassengerClasses() {
        with(Code.Adult) {
            passengerClasses[this] = PassengerClass().apply {
                code = this@with
                description = context.getString(R.string.paxDescriptionAdult)
            }
        }
        with(Code.Child) {
            passengerClasses[this] = PassengerClass().apply {
                code = this@with
                description = context.getString(R.string.paxDescriptionChild)
            }
        }
        with(Code.Concession) {
            passengerClasses[this] = PassengerClass().apply {
                code = this@with
                description = context.getString(R.string.paxDescriptionConcession)
            }
        }
        with(Code.Student) {
            passengerClasses[this] = PassengerClass().apply {
                code = this@with
                description = context.getString(R.string.paxDescriptionStudent)
            }
        }
        with(Code.YoungPerson) {
            passengerClasses[this] = PassengerClass().apply {
                code = this@with
                description = context.getString(R.string.paxDescriptionYoungPerson)
            }
        }
        with(Code.Senior) {
            passengerClasses[this] = PassengerClass().apply {
                code = this@with
                description =
                    context.getString(R.string.paxDescriptionSenior, 60)
            }
        }
    }

    private fun hideSelector(selector: PassengerItemSelectorView) {
        selector.gone()
    }

    // Visits indices 0 through childCount inclusive and passes null for any index that yields no
    // PassengerItemSelectorView, so every callback must null-check.
    private fun forEachSelector(function: (view: PassengerItemSelectorView?) -> Unit) {
        container.childCount.let {
            for (idx in 0..it) {
                val view = container.getChildAt(idx)
                function(view as? PassengerItemSelectorView)
            }
        }
    }

    private fun isValidCode(code: Code): Boolean =
        code != Code.InvalidType

    private fun showSelector(selector: PassengerItemSelectorView) {
        // Only calls visible() when the selector is currently not visible.
        selector.takeIf { it.isNotVisible() }?.apply { this.visible() }
    }

    // Replaces the bracketed part of the text with the new range; "Adult (16+)" with "(18+)"
    // becomes "Adult (18+)", and an empty range leaves the text unchanged.
    private fun buildDescription(description: String, newRange: String): String {
        return if (newRange.isEmpty())
            description
        else
            trimDescription(description) + " " + newRange
    }

    // Cuts the description at the first "(" and strips surrounding whitespace.
    private fun trimDescription(description: String): String {
        val firstIndex = description.indexOf("(")
        val tempDescription =
            if (firstIndex != -1) description.substring(0, firstIndex) else description

        var hasBeenTrimmed = false
        var start = 0
        var end = tempDescription.length - 1
        // The first phase advances start past characters at or below the space character, and the
        // second phase moves end back the same way; "  Child " gives start 2, end 6 and the result
        // "Child".
        while (start <= end) {
            val index = if (!hasBeenTrimmed) start else end
            val isWhitespace = tempDescription[index] <= ' '
            if (!hasBeenTrimmed) {
                if (!isWhitespace) {
                    hasBeenTrimmed = true
                } else {
                    start++
                }
            } else {
                if (!isWhitespace) break
                end--
            }
        }

        // For empty or all-whitespace input, start ends at end + 1, so the result is an empty
        // string.
        return tempDescription.substring(start, end + 1).toString()
    }

    private fun setPassengerCodeQuantity() {
        passengerCodeQuantity.let {
            // Publishes the view's own map instance rather than a snapshot, so later changes
            // appear in it.
            passengerCodeQuantityData.value = passengerQuantities
        }
    }

    private fun setTotalPassengersValue(value: Int) {
        totalPassengers.let {
            totalPassengersData.value = value
        }
    }

    // Codes in the argument keep their selector, shown with a refreshed description; any valid
    // code the argument lacks is hidden and dropped from both maps, and InvalidType selectors are
    // left untouched.
    fun setPassengerClasses(passengerClasses: Map<Code, PassengerClass>) {
        forEachSelector { v ->
            val c = v?.code
            // Reads the quantity before the description changes, so it can be assigned back
            // afterwards.
            val quantity = v?.quantity ?: 0
            if (v != null && c != null) {
                c.takeIf { isValidCode(it) }?.let { code ->
                    val newClass = passengerClasses[code]
                    if (newClass == null) {
                        hideSelector(v)
                        passengerQuantities.remove(code)
                        // The qualifier targets the field, because the parameter shadows its name.
                        this@PassengersSelectorView.passengerClasses.remove(code)
                        // Recomputes after each removal, so the total and buttons at once exclude
                        // the dropped class.
                        computeTotalPassengersAndSetDataInSelectors()
                    } else {
                        showSelector(v)

                        v.description =
                            buildDescription(v.description, newClass.rangeString)

                        v.quantity = quantity
                    }
                }
            }
        }
    }

    companion object
}
