/*
 * Draws a journey as one horizontal row of legs, with a separator icon between them. Each leg can
 * show a mode icon, a mode label and its service numbers. Styling comes from XML attributes read
 * once at construction. setData groups segments on the same vehicle and drops walking legs, except
 * possibly a leading one. It then sets an accessibility description and folds surplus legs into a
 * "+N" entry. Last, it builds one VehicleTripBreakdownView per entry and replaces all children
 * with a single row.
 */
package com.brivivel.stagecoachbus.views.planner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.itinerary.Itinerary.TripSegmentDescription
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg.TransportMode
import com.brivivel.stagecoachbus.views.common.component.SCTextView
import kotlin.math.roundToInt

class HorizontalTripBreakdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textSize: Float
    private val textColor: Int
    private val iconBackground: Drawable?
    private val showModeLabel: Boolean
    private val maxVisibleLegs: Int
    private val iconRes: Int
    private val spacing: Float

    /**
     * Defaults: textSize is 12dp in pixels, maxVisibleLegs is -1 (no limit), iconRes is the
     * chevron drawable used as the separator, and spacing is zero.
     */
    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.HorizontalTripBreakdownView, defStyleAttr, 0)
        try {
            textSize = array.getDimension(0, dpToPx(12).toFloat())
            textColor = array.getColor(1, Color.BLACK)
            iconBackground = array.getDrawable(5)
            showModeLabel = array.getBoolean(3, false)
            maxVisibleLegs = array.getInteger(4, -1)
            iconRes = array.getResourceId(2, R.drawable.ic_chevron_right)
            spacing = array.getDimension(6, 0F)
        } finally {
            array.recycle()
        }
    }

    /**
     * Inner, so it reads the outer view's text size, colour, label flag, background and spacing.
     */
    inner class VehicleTripBreakdownView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        /**
         * For Bus and Coach, the second argument picks the filled icon when true and the outline
         * icon otherwise; other modes ignore it.
         */
        private fun getModeIconRes(mode: TransportMode, isFirst: Boolean): Int = when (mode) {
            TransportMode.Bus, TransportMode.Coach -> if (isFirst) R.drawable.ic_bus_rounded else R.drawable.ic_bus_outline_rounded
            TransportMode.Tram -> R.drawable.ic_tram
            TransportMode.Walk -> R.drawable.ic_person_outline
        }

        /**
         * Any mode other than Bus gets the coach label; it is called only when isVehicle is true.
         */
        private fun getModeLabelRes(mode: TransportMode): Int {
            return if (mode == TransportMode.Bus) {
                R.string.plannerTripModeBus
            } else {
                R.string.plannerTripModeCoach
            }
        }

        fun setData(
            transportModeAndServices: Pair<TransportMode?, List<String?>>,
            isFirst: Boolean,
            shouldShowIcon: Boolean
        ) {
            val (mode, services) = transportModeAndServices
            // A null mode marks the "+N" overflow entry, which shows only its text.
            if (mode != null) {
                if (isFirst) {
                    addView(ImageView(context).apply {
                        setImageResource(getModeIconRes(mode, shouldShowIcon))
                        if (mode == TransportMode.Walk) {
                            this.scaleX = 0.8f
                            this.scaleY = 0.8f
                        }
                        setSpacing(dpToPx(4), dpToPx(0))
                    })
                }

                if (showModeLabel && mode.isVehicle()) {
                    addView(TextView(context).apply {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@HorizontalTripBreakdownView.textSize)
                        this.setTextColor(textColor)
                        this.setText(getModeLabelRes(mode))
                        setSpacing(dpToPx(4), dpToPx(0))
                    })
                }
            }

            // An entry with no service numbers adds no text view, for example a segment whose
            // serviceNumber was null.
            if (services.isNotEmpty()) {
                addView(SCTextView(context).apply {
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@HorizontalTripBreakdownView.textSize)
                    this.setTextColor(textColor)
                    this.setBackground(iconBackground)
                    this.text = services.joinToString(" / ")
                    // Gives a 4dp start margin and uses the spacing attribute as padding on both
                    // sides of the service text.
                    setSpacing(dpToPx(4), spacing.roundToInt())
                })
            }
        }
    }

    fun setData(
        tripDescriptions: List<TripSegmentDescription>,
        shouldSortWalkFirst: Boolean = false,
        firstIndexIsIcon: Boolean = true,
        showModeIconOnly: Boolean = false
    ) {
        removeAllViews()
        // Group consecutive segments on the same vehicle into one entry
        tripDescriptions
            .fold(mutableListOf<Pair<TransportMode?, MutableList<String>>>()) { acc, segment ->
                val prevMode = acc.lastOrNull()
                val prevVehicle = prevMode?.second?.lastOrNull()

                // A new entry starts on the first segment or on a change of vehicle. On the same
                // vehicle, a non-null service number that differs from the last one is appended,
                // and the entry keeps the mode of its first segment. E.g. Bus 1 new, Bus 1 same,
                // Bus 2 same, Walk null new gives [(Bus,[1,2]),(Walk,[])].
                if (acc.isEmpty() || !segment.sameVehicleAsPrevious) {
                    acc.add(segment.transportMode to mutableListOf(segment.serviceNumber).filterNotNull().toMutableList())
                } else if (segment.serviceNumber != prevVehicle) {
                    segment.serviceNumber?.let {
                        acc.last().second.add(it)
                    }
                }
                acc
            }
            .also {
                // Remove walking legs; a leading walk is kept when shouldSortWalkFirst is false
                if (shouldSortWalkFirst) {
                    it.removeAll { (mode, _) -> mode?.isWalk() == true }
                } else if (it[0].first?.isWalk() == true) {
                    val walkService = it[0]
                    it.removeAll { (mode, _) -> mode?.isWalk() == true }
                    it.add(0, walkService)
                } else {
                    it.removeAll { (mode, _) -> mode?.isWalk() == true }
                }
            }.also {
                val vehicleServices = it
                        .filterNot { (mode, _) -> mode?.isWalk() == true }

                // Built before the overflow step, so the count includes legs later hidden behind
                // "+N". E.g. Walk, Bus[7], Tram[], Bus[12] gives service 7 plus the plural for 2
                // more.
                contentDescription = buildString {
                    append(context.getString(
                            R.string.doorstepDescriptionContentDescriptionService,
                            vehicleServices.firstOrNull { (mode, _) -> mode?.isVehicle() == true }?.second?.firstOrNull() ?: ""
                    ))
                    if (vehicleServices.size > 1) {
                        append(
                                resources.getQuantityString(
                                R.plurals.transportServicesCountLabel,
                                vehicleServices.size - 1,
                                vehicleServices.size - 1
                        ))
                    }
                }
            }
            .let {
                // Collapse legs beyond maxVisibleLegs into a "+N" entry
                if (maxVisibleLegs == -1)
                    return@let it
                // A kept leading walk does not count toward the limit. E.g. max 3 with Walk, A, B,
                // C, D: walkCount is 1 and four vehicle entries exceed 3, so moreCount = 5 - 1 - 2
                // = 2 and the result is Walk, A, B, "+2". A limit of 0 with no leading walk
                // reaches take(-1), which throws.
                val walkCount = if (it[0].first?.isWalk() == true) 1 else 0
                if (it.size - walkCount <= maxVisibleLegs) return@let it
                val moreCount =
                        it.size - walkCount - (maxVisibleLegs - 1)
                it.take(maxVisibleLegs - 1 + walkCount) + Pair(null, listOf("+$moreCount"))
            }.mapIndexed { index, modeData ->
                createVehicleView(
                        transportModeAndServices = modeData,
                        isFirst = if (firstIndexIsIcon) true else index == 0,
                        shouldShowIcon = showModeIconOnly
                )
            }.fold(mutableListOf<View>()) { acc, view ->
                // Put a separator icon after each leg; the trailing one is dropped below
                acc.apply {
                    add(view)
                    // Legs A, B, C become A, sep, B, sep, C once dropLast removes the trailing
                    // separator; an empty list gives an empty row.
                    add(createIcon(iconRes).apply {
                        setSpacing(dpToPx(4), dpToPx(0))
                    })
                }
            }
            .dropLast(1)
            .let {
                addView(createRow(it))
            }
    }

    private fun createIcon(@DrawableRes resId: Int): ImageView {
        return ImageView(context).apply {
            setImageResource(resId)
        }
    }

    private fun createVehicleView(
        transportModeAndServices: Pair<TransportMode?, List<String?>>,
        isFirst: Boolean,
        shouldShowIcon: Boolean
    ): VehicleTripBreakdownView {

        // The caller passes isFirst true for every entry when firstIndexIsIcon is set and
        // otherwise only for index 0; showModeIconOnly arrives as shouldShowIcon.
        return VehicleTripBreakdownView(context).apply {
            setData(
                    transportModeAndServices = transportModeAndServices,
                    isFirst = isFirst,
                    shouldShowIcon = shouldShowIcon
            )
        }
    }

    private fun createRow(views: List<View>): LinearLayout {
        return LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            views.forEach {
                addView(it)
            }
        }
    }

    /**
     * Replaces any existing layout params with wrap-content ones. start becomes a start margin,
     * and end becomes padding on both left and right.
     */
    private fun View.setSpacing(start: Int, end: Int) {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.marginStart = start
        setPadding(end, 0, end, 0)
        layoutParams = params
    }

    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.625, 4dp gives
        // 10.5 + 0.5 = 11 px.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

}
