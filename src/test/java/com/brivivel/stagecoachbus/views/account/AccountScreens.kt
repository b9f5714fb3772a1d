package com.brivivel.stagecoachbus.views.account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.views.field.BaseFormEditField
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * A customer's hands on the app: the launcher tap, then taps on what the screens show (a label, a
 * view), typing into their fields, and reading what they show, with the device settling after each
 * step. Dialogs over the screen come first, as they cover it.
 */
internal class Screens(private val app: SCApplication, val device: DeviceHost = DeviceHost()) {

    /**
     * Taps the launcher icon on a device where the tutorial, the location prompt and the notice
     * after an update were seen before, and opens the drawer with the map's menu button.
     */
    fun launchToDrawer() {
        app.uiPrefs.showTutorial().put(false)
        app.uiPrefs.edit().setShowPermissionsDialog(false)
        app.uiPrefs.isUpdatedApp().put(false)
        device.tap(app)
        tap("Menu")
    }

    private fun roots(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
        listOfNotNull(device.top?.window?.decorView)

    private fun all(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

    /** The views on screen, dialogs first. */
    fun views(): List<View> = roots().flatMap { root -> all(root).filter { it.isShown }.toList() }

    fun label(view: View): String? = when {
        view is TextView && !view.text.isNullOrBlank() -> view.text.toString().trim()
        view is TextView && !view.hint.isNullOrBlank() -> view.hint.toString().trim()
        !view.contentDescription.isNullOrBlank() -> view.contentDescription.toString()
        else -> null
    }

    /** The view on screen that shows [text], waiting for it as the app settles. */
    fun find(text: String): View = poll { views().firstOrNull { label(it) == text } } ?: throw AssertionError("no \"$text\" on screen\n" + device.describe())

    /** The view on screen whose text begins with [prefix] (an address, a list row). */
    fun findStartingWith(prefix: String): View = poll { views().firstOrNull { label(it)?.startsWith(prefix) == true } }
        ?: throw AssertionError("nothing on screen begins \"$prefix\"\n" + device.describe())

    fun find(id: Int): View = poll { views().firstOrNull { it.id == id } } ?: throw AssertionError("no view ${app.resources.getResourceName(id)} on screen\n" + device.describe())

    fun shows(text: String): Boolean = views().any { label(it)?.contains(text) == true }

    /** The text of the last toast the app showed. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Taps what shows [text]: a button with it before a plain text, as a finger aims for what takes taps. */
    fun tap(text: String) = tap(poll { views().filter { label(it) == text }.let { found -> found.firstOrNull { it.isClickable } ?: found.firstOrNull(::takesTaps) ?: found.firstOrNull() } } ?: find(text))

    private fun takesTaps(view: View): Boolean = view.isClickable || (view.parent as? View)?.let(::takesTaps) == true

    fun tap(id: Int) = tap(find(id))

    fun tap(view: View) {
        // A touch goes to the innermost view that takes taps: the view itself, the row around it,
        // or the list whose row it is.
        var target = view
        while (!target.isClickable && target.parent is View && target.parent !is AdapterView<*>) target = target.parent as View
        val list = target.parent as? AdapterView<*>
        check(target.isEnabled) { "${label(view)} is not enabled\n" + device.describe() }
        if (!target.isClickable && list != null) list.performItemClick(target, list.getPositionForView(target), 0) else target.performClick()
        device.settle(app)
    }

    /**
     * Taps [text] and takes the screen of another app the tap opens (a provider's sign-in), as the
     * device would show it instead of the app; the test plays that screen's part.
     */
    fun tapAndTakeStarted(text: String): Intent {
        val activity = device.top!!
        find(text).performClick()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Robolectric logs a start for a result twice; both are taken, so the device starts neither.
            shadowOf(activity).nextStartedActivityForResult?.let { shadowOf(app).nextStartedActivity; return it.intent }
        }
        throw AssertionError("\"$text\" opened nothing\n" + device.describe())
    }

    /** Types into the field labelled [label] (its hint or its title) or with that id. */
    fun type(label: String, text: String) = type(poll { views().firstOrNull { field(it, label) } } ?: throw AssertionError("no field \"$label\"\n" + device.describe()), text)

    fun type(id: Int, text: String) = type(find(id), text)

    private fun field(view: View, label: String) = (view is EditText && view.hint?.toString() == label) ||
        (view is BaseFormEditField && view.fieldTitle == label)

    private fun type(view: View, text: String) {
        when (view) {
            is BaseFormEditField -> view.setText(text)
            is EditText -> view.setText(text)
            else -> throw AssertionError("${label(view)} takes no typing")
        }
        device.settle(app, quietMillis = 300)
    }

    /** Waits, the app running, until [read] gives a value; null after about 20 seconds. */
    fun <T : Any> poll(read: () -> T?): T? {
        repeat(40) {
            read()?.let { return it }
            device.settle(app, quietMillis = 300)
        }
        return read()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        if (poll { condition().takeIf { it } } == null) throw AssertionError("never $what\n" + device.describe())
    }
}
