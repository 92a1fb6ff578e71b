package im.vector.app.features.home.stories

import android.net.Uri
import im.vector.app.VectorApplication
import im.vector.app.start.Launcher
import java.io.File
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Stories from the program's start, between the start's user (me) and a direct contact (bob). */
@RunWith(RobolectricTestRunner::class)
// A sandbox apart from the default one's, whose Compose screens stop recomposing after the settings tests.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesStartTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var launcher: Launcher
    private lateinit var me: Session
    private lateinit var bob: Session

    private val tag = UUID.randomUUID().toString().take(6)

    /** Starts the app signed in as a user of its own (me), whose stories no other test sees. */
    private fun start() {
        me = signIn("@me-$tag:localhost")
        (app as VectorApplication).activeSessionHolder.run { clearActiveSession(); setActiveSession(me) }
        launcher = Launcher.start()
        // The stories row is drawn once the stories are read in the background.
        launcher.waitFor { "Your story" in launcher.texts() }
    }

    private fun signIn(userId: String): Session = runBlocking {
        Matrix(app).authenticationService().directAuthentication(HomeServerConnectionConfig(Uri.parse("http://localhost")), userId, "pw", null)
    }

    /** Starts the app as me, with bob (display name "Bob <tag>") in a direct chat. */
    private fun startWithBob(): String {
        start()
        bob = signIn("@bob-$tag:localhost")
        runBlocking {
            bob.profileService().setDisplayName(bob.myUserId, "Bob $tag")
            val roomId = me.roomService().createDirectRoom(bob.myUserId)
            bob.roomService().joinRoom(roomId)
            // The chat goes by another name, so that bob's name on screen is his story's.
            me.roomService().getRoom(roomId)!!.stateService().sendStateEvent("m.room.name", "", mapOf("name" to "Chat $tag"))
        }
        return "Bob $tag"
    }

    @Test
    fun aStoryThatArrivesShowsOnHomeAndTurnsViewedWhenOpened() {
        val bobName = startWithBob()
        val storyId = StoryTransport.newStoryId()
        // The story as it comes over the wire (StoryTransport's own payload keys are blanked).
        runBlocking {
            bob.toDeviceService().sendToDevice(
                    StoryTransport.EVENT_STORY, mapOf(me.myUserId to listOf("*")),
                    mapOf("id" to storyId, "media_type" to "TEXT_GRADIENT", "text" to "Hello from Bob", "gradient" to 3, "created_ts" to System.currentTimeMillis()),
            )
        }
        // Until bob's ring shows.
        launcher.waitFor { bobName in launcher.texts() }

        launcher.step("tap:$bobName")

        assertTrue(launcher.texts().toString(), "Hello from Bob" in launcher.texts())
        // Until bob's story is viewed.
        launcher.waitFor { StoriesRepository.getActiveStoriesForUser(app, bob.myUserId).single().isViewed }
    }

    @Test
    fun withAStoryOfOnesOwnAnotherCanBeAdded() {
        start()
        val myId = me.myUserId
        launcher.step("tap:Your story")
        launcher.step("type:=First story")
        launcher.step("tap:Publish")
        // Until the first story is mine.
        launcher.waitFor { StoriesRepository.getActiveStoriesForUser(app, myId).size == 1 }

        // The own circle now opens the story; its viewer offers to add another.
        launcher.step("tap:Your story")
        assertTrue(launcher.texts().toString(), "First story" in launcher.texts())
        launcher.step("tap:Add story")
        launcher.step("type:=Second story")
        launcher.step("tap:Publish")

        // Until both stories are mine.
        launcher.waitFor { StoriesRepository.getActiveStoriesForUser(app, myId).map { it.text }.toSet() == setOf("First story", "Second story") }
    }

    @Test
    fun theCreatorWarnsOfAnEmptyStoryAndPublishesNone() {
        start()
        launcher.step("tap:Your story")
        launcher.step("tap:Publish")

        assertEquals(listOf("Введите текст истории или выберите фото/видео"), launcher.toasts)
        assertTrue(StoriesRepository.getActiveStoriesForUser(app, me.myUserId).isEmpty())
        // Back goes to the creator's window over the home, and closes it.
        launcher.step("back")
        launcher.waitFor { "Publish" !in launcher.texts() && "Your story" in launcher.texts() }
    }

    @Test
    fun thePhotoPickedOnTheDeviceIsPublished() {
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(Base64.getDecoder().decode(PIXEL_PNG)) }
        start()
        launcher.step("tap:Your story")
        launcher.step("tap:📷 Фото")
        launcher.step("pick:$photo")
        launcher.step("tap:Publish")

        val story = StoriesRepository.getActiveStoriesForUser(app, me.myUserId).single()
        assertEquals(StoryMediaType.IMAGE, story.mediaType)
        assertEquals(photo.readBytes().toList(), app.contentResolver.openInputStream(Uri.parse(story.mediaUri))!!.use { it.readBytes() }.toList())
    }

    @Test
    fun theCreatorPublishesASampleTextOnAPresetGradient() {
        start()
        launcher.step("tap:Your story")
        launcher.step("tap:On my way")
        launcher.step("tap:Background 8")
        // The preview shows the sample on the chosen background before it is published.
        assertTrue(launcher.texts().toString(), launcher.texts().count { it == "On my way" } >= 2)
        launcher.step("tap:Publish")

        // Until the story is stored.
        launcher.waitFor { StoriesRepository.getActiveStoriesForUser(app, me.myUserId).isNotEmpty() }
        val story = StoriesRepository.getActiveStoriesForUser(app, me.myUserId).single()
        assertEquals("On my way", story.text)
        assertEquals(7, story.gradientIndex)
    }

    @Test
    fun theAuthorSeesWhoViewedAndReacted() {
        val bobName = startWithBob()
        launcher.step("tap:Your story")
        launcher.step("type:=Seen by bob")
        launcher.step("tap:Publish")
        // Until my story is stored.
        launcher.waitFor { StoriesRepository.getActiveStoriesForUser(app, me.myUserId).isNotEmpty() }
        // Bob's view and reaction as they come over the wire (StoryTransport's own payload keys are blanked).
        val myStory = { StoriesRepository.getActiveStoriesForUser(app, me.myUserId).single() }
        runBlocking { bob.toDeviceService().sendToDevice(StoryTransport.EVENT_STORY_VIEW, mapOf(me.myUserId to listOf("*")), mapOf("id" to myStory().id)) }
        // Until bob's view is recorded.
        launcher.waitFor { myStory().viewers.isNotEmpty() }
        runBlocking {
            bob.toDeviceService().sendToDevice(StoryTransport.EVENT_STORY_REACTION, mapOf(me.myUserId to listOf("*")), mapOf("id" to myStory().id, "emoji" to "🔥"))
        }
        // Until bob's reaction is recorded.
        launcher.waitFor { myStory().viewers.single().reaction == "🔥" }
        launcher.step("wait:100")
        launcher.step("tap:Your story")

        val texts = launcher.texts()
        assertTrue(texts.toString(), "Viewed by 1" in texts && bobName in texts && "🔥" in texts)
    }

    private companion object {
        /** A 1x1 PNG. */
        const val PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
