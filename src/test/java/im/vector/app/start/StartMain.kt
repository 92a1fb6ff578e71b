package im.vector.app.start

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The program's start from the command line: runs the manifest's launcher activity under
 * Robolectric (outside surefire), applies the steps, prints the texts on screen and saves a PNG.
 * Args: [output.png] [qualifiers]; steps in -Dstart.steps, separated by ';':
 * `tap:TEXT`, `tap:#viewId`, `long:TEXT`, `type:#viewId=TEXT`, `back`, `wait:MILLIS`, `tablet`.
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
class StartRun {
    @Test
    fun start() {
        System.getProperty("start.qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        val launcher = Launcher.start()
        System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }
                .filter { it.isNotEmpty() }
                .forEach { step ->
                    println("step: $step")
                    launcher.step(step)
                }
        launcher.texts().forEach { println("text: $it") }
        launcher.notifications().forEach { println("notification: $it") }
        val out = File(System.getProperty("start.out")!!)
        launcher.savePng(out)
        println("launched ${launcher.activity.javaClass.name}; saved ${out.absolutePath}")
    }
}

/** The manifest's launcher activity, started as the system would, and driven as a user would. */
class Launcher(private var controller: ActivityController<out Activity>) {
    val activity: Activity get() = controller.get()

    fun step(step: String) {
        val name = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (name) {
            "tap" -> findView(arg)?.performClick() ?: tapNotification(arg) ?: composeAction(arg, SemanticsActions.OnClick.name)
            "long" -> findView(arg)?.performLongClick() ?: composeAction(arg, SemanticsActions.OnLongClick.name)
            "type" -> {
                val field = arg.substringBefore('=')
                val text = arg.substringAfter('=')
                (findView(field) as? EditText)?.setText(text) ?: composeNode(field) { SemanticsActions.SetText in it.config }
                        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            }
            "back" -> activity.onBackPressed()
            "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
            "tablet" -> {
                RuntimeEnvironment.setQualifiers("w1280dp-h800dp-land-xhdpi")
                controller.configurationChange(Configuration(activity.resources.configuration))
            }
            else -> error("unknown step $step")
        }
        idle()
    }

    /** A view by `#id` name, or the innermost visible view whose text is [key]. */
    fun find(key: String): View = findView(key) ?: error("no view or text '$key' on screen")

    private fun findView(key: String): View? {
        val root = activity.window.decorView
        if (key.startsWith("#")) {
            val id = activity.resources.getIdentifier(key.substring(1), "id", activity.packageName)
            return root.findViewById(id)
        }
        return views(root).lastOrNull { it is TextView && it.text.toString() == key && it.isShown }?.let { clickableParent(it) }
    }

    /** Runs the action named [actionName] of the Compose node showing [key] (text or description), or of its nearest ancestor that has it. */
    private fun composeAction(key: String, actionName: String): Boolean {
        var node: SemanticsNode? = composeNode(key) { true }
        while (node != null) {
            val action = node.config.firstOrNull { it.key.name == actionName }?.value as? androidx.compose.ui.semantics.AccessibilityAction<*>
            if (action != null) return (action.action as () -> Boolean).invoke()
            node = node.parent
        }
        error("'$key' can't be ${actionName.lowercase()}ed")
    }

    /** The Compose node whose text or content description is [key] (any node when [key] is empty) and that matches [also]. */
    private fun composeNode(key: String, also: (SemanticsNode) -> Boolean): SemanticsNode =
            composeNodes().lastOrNull { (key.isEmpty() || key in nodeTexts(it) || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(key) == true) && also(it) }
                    ?: error("no text '$key' on screen")

    private fun composeNodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return views(activity.window.decorView).filterIsInstance<RootForTest>()
                .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun clickableParent(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    /** The texts on screen: the visible text views', then the Compose screens'. */
    fun texts(): List<String> = views(activity.window.decorView)
            .filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .map { (it as TextView).text.toString() } +
            composeNodes().flatMap { nodeTexts(it) }.filter { it.isNotBlank() }

    /** The posted notifications, as "title: text". */
    fun notifications(): List<String> = postedNotifications().map { "${it.title}: ${it.text}" }

    private val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE)
    private val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT)

    private fun postedNotifications(): List<Notification> =
            (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.map { it.notification }

    /** Opens the notification whose title or text is [key], as a tap in the notification drawer does; null when none shows it. */
    private fun tapNotification(key: String): Unit? {
        val notification = postedNotifications().firstOrNull { key == it.title?.toString() || key == it.text?.toString() } ?: return null
        notification.contentIntent.send()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return Unit
        // The launcher takes an intent for itself as a new intent (it is single top).
        if (started.component?.className == activity.javaClass.name) controller.newIntent(started)
        return Unit
    }

    private fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    fun savePng(out: File) {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // The window's hardware-rendered content, Compose screens included; a plain draw where that fails.
        var copied = false
        runCatching {
            PixelCopy.request(activity.window, bmp, { copied = it == PixelCopy.SUCCESS }, Handler(Looper.getMainLooper()))
            idle()
        }
        if (!copied) root.draw(Canvas(bmp))
        out.absoluteFile.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        fun idle() {
            shadowOf(Looper.getMainLooper()).idle()
            SystemClock.sleep(0)
        }

        /** Starts the launcher activity that the manifest names, on a device that is online and where the user allowed the app's notifications. */
        fun start(): Launcher {
            val ctx = RuntimeEnvironment.getApplication()
            shadowOf(ctx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            deviceOnline(ctx)
            val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
                    ?: error("no launcher activity in the manifest")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val controller = Robolectric.buildActivity(cls, intent).setup()
            idle()
            return Launcher(controller)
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
