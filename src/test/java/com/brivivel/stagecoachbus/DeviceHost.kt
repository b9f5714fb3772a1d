package com.brivivel.stagecoachbus

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import java.io.File
import java.time.Duration

/**
 * The device's part of starting the app, done with Robolectric, the app's host here: the app's
 * storage kept between runs, the launcher tap on the manifest's launcher activity, the activities
 * the app starts and finishes (a finished activity's result handed to the activity that started it
 * for one, the activity below resumed), the frames drawn, and what the screen shows once the main
 * thread and the app's background work have gone quiet. It holds nothing of the app itself.
 */
class DeviceHost {

    /** An activity this device runs: the intent it was started with, and who asked for its result. */
    private class Running(val controller: ActivityController<Activity>, val intent: Intent, val requestCode: Int, val caller: Activity?)

    private val running = mutableListOf<Running>()
    private var frame: Bitmap? = null

    /** Intents for activities of other apps (a store listing, a browser), which this device has none of. */
    val otherApps = mutableListOf<Intent>()

    val top: Activity? get() = running.lastOrNull()?.controller?.get()

    /** Puts the app's files back from [storage], as a device keeps them; call before the application is created. */
    fun restoreStorage(storage: File) {
        if (storage.isDirectory) storage.copyRecursively(dataDir(), overwrite = true)
    }

    /** Keeps the app's files in [storage] for the next run, once pending preference writes are done. */
    fun keepStorage(storage: File) {
        Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null)
        storage.deleteRecursively()
        dataDir().copyRecursively(storage, overwrite = true)
    }

    private fun dataDir(): File =
        RuntimeEnvironment.getTempDirectory().createIfNotExists(R::class.java.`package`!!.name + "-dataDir").toFile()

    /** Taps the app's launcher icon and returns the activity on top once the app has gone quiet. */
    fun tap(app: Application): Activity? {
        val launch = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
            "the manifest names no launcher activity"
        }
        start(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED))
        settle(app)
        return top
    }

    /** Starts an activity of the app from [intent] (a notification, a link) and returns the activity on top once the app has gone quiet. */
    fun open(app: Application, intent: Intent): Activity? {
        start(intent)
        settle(app)
        return top
    }

    /** Ends every activity this device runs, as when the app's task is closed. */
    fun closeAll() {
        running.reversed().forEach { close(it) }
    }

    /**
     * Runs the main thread, draws the top activity's frames, starts each activity the app asks for
     * and ends each one that finishes, until for two seconds the main thread has had nothing to do
     * and no activity was started or finished; the clock moves a frame at a time.
     */
    fun settle(app: Application, quietMillis: Long = 2_000, limitMillis: Long = 60_000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + limitMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < quietMillis && System.currentTimeMillis() < end) {
            val busy = !looper.isIdle
            looper.idleFor(Duration.ofMillis(16))
            top?.window?.decorView?.let(::drawFrame)
            val next = nextStart(app)
            if (next != null) start(next.intent, next.requestCode)
            val finished = running.filter { it.controller.get().isFinishing }
            finished.reversed().forEach(::finish)
            if (busy || next != null || finished.isNotEmpty()) quietSince = System.currentTimeMillis() else Thread.sleep(20)
        }
    }

    /** Draws a frame of the window: views that scroll or slide (a pager's page, the drawer) move on as they are drawn. */
    private fun drawFrame(window: View) {
        if (window.width == 0 || window.height == 0) return
        val bitmap = frame?.takeIf { it.width == window.width && it.height == window.height }
            ?: Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { frame = it }
        window.draw(Canvas(bitmap))
    }

    /** The next activity the app started, with its request code (-1 for none); Robolectric logs each start in two lists, taken in step. */
    private fun nextStart(app: Application): IntentForResult? {
        val instrumentation = Shadow.extract<ShadowInstrumentation>(InstrumentationRegistry.getInstrumentation())
        val forResult = ShadowInstrumentation::class.java.getDeclaredMethod("getNextStartedActivityForResult")
            .apply { isAccessible = true }.invoke(instrumentation) as IntentForResult?
        shadowOf(app).nextStartedActivity
        return forResult
    }

    private fun start(intent: Intent, requestCode: Int = -1) {
        val component = intent.component
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return answerPermissions(intent)
        if (component == null || component.packageName != RuntimeEnvironment.getApplication().packageName) {
            otherApps += intent
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll()
        val below = running.lastOrNull()
        below?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        running += Running(Robolectric.buildActivity(type, intent).setup(), intent, requestCode, below?.controller?.get())
        below?.let { if (it.controller.get().isFinishing) close(it) else it.controller.stop() }
    }

    /** The system's permission dialog, answered as the user chose before: what the device has granted is granted, the rest denied. */
    private fun answerPermissions(request: Intent) {
        val caller = top ?: return
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: return
        val answer = Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, names.map(caller::checkSelfPermission).toIntArray())
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, answer)
    }

    /**
     * Ends an activity that finished. When it was on top, the activity below comes back as Android
     * brings it: restarted, handed the result if it started the finished one for a result, resumed.
     */
    private fun finish(finished: Running) {
        val wasTop = running.last() === finished
        close(finished)
        val below = running.lastOrNull()?.takeIf { wasTop && !it.controller.get().isFinishing } ?: return
        below.controller.restart()
        if (finished.requestCode >= 0 && finished.caller === below.controller.get()) {
            val result = shadowOf(finished.controller.get())
            shadowOf(below.controller.get()).receiveResult(finished.intent, result.resultCode, result.resultIntent)
        }
        below.controller.resume().topActivityResumed(true)
    }

    private fun close(activity: Running) {
        val controller = activity.controller
        val state = (controller.get() as LifecycleOwner).lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
        if (state.isAtLeast(Lifecycle.State.CREATED)) controller.destroy()
        running.remove(activity)
    }

    /** The windows on screen, the topmost first: the dialogs shown over the top activity, then the activity. */
    private fun windows(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
        listOfNotNull(top?.window?.decorView)

    /** The views shown in [root], or in the windows on screen, the topmost first; each view before the views it holds. */
    fun views(root: View? = null): List<View> = when {
        root == null -> windows().flatMap(::views)
        !root.isShown -> emptyList()
        else -> listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
    }

    /** The view with this id on screen, from the topmost window that holds one. */
    fun <T : View> find(id: Int): T = windows().firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf(View::isShown) }
        ?: throw AssertionError("no view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} on screen\n" + describe())

    /** The view on screen that shows [text] (or is described by it), from the topmost window. */
    fun find(text: String): View = withText(text).firstOrNull() ?: throw AssertionError("nothing shows \"$text\"\n" + describe())

    /** Types [text] into the field with this id, or the field it holds (a form field, a text input layout), as the keyboard does. */
    fun type(id: Int, text: String) {
        find<View>(id).let { it as? TextView ?: views(it).filterIsInstance<EditText>().first() }.apply { requestFocus(); setText(text) }
    }

    /** Taps the view with this id and lets the app go quiet. */
    fun click(app: Application, id: Int) {
        find<View>(id).performClick()
        settle(app)
    }

    /**
     * Taps the view on screen that shows [text] (or is described by it), one that takes taps before
     * a plain label, and lets the app go quiet; a list's row that takes no taps itself is tapped as
     * the list's item.
     */
    fun click(app: Application, text: String) {
        val view = withText(text).sortedByDescending { it.isClickable }.firstNotNullOfOrNull { shown ->
            generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> }
        } ?: throw AssertionError("nothing that takes taps shows \"$text\"\n" + describe())
        val list = view.parent as? AdapterView<*>
        if (!view.isClickable && list != null) list.performItemClick(view, list.getPositionForView(view), 0) else view.performClick()
        settle(app)
    }

    /** Taps the link [text] within the text view [id], as a finger on that part of the text does. */
    fun clickLink(app: Application, id: Int, text: String) {
        val view = find<TextView>(id)
        val spanned = view.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .single { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == text }.onClick(view)
        settle(app)
    }

    /** Taps the open drawer's row showing [title], in its main list or its More list, and lets the app go quiet. */
    fun tapDrawerRow(app: Application, title: String) {
        val rows = listOf(R.id.menuList, R.id.secondaryList).map { top!!.findViewById<RecyclerView>(it) }.filter { it.isShown }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) as ViewGroup } }
        val row = rows.firstOrNull { r -> (0 until r.childCount).any { (r.getChildAt(it) as? TextView)?.text == title } }
        (row ?: throw AssertionError("no drawer row \"$title\"\n" + describe())).performClick()
        settle(app)
    }

    private fun withText(text: String): List<View> =
        views().filter { (it as? TextView)?.text?.toString()?.trim() == text || it.contentDescription?.toString() == text }

    /** The activity, fragments, texts and buttons on screen, and the dialogs over them. */
    fun describe(): String {
        val activity = top ?: return "no activity of the app is showing" +
            otherApps.joinToString("") { "\nopened outside the app: ${it.action} ${it.dataString}" }
        val out = StringBuilder("activity: ${activity.javaClass.name}\n")
        if (activity is FragmentActivity) {
            out.append("fragments:\n")
            fragments(activity.supportFragmentManager, "  ", out)
        }
        out.append("screen:\n")
        texts(activity.window.decorView, "  ", out)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            out.append("dialog ${dialog.javaClass.simpleName}:\n")
            dialog.window?.decorView?.let { texts(it, "  ", out) }
        }
        otherApps.forEach { out.append("opened outside the app: ${it.action} ${it.dataString}\n") }
        return out.toString().trimEnd()
    }

    /** The fragments whose views are on screen, or whose dialogs show, hosts before the fragments they host. */
    fun visibleFragments(): List<Fragment> =
        (top as? FragmentActivity)?.supportFragmentManager?.let(::visibleIn) ?: emptyList()

    private fun visibleIn(fm: FragmentManager): List<Fragment> =
        fm.fragments.filter(::showing).flatMap { listOf(it) + visibleIn(it.childFragmentManager) }

    private fun showing(fragment: Fragment): Boolean = fragment.isAdded && !fragment.isHidden &&
        ((fragment as? DialogFragment)?.dialog?.isShowing == true || fragment.view?.let(::onScreen) == true)

    private fun fragments(fm: FragmentManager, indent: String, out: StringBuilder) {
        fm.fragments.filter(::showing).forEach {
            out.append(indent).append(it.javaClass.name).append('\n')
            fragments(it.childFragmentManager, "$indent  ", out)
        }
    }

    private fun onScreen(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())

    /** Texts as shown, buttons in brackets; a drawer's items are listed apart, open or closed. */
    private fun texts(view: View, indent: String, out: StringBuilder, drawerItems: Boolean = false) {
        if (if (drawerItems) !view.isShown else !onScreen(view)) return
        val label = when {
            view is TextView && !view.text.isNullOrBlank() -> view.text.toString().trim()
            view.isClickable && !view.contentDescription.isNullOrBlank() -> view.contentDescription.toString()
            else -> null
        }
        if (label != null) out.append(indent).append(if (view is Button || view.isClickable) "[$label]" else label).append('\n')
        if (view !is ViewGroup) return
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            val gravity = (child.layoutParams as? DrawerLayout.LayoutParams)?.gravity ?: Gravity.NO_GRAVITY
            if (view is DrawerLayout && gravity != Gravity.NO_GRAVITY) {
                out.append(indent).append("drawer (").append(if (view.isDrawerOpen(child)) "open" else "closed").append("):\n")
                texts(child, "$indent  ", out, drawerItems = true)
            } else {
                texts(child, indent, out, drawerItems)
            }
        }
    }

    /**
     * Draws the screen, with any dialog centred over it, into a PNG; only where Robolectric renders
     * with the native Android graphics, which draw real pixels. Returns whether a file was written.
     */
    fun savePng(file: File): Boolean {
        val root = top?.window?.decorView ?: return false
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return false
        if (root.width == 0 || root.height == 0) return false
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.forEach { dialog ->
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return true
    }
}
