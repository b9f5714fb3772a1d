package com.brivivel.stagecoachbus

import android.app.Application
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerFragment
import com.brivivel.stagecoachbus.views.tutorial.TutorialFragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzcc
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.VisibleRegion
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow

/*
 * The planner's and the map's screens driven as a user drives them, for the map's and the planner's
 * tests and the tests of other areas that start from a planned journey.
 */

/**
 * A phone is in touch mode once it has been touched, and there no field takes the focus on its
 * own when a screen opens; Robolectric starts out of touch mode, where the first field would.
 */
internal fun useTouchScreen() = InstrumentationRegistry.getInstrumentation().setInTouchMode(true)

/** Taps the field [id] and types the first letters of [place] into it, then picks [place] among the suggestions. */
internal fun DeviceHost.pickPlace(app: Application, id: Int, place: String) {
    find<View>(id).requestFocus()
    settle(app)
    type(id, place.take(4))
    settle(app)
    click(app, place)
}

/**
 * Plans from [from] to [to] as a user does, from the launcher: the tutorial skipped on a first
 * start (later starts reach the planner through the drawer), each stop typed into the planner
 * and picked from its suggestions, then "Plan journey". The device is left on the results screen.
 */
internal fun planJourney(app: SCApplication, device: DeviceHost, from: String, to: String) {
    useTouchScreen()
    device.tap(app)
    if (device.visibleFragments().any { it is TutorialFragment }) device.click(app, app.getString(R.string.skip))
    // After the first start the launcher opens the map, whose menu button opens the drawer.
    if (device.visibleFragments().none { it is JourneyPlannerFragment }) {
        device.click(app, R.id.menuButton)
        device.click(app, app.getString(R.string.drawer_title_journey_planner))
    }
    device.pickPlace(app, R.id.autoCompleteTextViewFrom, from)
    device.pickPlace(app, R.id.autoCompleteTextViewTo, to)
    device.click(app, R.id.b)
}

/** The journeys the results screen lists, earliest first. */
internal fun shownItineraries(device: DeviceHost): List<Itinerary> =
    device.find<ListView>(R.id.itineraryListView).adapter.let { rows -> (0 until rows.count).mapNotNull { rows.getItem(it) as? Itinerary } }

/**
 * Touches the middle of [view] with a finger, down then up, and lets the app go quiet. The middle
 * is found as drawn: through each parent's scroll and each view's rotation (a turned arrow's too).
 */
internal fun DeviceHost.touch(app: Application, view: View) {
    val (x, y) = floatArrayOf(view.width / 2f, view.height / 2f).also { at ->
        generateSequence(view) { it.parent as? View }.forEach {
            it.matrix.mapPoints(at)
            at[0] += it.left - ((it.parent as? View)?.scrollX ?: 0)
            at[1] += it.top - ((it.parent as? View)?.scrollY ?: 0)
        }
    }
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0))
    }
    settle(app)
}

/**
 * Flicks a finger up across the part of [view] the window shows, from its bottom to its top in
 * 80 ms (a move each 8 ms, as a 120 Hz touch screen reports), lifts it and lets the app go quiet.
 */
internal fun DeviceHost.swipeUp(app: Application, view: View) {
    val shown = Rect().also { view.getGlobalVisibleRect(it) }
    val start = SystemClock.uptimeMillis()
    (0..10).forEach { step ->
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        val y = shown.bottom - 1 - (shown.height() - 2) * step / 10f
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 8L, action, shown.exactCenterX(), y, 0))
    }
    settle(app)
}

/** Whether [view] fills itself with an opaque colour, so that the screen beneath does not print through it. */
internal fun opaque(view: View) = (view.background as? ColorDrawable)?.alpha == 255

/** Whether the fragment [T] on screen (a dialog, a sheet, the drawer) fills its view with an opaque colour. */
internal inline fun <reified T : Fragment> DeviceHost.showsOpaque() = opaque(visibleFragments().filterIsInstance<T>().last().requireView())

/** Whether [view] shows on screen with a height, below the bottom of [bar] (a screen's app bar). */
internal fun shownBelow(view: View, bar: View): Boolean {
    val (at, barAt) = listOf(view, bar).map { IntArray(2).also(it::getLocationInWindow)[1] }
    return view.isShown && view.height > 0 && view.getGlobalVisibleRect(Rect()) && at >= barAt + bar.height
}

/** Where [view] lies in its window: left, top, right, bottom. */
private fun boundsOf(view: View): Rect = IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/** Whether each of [views] starts below the bottom of the one before it, as lines one under another do. */
internal fun oneUnderAnother(vararg views: View) = views.toList().zipWithNext().all { (a, b) -> boundsOf(b).top >= boundsOf(a).bottom }

/** Whether each of [views] starts right of the one before it, as the parts of a row do. */
internal fun sideBySide(vararg views: View) = views.toList().zipWithNext().all { (a, b) -> boundsOf(b).left >= boundsOf(a).right }

/** The rows of [list] that the window shows, wholly or in part. */
internal fun shownRows(list: ViewGroup): List<View> = (0 until list.childCount).map(list::getChildAt)
    .filter { it.isShown && it.getGlobalVisibleRect(Rect()) }

/**
 * The maps module of a device's Google Play services, which the app's MapView loads to draw the
 * map; Robolectric has none, so the map would only say that it needs Play services. This one keeps
 * what the app puts on the map (markers, lines, the camera) for the tests to look at, and answers
 * a tap on a marker as the map does, through the app's marker listener.
 */
internal object PlayServicesMaps {

    /** What one map shows. */
    class Map {
        var camera = CameraPosition(LatLng(51.75, -1.26), 15f, 0f, 0f)
        val markers = mutableListOf<Marker>()
        val lines = mutableListOf<PolylineOptions>()
        internal var onMarkerClick: zzav? = null
        internal var onCameraIdle: zzp? = null

        /** The markers on the map that a user sees. */
        fun shown(): List<Marker> = markers.filter { it.isVisible }

        /** Taps [marker] as a finger on the map does. */
        fun tap(marker: Marker) = onMarkerClick?.zzb(marker.delegate)
    }

    /** A marker, with what the app set on it. */
    class Marker(options: MarkerOptions) {
        var position: LatLng = options.position
        var tag: Any? = null
        var isVisible = options.isVisible
        internal val delegate: zzah = stub(zzah::class.java) { name, args ->
            when (name) {
                "zzj" -> position
                "zzi" -> ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, tag)
                "zzz" -> { tag = ObjectWrapper.unwrap(args[0] as IObjectWrapper) }
                "zzw" -> { position = args[0] as LatLng }
                "zzB" -> { isVisible = args[0] as Boolean }
                "zzI" -> isVisible
                "zzo" -> maps.forEach { it.markers.remove(this) }
                "zzE" -> args[0] === delegate
                "zzg" -> System.identityHashCode(this)
                "zzk" -> "m" + System.identityHashCode(this)
                else -> null
            }
        }
    }

    val maps = mutableListOf<Map>()

    /** Puts the maps module on the device, as Play services holds it. */
    fun install() {
        maps.clear()
        val creator = stub(zzf::class.java) { name, _ ->
            when (name) {
                "zzg" -> mapView()
                "zze" -> cameraUpdates
                "zzj" -> stub(zzi::class.java) { method, args -> ObjectWrapper.wrap(args.firstOrNull() ?: method) }
                else -> null
            }
        }
        zzcc::class.java.getDeclaredField("zzc").apply { isAccessible = true }.set(null, creator)
    }

    private fun mapView(): IMapViewDelegate {
        val map = Map().also { maps += it }
        val delegate = googleMap(map)
        val view = View(RuntimeEnvironment.getApplication())
        return stub(IMapViewDelegate::class.java) { name, args ->
            when (name) {
                "getView" -> ObjectWrapper.wrap(view)
                "getMap" -> delegate
                "getMapAsync" -> Handler(Looper.getMainLooper()).post { (args[0] as zzat).zzb(delegate) }
                else -> null
            }
        }
    }

    /** A camera update is the camera position it leads to from the current one. */
    private val cameraUpdates = stub(ICameraUpdateFactoryDelegate::class.java) { name, args ->
        ObjectWrapper.wrap({ from: CameraPosition ->
            when (name) {
                "newLatLngZoom" -> CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f)
                "newLatLng" -> CameraPosition(args[0] as LatLng, from.zoom, 0f, 0f)
                "newCameraPosition" -> args[0] as CameraPosition
                "zoomTo" -> CameraPosition(from.target, args[0] as Float, 0f, 0f)
                "newLatLngBounds", "newLatLngBoundsWithSize" -> (args[0] as LatLngBounds).let { bounds ->
                    val span = maxOf(bounds.northeast.latitude - bounds.southwest.latitude, bounds.northeast.longitude - bounds.southwest.longitude)
                    CameraPosition(bounds.center, (ln(360 / maxOf(span, 1e-6)) / ln(2.0)).toFloat(), 0f, 0f)
                }
                else -> from
            }
        })
    }

    private fun googleMap(map: Map): IGoogleMapDelegate = stub(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "getCameraPosition" -> map.camera
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                @Suppress("UNCHECKED_CAST")
                map.camera = (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as (CameraPosition) -> CameraPosition)(map.camera)
                Handler(Looper.getMainLooper()).post { map.onCameraIdle?.zzb() }
            }
            "addMarker" -> Marker(args[0] as MarkerOptions).also { map.markers += it }.delegate
            "addPolyline" -> { map.lines += args[0] as PolylineOptions; stub(com.google.android.gms.internal.maps.zzap::class.java) { _, _ -> null } }
            "clear" -> { map.markers.clear(); map.lines.clear() }
            "setOnMarkerClickListener" -> { map.onMarkerClick = args[0] as zzav? }
            "setOnCameraIdleListener" -> { map.onCameraIdle = args[0] as zzp? }
            "setOnMapLoadedCallback" -> Handler(Looper.getMainLooper()).post { (args[0] as com.google.android.gms.maps.internal.zzap?)?.zzb() }
            "getProjection" -> stub(IProjectionDelegate::class.java) { method, _ -> if (method == "getVisibleRegion") visibleRegion(map.camera) else null }
            else -> null
        }
    }

    /** The part of the world a phone's screen shows around the camera: 1080 by 1920 pixels of 256-pixel tiles. */
    private fun visibleRegion(camera: CameraPosition): VisibleRegion {
        val degreesPerPixel = 360 / (256 * 2.0.pow(camera.zoom.toDouble()))
        val halfWidth = 540 * degreesPerPixel
        val halfHeight = 960 * degreesPerPixel * cos(Math.toRadians(camera.target.latitude))
        val t = camera.target
        val southwest = LatLng(t.latitude - halfHeight, t.longitude - halfWidth)
        val northeast = LatLng(t.latitude + halfHeight, t.longitude + halfWidth)
        return VisibleRegion(LatLng(southwest.latitude, southwest.longitude), LatLng(southwest.latitude, northeast.longitude),
            LatLng(northeast.latitude, southwest.longitude), northeast, LatLngBounds(southwest, northeast))
    }

    /** An object of [type] whose methods [answer] answers, by name; what it leaves unanswered gets Java's default. */
    private fun <T> stub(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "asBinder" -> null
                "equals" -> proxy === args!![0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> answer(method.name, args ?: emptyArray()).takeIf { method.returnType != Void.TYPE && it != Unit }
                    ?: defaultFor(method.returnType)
            }
        })

    private fun defaultFor(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Long.TYPE -> 0L
        else -> if (type.isInterface && type.name.startsWith("com.google.android.gms")) stub(type) { _, _ -> null } else null
    }
}
