/*
 * Checks that the timeline starts loading images the user has not scrolled to yet. A global Glide
 * listener records the model of every finished request, whether it succeeded or failed. The room
 * then gets fifteen small PNG image messages and is opened and dragged. The test finds the first
 * image item past the last visible position. Its full-size URL, resolved through the session's
 * content resolver, must appear among the recorded models within ten seconds.
 */
package im.vector.app.features.home.room.detail

import android.graphics.Bitmap
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import im.vector.app.R
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.timeline.item.MessageImageVideoItem_
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class TimelineImagePreloadTest {

    @Test
    fun scrollingFetchesTheImagesBeyondTheVisibleOnes() {
        // Every Glide request that ends is noted by the model it fetched.
        val fetched = Collections.synchronizedSet(mutableSetOf<Any>())
        // Initialised before Launcher.start, so the app's image requests go through this Glide
        // instance and its listener.
        Glide.init(RuntimeEnvironment.getApplication(), GlideBuilder().addGlobalRequestListener(object : RequestListener<Any> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
                model?.let(fetched::add)
                // Returning false leaves Glide's own handling to run, so the listener only
                // observes.
                return false
            }

            override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                fetched.add(model)
                return false
            }
        }))
        val launcher = Launcher.start()
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val roomId = HomeServerStandIn.createRoom(session.myUserId, emptyList(), emptyList(), isDirect = false)
        // A 4×4 blue bitmap encoded as PNG, stored fifteen times under different names.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        repeat(15) {
            val url = HomeServerStandIn.storeMedia(png, "image/png", "photo$it.png")
            HomeServerStandIn.sendEvent(roomId, session.myUserId, EventType.MESSAGE, mapOf("msgtype" to "m.image", "body" to "photo$it.png", "url" to url))
        }
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()

        // Drags the list by 200 so items are laid out and more lie beyond the last visible one.
        launcher.step("drag:#timelineRecyclerView=200")
        val list = activity.findViewById<RecyclerView>(R.id.timelineRecyclerView)
        val lastShown = (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // The next image item past the last one shown (older messages sit above, at higher positions).
        val models = fragment.timelineEventController.adapter.copyOfModels
        // first() throws if no image item lies past the last visible one, as when all fifteen fit
        // on the 400x800 dp screen.
        val next = (lastShown + 1 until models.size).map { models[it] }.filterIsInstance<MessageImageVideoItem_>().first()
        // The expected model is the full-size URL resolved from the item's media url, not the raw
        // url itself.
        val nextUrl = session.contentUrlResolver().resolveFullSize(next.mediaData()!!.url)!!
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds. Each round drains the main looper so posted loads start,
        // then sleeps 20 ms for work on other threads.
        while (nextUrl !in fetched && System.currentTimeMillis() < end) {
            Launcher.idle()
            Thread.sleep(20)
        }
        assertTrue("$nextUrl not in $fetched", nextUrl in fetched)
    }
}
