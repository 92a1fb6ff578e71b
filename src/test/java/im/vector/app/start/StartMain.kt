package im.vector.app.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Insets
import android.graphics.Rect
import android.hardware.SensorManager
import android.media.projection.MediaProjectionManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.vanniktech.emoji.Emoji
import im.vector.app.VectorApplication

import kotlinx.coroutines.CoroutineDispatcher
import org.example.updates.UpdateServerStandIn
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess

/**
 * The program's start from the command line: runs the manifest's launcher activity under
 * Robolectric (outside surefire), applies the steps, prints the texts on screen and saves a PNG.
 * Args: [output.png] [qualifiers]; steps in -Dstart.steps, separated by ';':
 * `tap:TEXT`, `tap:#viewId`, `long:TEXT`, `type:#viewId=TEXT` (or `type:HINT=TEXT`), `hold:#viewId=MILLIS`, `share:TEXT`, `drag:#viewId=DP`,
 * `pick:FILE`, `grant`, `shake`, `back`, `wait:MILLIS`, `wait:TEXT` (until TEXT shows, as what another start does reaches this one), `tablet`.
 */
object StartMain {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("start.out", args.getOrElse(0) { "target/start.png" })
        args.getOrNull(1)?.let { System.setProperty("start.qualifiers", it) }
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not named *Test, so surefire does not pick it up; JUnitCore runs it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApplication::class)
class StartRun {
    @Test
    fun start() {
        System.getProperty("start.qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        System.getProperty("updates.dir")?.takeIf { it.isNotEmpty() }?.let { dir ->
            // The proxy settings point the app's update URLs at the update server; another port when that one is taken.
            val port = UpdateServerStandIn.start(File(dir), System.getProperty("https.proxyPort")?.toIntOrNull() ?: 0)
            listOf("http.proxyPort", "https.proxyPort").forEach { System.setProperty(it, port.toString()) }
        }
        val launcher = Launcher.start()
        System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }
                .filter { it.isNotEmpty() }
                .forEach { step ->
                    println("step: $step")
                    launcher.step(step)
                }
        launcher.texts().forEach { println("text: $it") }
        launcher.notifications().forEach { println("notification: $it") }
        launcher.toasts.forEach { println("toast: $it") }
        val out = File(System.getProperty("start.out")!!)
        launcher.savePng(out)
        println("launched ${launcher.activity.javaClass.name}; saved ${out.absolutePath}")
        StartApplication.keepFiles(launcher.activity.application)
    }
}

/**
 * The application as the device starts it again: its files (settings among them) are those that the last start of
 * the same user and device, on the same store file, left beside that file, as a device keeps an app's files.
 */
class StartApplication : VectorApplication() {
    override fun onCreate() {
        keptFiles()?.let { kept -> if (storeFile()?.isFile == true) kept.takeIf { it.isDirectory }?.copyRecursively(dataDir, overwrite = true) else kept.deleteRecursively() }
        super.onCreate()
    }

    companion object {
        private fun storeFile() = System.getProperty("standin.store")?.takeIf { it.isNotEmpty() }?.let { File(it) }

        /** Beside the store file: one folder for each user and device. */
        private fun keptFiles() = storeFile()?.let { File(it.path + ".apps", System.getProperty("standin.user", "") + System.getProperty("standin.device", "")) }

        /** Keeps the app's files for the next start, once what it writes in the background (its settings) is written. */
        fun keepFiles(app: Application) {
            val kept = keptFiles() ?: return
            Launcher.idle()
            kept.deleteRecursively()
            app.dataDir.copyRecursively(kept)
        }
    }
}

/**
 * The manifest's launcher activity, started as the system would, and driven as a user would. The
 * activities the app starts stack up over it, and the one in front is the one the steps act on; the
 * dialogs, sheets and popups shown over it are part of its screen.
 */
class Launcher(controller: ActivityController<out Activity>) {
    /** A started activity and the start that asked for it (null for the first one). */
    private class Started(val controller: ActivityController<out Activity>, val request: ShadowActivity.IntentForResult?)

    private val stack = arrayListOf(Started(controller, null))

    val activity: Activity get() = stack.last().controller.get()

    fun step(step: String) {
        val name = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (name) {
            // A tap on a row of a list (a menu's, a dialog's) clicks that item of the list.
            "tap" -> act(arg, SemanticsActions.OnClick.name) { view ->
                val list = view.parent as? AdapterView<*>
                if (list == null || view.isClickable) view.performClick() else list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
            }
            // A long press goes to the nearest view that takes one (a message's item, around its texts).
            "long" -> act(arg, SemanticsActions.OnLongClick.name) { view -> (generateSequence(view) { it.parent as? View }.firstOrNull { it.isLongClickable } ?: view).performLongClick() }
            "type" -> type(arg.substringBefore('='), arg.substringAfter('='))
            // Back goes to the window in front: a dialog, sheet or popup over the activity takes it first.
            "back" -> windows().last().let { top ->
                if (top === activity.window.decorView) activity.onBackPressed()
                else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            }
            "wait" -> arg.toLongOrNull()?.let { millis ->
                repeat((millis / 50).toInt().coerceAtLeast(1)) {
                    // Background work runs on real threads: real time passes, then the looper's (frames included).
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                }
            } ?: waitFor(180_000) { arg in texts() + notifications() }
            "hold" -> hold(find(arg.substringBefore('=')), arg.substringAfter('=').toLong())
            // Another app shares the text: its ACTION_SEND opens the app's activity that takes it.
            "share" -> open(ShadowActivity.IntentForResult(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg), -1, null))
            "drag" -> drag(find(arg.substringBefore('=')), arg.substringAfter('=').toFloat())
            "pick" -> pick(File(arg))
            "grant" -> grant()
            "shake" -> shake()
            "tablet" -> {
                RuntimeEnvironment.setQualifiers("w1280dp-h800dp-land-xhdpi")
                val controller = stack.last().controller
                // The application's configuration: the activity's own holds its base's (the app's locale over the screen it began on).
                controller.configurationChange(Configuration(RuntimeEnvironment.getApplication().resources.configuration))
                // The recreated activity's window is not attached yet: show it as the system would.
                if (!activity.window.decorView.isAttachedToWindow) controller.visible()
            }
            else -> error("unknown step $step")
        }
        settle()
        if (softKeyboard()) settle()
    }

    private var keyboardShown = false

    /**
     * The soft keyboard: while the app asks for it, it takes the screen's lower 300 dp, told to the window as
     * its IME inset, as a device's keyboard does. True when it came or went.
     */
    private fun softKeyboard(): Boolean {
        val shown = shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible
        if (shown == keyboardShown) return false
        keyboardShown = shown
        val height = if (shown) (300 * activity.resources.displayMetrics.density).toInt() else 0
        activity.window.decorView.dispatchApplyWindowInsets(
                WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, height)).setVisible(WindowInsets.Type.ime(), shown).build()
        )
        return true
    }

    /** Lets the app run, up to [millis] (10 s), until [condition] holds; fails with the texts on screen when it doesn't. */
    fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            step("wait:100")
            Thread.sleep(20)
        }
        org.junit.Assert.assertTrue(texts().toString(), condition())
    }

    /** Runs [step] (`tap:TEXT`, `long:TEXT`) once TEXT shows: view models render their state in the background. */
    fun stepWhenShown(step: String) {
        val text = step.substringAfter(':')
        waitFor { text in texts() }
        step(step)
    }

    /** The texts of the toasts the app showed, in turn. */
    val toasts = arrayListOf<String>()

    /** The services the app started, by class, created as the system would on their first start. */
    val services = HashMap<String, ServiceController<out Service>>()

    /**
     * Follows what the app did: an activity it started comes in front, a finished one goes (its result to the one
     * below), a service it started gets the start.
     */
    private fun settle() {
        repeat(20) {
            idle()
            if (ShadowToast.shownToastCount() > toasts.size) toasts += ShadowToast.getTextOfLatestToast()
            val started = shadowOf(activity).nextStartedActivityForResult
            val finished = stack.indexOfLast { it.controller.get().isFinishing }
            // A service that stopped itself, or that the app stopped, is destroyed; a later start creates it again.
            services.values.removeAll { controller -> shadowOf(controller.get()).isStoppedBySelf.also { if (it) controller.destroy() } }
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService }.forEach { services.remove(it.component?.className)?.destroy() }
            // One start a round: the other stays listed for the next.
            val service = if (started == null) shadowOf(RuntimeEnvironment.getApplication()).nextStartedService else null
            when {
                service != null -> {
                    @Suppress("UNCHECKED_CAST")
                    val cls = Class.forName(service.component!!.className) as Class<out Service>
                    services.getOrPut(cls.name) { Robolectric.buildService(cls, service).create() }.withIntent(service).startCommand(0, services.size)
                }
                started != null -> {
                    shadowOf(activity).nextStartedActivity // the same start, as the plain list holds it
                    open(started)
                }
                finished > 0 -> close(finished)
                else -> return
            }
        }
    }

    /** Presses [view] for [millis] of real time, as a finger would, then lifts. */
    private fun hold(view: View, millis: Long) {
        fun touch(action: Int) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0)
                .also { view.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN)
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        touch(MotionEvent.ACTION_UP)
    }

    /** Drags a finger from the middle of [view] by [dp] down (up when negative), as a list is scrolled. */
    private fun drag(view: View, dp: Float) {
        val down = SystemClock.uptimeMillis()
        val dy = dp * view.resources.displayMetrics.density
        fun touch(action: Int, step: Int) = MotionEvent.obtain(down, down + step * 16L, action, view.width / 2f, view.height / 2f + dy * step / 10, 0)
                .also { view.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
    }

    private fun open(started: ShadowActivity.IntentForResult) {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(started.intent, 0)?.activityInfo
        val className = started.intent.component?.className ?: info?.name
        if (className == null || (started.intent.component?.packageName ?: info?.packageName) != app.packageName) {
            println("started outside the app: ${started.intent}")
            if (started.intent.action == Intent.ACTION_GET_CONTENT && started.requestCode >= 0) contentRequest = activity to started
            if (started.intent.filterEquals(app.getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent())) screenCaptureRequest = activity to started
            if (started.intent.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) installSourcesRequest = activity to started
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(className) as Class<out Activity>
        val below = stack.last().controller
        below.pause()
        stack.add(Started(Robolectric.buildActivity(cls, started.intent).setup(), started))
        below.stop()
    }

    /** The content request (`GET_CONTENT`) the app started, with the activity that waits for its answer. */
    private var contentRequest: Pair<Activity, ShadowActivity.IntentForResult>? = null

    /** Answers the pending content request with [file], as the device's picker does: a content URI of its documents. */
    private fun pick(file: File) {
        val (requester, request) = contentRequest ?: error("no content request to answer")
        require(file.isFile) { "no file $file" }
        contentRequest = null
        val uri = DeviceStandIn.documentUri(file)
        shadowOf(requester).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** The screen capture request the app started (the system's dialog), with the activity that waits for its answer. */
    private var screenCaptureRequest: Pair<Activity, ShadowActivity.IntentForResult>? = null

    /** The settings screen the app started to be allowed to install apps, with the activity that waits for its answer. */
    private var installSourcesRequest: Pair<Activity, ShadowActivity.IntentForResult>? = null

    /**
     * Answers the pending screen capture request as the system's dialog does on "Start now": the capture is allowed; else
     * the pending request to install apps as the user does who allows it on that settings screen and goes back.
     */
    private fun grant() {
        screenCaptureRequest?.let { (requester, request) ->
            screenCaptureRequest = null
            return shadowOf(requester).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        }
        val (requester, request) = installSourcesRequest ?: error("no screen capture or install request to answer")
        installSourcesRequest = null
        shadowOf(requester.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(requester).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    /**
     * Shakes the device side to side (3 g, a reading each 20 ms of the device's clock, as the accelerometer reports at
     * the game rate) for up to 3 s, until the app starts something.
     */
    private fun shake() {
        repeat(150) { i ->
            DeviceStandIn.accelerate(if (i % 2 == 0) 3 * SensorManager.GRAVITY_EARTH else -3 * SensorManager.GRAVITY_EARTH)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (shadowOf(activity).peekNextStartedActivityForResult() != null) return
        }
    }

    private fun close(index: Int) {
        val closing = stack.removeAt(index)
        closing.controller.pause()
        val request = closing.request
        if (request != null && request.requestCode >= 0) {
            val result = shadowOf(closing.controller.get())
            shadowOf(stack[index - 1].controller.get()).receiveResult(request.intent, result.resultCode, result.resultIntent)
        }
        if (index == stack.size) stack.last().controller.restart().resume()
        closing.controller.stop().destroy()
    }

    /** The windows of the screen in front: the activity's, then the dialogs, sheets and popups over it (topmost last). */
    private fun windows(): List<View> {
        val decor = activity.window.decorView
        return listOf(decor) + WindowManagerGlobal.getInstance().windowViews.filter { it !== decor && it.isShown && activityOf(it.context) === activity }
    }

    private fun activityOf(context: Context): Activity? {
        var c: Context? = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return c as? Activity
    }

    /** Clicks (or long-clicks) the view or Compose node showing [key], looking in the topmost window first. */
    private fun act(key: String, actionName: String, onView: (View) -> Unit) {
        val tap = actionName == SemanticsActions.OnClick.name
        for (root in windows().asReversed()) {
            // A tap on a link (a message that is all link) lands on it.
            findView(root, key)?.let { return if (tap && tapLink(it, key)) Unit else onView(it) }
            if (composeAction(root, key, actionName) || tap && (tapLink(root, key) || tapEmoji(root, key))) return
        }
        if (actionName == SemanticsActions.OnClick.name && tapNotification(key) != null) return
        for (root in windows().asReversed()) if (scrollRowTo(root, key) && composeAction(root, key, actionName)) return
        error("no view or text '$key' on screen")
    }

    /**
     * Taps the middle of the link (a clickable span: a web address, a pill) whose text is [key] in a text view of [root] that
     * takes taps on its links, as a finger on it does; false when none shows it.
     */
    private fun tapLink(root: View, key: String): Boolean {
        for (view in views(root).asReversed()) {
            val text = (view as? TextView)?.takeIf { it.isShown && it.movementMethod != null }?.text as? Spanned ?: continue
            val span = text.getSpans(0, text.length, ClickableSpan::class.java).firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == key } ?: continue
            val (start, end) = text.getSpanStart(span) to text.getSpanEnd(span)
            // Its part on the line it begins on.
            val layout = view.layout
            val line = layout.getLineForOffset(start)
            val right = if (layout.getLineForOffset(end) == line) layout.getPrimaryHorizontal(end) else layout.getLineRight(line)
            val x = (layout.getPrimaryHorizontal(start) + right) / 2 + view.totalPaddingLeft - view.scrollX
            val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.totalPaddingTop - view.scrollY
            val down = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { MotionEvent.obtain(down, down, it, x, y, 0).also { e -> view.dispatchTouchEvent(e) }.recycle() }
            return true
        }
        return false
    }

    /**
     * Taps the emoji [key] in an emoji grid of [root] (the emoji popup's, whose emoji show no text), its page turned to and
     * the grid scrolled to it, as a user looks for it; false when no grid holds it.
     */
    private fun tapEmoji(root: View, key: String): Boolean {
        fun shown() = views(root).filterIsInstance<AdapterView<*>>().filter { it.getGlobalVisibleRect(Rect()) }.firstNotNullOfOrNull { grid ->
            (0 until grid.count).firstOrNull { (grid.getItemAtPosition(it) as? Emoji)?.unicode == key }?.let { grid to it }
        }
        fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Page by page, as the user swipes through the categories.
        val pager = views(root).filterIsInstance<ViewPager>().firstOrNull { views(it).any { grid -> grid is AdapterView<*> && grid.count > 0 && grid.getItemAtPosition(0) is Emoji } }
        if (shown() == null && pager != null) for (page in 0 until pager.adapter!!.count) {
            pager.currentItem = page
            frame()
            if (shown() != null) break
        }
        val (grid, position) = shown() ?: return false
        grid.setSelection(position)
        frame()
        grid.getChildAt(position - grid.firstVisiblePosition).performClick()
        return true
    }

    /** Types [text] into the field with that `#id`, hint, label or text, in the topmost window first. */
    private fun type(field: String, text: String) {
        for (root in windows().asReversed()) {
            val view = if (field.startsWith("#")) findView(root, field) else views(root).lastOrNull {
                it is EditText && it.isShown && (it.hint?.toString() == field || it.text.toString() == field || it.contentDescription == field)
            }
            (view as? EditText)?.let { return it.setText(text) }
            val node = composeNodes(root).lastOrNull { node ->
                SemanticsActions.SetText in node.config && (field in nodeTexts(node) || node.children.any { field in allTexts(it) } ||
                        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(field) == true)
            }
            node?.let { return run { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) } }
        }
        // Else a notification action's reply field (by its label): the text is sent with the action.
        val reply = postedNotifications().flatMap { it.actions.orEmpty().asList() }.firstOrNull { a -> a.remoteInputs.orEmpty().any { it.label == field } }
                ?: error("no field '$field' on screen")
        reply.actionIntent.send(activity, 0, Intent().also { RemoteInput.addResultsToIntent(reply.remoteInputs, it, Bundle().apply { reply.remoteInputs.forEach { r -> putCharSequence(r.resultKey, text) } }) })
    }

    /** A view by `#id` name, or the innermost visible view whose text is [key], in the topmost window first. */
    fun find(key: String): View = windows().asReversed().firstNotNullOfOrNull { findView(it, key) } ?: error("no view or text '$key' on screen")

    private fun findView(root: View, key: String): View? {
        if (key.startsWith("#")) {
            val id = activity.resources.getIdentifier(key.substring(1), "id", activity.packageName)
            // The one on top when several screens show a view of that id.
            return views(root).lastOrNull { it.id == id && it.isShown }
        }
        return views(root).lastOrNull { it is TextView && it.text.toString() == key && it.isShown }?.let { clickableParent(it) }
    }

    /** Runs the action named [actionName] of the Compose node in [root] showing [key] (text or description), or of its nearest ancestor that has it. */
    private fun composeAction(root: View, key: String, actionName: String): Boolean {
        var node: SemanticsNode? = composeNodes(root).lastOrNull { key in nodeTexts(it) || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(key) == true }
                ?: return false
        while (node != null) {
            val action = node.config.firstOrNull { it.key.name == actionName }?.value as? androidx.compose.ui.semantics.AccessibilityAction<*>
            if (action != null) {
                @Suppress("UNCHECKED_CAST")
                (action.action as () -> Boolean).invoke()
                return true
            }
            node = node.parent
        }
        error("'$key' can't be ${actionName.lowercase()}ed")
    }

    /**
     * Swipes each lazily drawn row in [root] sideways, an item at a time, until one shows [key], as a user looks for
     * an item past the screen's edge; true when one does.
     */
    private fun scrollRowTo(root: View, key: String): Boolean {
        fun shows() = composeNodes(root).any { key in nodeTexts(it) || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(key) == true }
        val rows = composeNodes(root).filter { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.HorizontalScrollAxisRange in it.config }
        for (row in rows) {
            // Item by item, up to the row's last (past it the row takes no index).
            for (index in 0..1000) {
                val scrollTo = composeNodes(root).firstOrNull { it.id == row.id }?.config?.getOrNull(SemanticsActions.ScrollToIndex)?.action ?: break
                if (runCatching { scrollTo(index) }.isFailure) break
                idle()
                if (shows()) return true
            }
        }
        return false
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun composeNodes(root: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Laid out as the next frame would, so what changed since the last one is placed.
        return views(root).filterIsInstance<RootForTest>().filter { (it as View).isShown }
                .onEach { it.measureAndLayoutForTest() }
                .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun allTexts(node: SemanticsNode): List<String> = nodeTexts(node) + node.children.flatMap { allTexts(it) }

    private fun clickableParent(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable && v.parent !is AdapterView<*>) v = v.parent as? View
        return v ?: view
    }

    /**
     * The texts on screen: the activity's (its visible text views', then the Compose nodes drawn in its window),
     * then each dialog's, sheet's or popup's.
     */
    fun texts(): List<String> = windows().flatMap { root ->
        views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() } +
                composeNodes(root).filter { !it.boundsInWindow.isEmpty }.flatMap { nodeTexts(it) }.filter { it.isNotBlank() }
    }

    /** The posted notifications, as "title: text". */
    fun notifications(): List<String> = postedNotifications().map { "${it.title}: ${it.text}" }

    private val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE)
    private val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT)

    private fun postedNotifications(): List<Notification> =
            (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.map { it.notification }

    /** Opens the notification whose title or text is [key], as a tap in the notification drawer does; null when none shows it. */
    private fun tapNotification(key: String): Unit? {
        // By its title, its text or both as printed; or one of its actions by the action's title.
        val notification = postedNotifications().firstOrNull { key == it.title?.toString() || key == it.text?.toString() || key == "${it.title}: ${it.text}" }
        val action = postedNotifications().flatMap { it.actions.orEmpty().asList() }.firstOrNull { it.title.toString() == key }
        (notification?.contentIntent ?: action?.actionIntent ?: return null).send()
        idle()
        val started = shadowOf(activity).peekNextStartedActivityForResult() ?: return Unit
        // The launcher takes an intent for itself as a new intent (it is single top); another activity comes in front as started.
        if (started.intent.component?.className == activity.javaClass.name) {
            shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).nextStartedActivity
            stack.last().controller.newIntent(started.intent)
        }
        return Unit
    }

    private fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The screen as drawn: the activity's window, and each window over it where the window manager places it (dimming what is behind a dialog). */
    fun savePng(out: File) {
        val decor = activity.window.decorView
        val screen = Rect(0, 0, decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1))
        val bmp = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        windows().forEach { root ->
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (root !== decor && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val frame = Rect()
            Gravity.apply(params?.gravity ?: 0, root.width, root.height, screen, params?.x ?: 0, params?.y ?: 0, frame)
            canvas.drawBitmap(drawn(root), frame.left.toFloat(), frame.top.toFloat(), null)
        }
        out.absoluteFile.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The window's rendered content (Compose screens included); a plain draw where that fails. */
    private fun drawn(root: View): Bitmap {
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        var copied = false
        runCatching {
            PixelCopy.request(PixelCopy.Request.Builder.ofWindow(root).setDestinationBitmap(bmp).build(), { it.run() }) { copied = it.status == PixelCopy.SUCCESS }
            idle()
        }
        if (!copied) root.draw(Canvas(bmp))
        return bmp
    }

    companion object {
        /**
         * Runs what the app has to do now, until its screen shows it: the main looper's work (frames included), the
         * work of the app's background loopers (the timeline builds its items on one), each view model's pending
         * `setState` (on [StateStores]) and the screen's redraw that it posts back to the main thread.
         */
        fun idle() {
            repeat(50) {
                val applied = StateStores.applied
                shadowOf(Looper.getMainLooper()).idle()
                ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() && it.thread.isAlive }.forEach { shadowOf(it).idle() }
                shadowOf(Looper.getMainLooper()).idle()
                SystemClock.sleep(0)
                if (StateStores.awaitApplied() == applied && shadowOf(Looper.getMainLooper()).isIdle) return
            }
        }

        /**
         * Starts the launcher activity that the manifest names, on a device that is online and where the user allowed the
         * app's notifications, a second after the app's start (the host's clock starts near 0, a device's long before the
         * user's first tap, which the app's click debounce counts from 0).
         */
        fun start(): Launcher {
            val ctx = RuntimeEnvironment.getApplication()
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false, storeContextOverride = StateStores)
            DeviceStandIn.install()
            shadowOf(ctx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            deviceOnline(ctx)
            val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
                    ?: error("no launcher activity in the manifest")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            return Launcher(Robolectric.buildActivity(cls, intent).setup()).also { it.settle() }
        }

        /** The device's network is connected and validated (Robolectric's default is neither); those who follow it hear so. */
        private fun deviceOnline(context: Context) {
            val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivityManager).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            val network = connectivityManager.activeNetwork!!
            val capabilities = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities)
            shadowOf(connectivityManager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
        }
    }
}

/**
 * Where the view models' state stores apply their `setState` and `withState` queues: Mavericks' own thread pool,
 * counting what it applied, so that a step waits until each view model's state is applied before the next acts.
 */
object StateStores : CoroutineDispatcher() {
    private val executor = Executors.newCachedThreadPool { Thread(it, "state-store").apply { isDaemon = true } }
    private val pending = AtomicInteger()
    private val appliedCount = AtomicLong()
    val applied get() = appliedCount.get()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        pending.incrementAndGet()
        executor.execute {
            try {
                block.run()
            } finally {
                appliedCount.incrementAndGet()
                pending.decrementAndGet()
            }
        }
    }

    /** Waits (up to 10 s) until each pending queue is applied; the count applied so far. */
    fun awaitApplied(): Long {
        val end = System.currentTimeMillis() + 10_000
        while (pending.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(1)
        return applied
    }
}
