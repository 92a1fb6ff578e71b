/*
 * Publishes, deletes and reacts to stories between users of the same homeserver. Publishing
 * uploads media with a raw authenticated HTTP call when needed, saves the returned mxc URI through
 * StoriesRepository, then sends the story metadata as a to-device event to every direct-chat
 * contact. Views and reactions go only to the author's devices, and replies go into an existing
 * direct room with the author. Received media is downloaded into the app's stories folder, and
 * localizeMedia fetches media again for stored stories whose local copy can no longer be read.
 */
package im.vector.app.features.home.stories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import java.io.File
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import timber.log.Timber

/**
 * Delivers stories between UniTalk users.
 *
 * The media file goes to the homeserver media repository, while its timeline
 * envelope goes to every known contact as a to-device event.
 */
object StoryTransport {

    /**
     * These strings are the to-device event types, so senders and receivers must use exactly the
     * same values.
     */
    const val EVENT_STORY = "im.unitalk.story"
    const val EVENT_STORY_DELETE = "im.unitalk.story_delete"
    const val EVENT_STORY_VIEW = "im.unitalk.story_view"
    const val EVENT_STORY_REACTION = "im.unitalk.story_reaction"
    /**
     * Longest side in pixels of an uploaded image after writeScaledJpeg resizes it.
     */
    private const val MAX_IMAGE_SIDE = 1440
    /**
     * 60 MiB, which is 62,914,560 bytes, and applies to the file that is actually written, not the
     * source.
     */
    private const val MAX_UPLOAD_BYTES = 60L * 1024 * 1024

    /** Uploads a local item and sends its metadata. Returns the updated local item, or null on failure. */
    fun publish(context: Context, session: Session, story: StoryItem): StoryItem? {
        // Any exception, whether from the upload or the repository, ends as a null result after
        // logging.
        return try {
            // Only media stories with a local URI and no mxc yet are uploaded, so an item that
            // already has an mxc skips the upload.
            val item = if (story.mediaType != StoryMediaType.TEXT_GRADIENT &&
                story.mediaUri != null && story.mxcUri == null
            ) {
                val mxc = uploadMedia(context, session, story) ?: return null
                // The mxc is saved before broadcasting, so the stored item keeps its uploaded URI
                // even if the broadcast below fails.
                story.copy(mxcUri = mxc).also { StoriesRepository.updateStory(context, it) }
            } else story
            // broadcast also returns true when there are no contacts, because sendToDevices treats
            // an empty recipient list as success.
            if (!broadcast(session, item)) return null
            item
        } catch (e: Exception) {
            Timber.e(e, "Failed to publish story")
            null
        }
    }

    private fun broadcast(session: Session, story: StoryItem): Boolean {
        // Optional fields become empty strings because the content map cannot hold null values.
        val payload = mapOf(
                "" to story.id,
                "media_type" to story.mediaType.name,
                "" to (story.mxcUri ?: ""),
                "text" to (story.text ?: ""),
                "caption" to (story.caption ?: ""),
                "gradient" to story.gradientIndex,
                "duration_ms" to story.durationMs,
                "created_ts" to story.createdAt
            )
        return sendToContacts(session, EVENT_STORY, payload)
    }

    fun broadcastDelete(session: Session, storyId: String) {
        // The send result is ignored here, so a failed delete notice is only logged.
        sendToContacts(session, EVENT_STORY_DELETE, mapOf("" to storyId))
    }

    fun notifyViewed(session: Session, story: StoryItem) {
        // Viewing your own story sends nothing.
        if (story.authorId == session.myUserId) return
        sendToDevices(
            session,
            listOf(story.authorId),
            EVENT_STORY_VIEW,
            mapOf("" to story.id)
        )
    }

    fun react(session: Session, story: StoryItem, emoji: String) {
        // Reactions to your own stories are dropped with no event.
        if (story.authorId == session.myUserId) return
        sendToDevices(
            session,
            listOf(story.authorId),
            EVENT_STORY_REACTION,
            mapOf("" to story.id, "" to emoji)
        )
    }

    fun reply(session: Session, story: StoryItem, text: String): Boolean {
        // Replies to your own story or with blank text return false before any lookup.
        if (story.authorId == session.myUserId || text.isBlank()) return false
        return sendStoryMessage(session, story, text.trim(), withHeader = true)
    }

    private fun sendStoryMessage(
        session: Session,
        story: StoryItem,
        text: String,
        withHeader: Boolean = false
    ): Boolean {
        return try {
            // Only an existing direct room is used, so with no such room the reply fails with
            // false and no room is created.
            val roomId = session.roomService().getExistingDirectRoomWithUser(story.authorId)
                ?: return false
            // The caption is preferred over the text, cut to 60 characters, and is null when both
            // are null, so the header then has no snippet.
            val snippet = (story.caption ?: story.text)?.take(60)
            val header = if (withHeader) {
                "\u21a9 \u0418\u0441\u0442\u043e\u0440\u0438\u044f${snippet.orEmpty()}\n"
            } else ""
            // The outcome of sendEvent is not awaited, and the message content links the reply to
            // the story by its id.
            session.roomService().getRoom(roomId)?.sendService()?.sendEvent(
                "m.room.message",
                mapOf(
                    "" to "m.text",
                    "body" to header + text,
                    "unitalk_story_reply" to mapOf("" to story.id)
                )
            )
            true
        } catch (throwable: Throwable) {
            Timber.w(throwable, "Story reply could not be sent")
            false
        }
    }

    /**
     * Contacts are the other members of joined direct rooms, without the current user and without
     * repeats, so a user with two direct rooms gets one event.
     */
    private fun contactIds(session: Session): List<String> = session.roomService()
        .getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
        .filter { it.isDirect }
        .mapNotNull { it.directUserId }
        .filter { it != session.myUserId }
        .distinct()

    private fun sendToContacts(session: Session, type: String, content: Map<String, Any>): Boolean {
        return sendToDevices(session, contactIds(session), type, content)
    }

    private fun sendToDevices(
        session: Session,
        userIds: List<String>,
        type: String,
        content: Map<String, Any>
    ): Boolean {
        // With no recipients this succeeds at once and makes no network call.
        if (userIds.isEmpty()) return true
        return try {
            // Every device of each recipient
            val messages = userIds.associateWith { listOf("*") }
            // runBlocking blocks the calling thread until the suspending send finishes.
            runBlocking {
                session.toDeviceService().sendToDevice(type, messages, content)
            }
            Log.i("UniTalkStories", "sent $type${userIds.size} contacts")
            true
        } catch (throwable: Throwable) {
            Timber.w(throwable, "Story event $type could not be sent")
            Log.w("UniTalkStories", "send $type failed: ${throwable.message}", throwable)
            false
        }
    }

    /** Uploads the story media to the homeserver and returns its mxc URI, or null on failure. */
    private fun uploadMedia(context: Context, session: Session, story: StoryItem): String? {
        val source = Uri.parse(story.mediaUri)
        val isImage = story.mediaType == StoryMediaType.IMAGE
        // A random name keeps parallel uploads apart, and the finally block deletes the file on
        // every exit, including early returns.
        val file = File(context.cacheDir, "story_upload_${UUID.randomUUID()}")
        try {
            if (isImage) {
                // Images are decoded and re-encoded as JPEG, while other media is copied byte for
                // byte.
                if (!writeScaledJpeg(context, source, file)) return null
            } else {
                // A null stream from the resolver aborts with null before any request is made.
                context.contentResolver.openInputStream(source)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                } ?: return null
            }
            if (file.length() == 0L || file.length() > MAX_UPLOAD_BYTES) {
                Timber.w("Story media has an unsupported size: ${file.length()}")
                return null
            }
            // Non-image media takes its MIME type from the resolver and falls back to video/mp4.
            val contentType = if (isImage) "image/jpeg"
            else context.contentResolver.getType(source) ?: "video/mp4"
            val base = session.sessionParams.homeServerUrl.trimEnd(*charArrayOf())
            val fileName = URLEncoder.encode(if (isImage) "story.jpg" else "story.mp4", "UTF-8")
            val request = Request.Builder()
                .url("$base/_matrix/media/v3/upload?filename=$fileName")
                .addHeader("Authorization", "Bearer ${session.sessionParams.credentials.accessToken}")
                .post(file.asRequestBody(contentType.toMediaTypeOrNull()))
                .build()
            // The call runs synchronously on the current thread, and the response is closed by
            // use.
            val response = session.okHttpClient.newCall(request).execute()
            response.use {
                // The body is read before the status check so that failed uploads can log the
                // server's message.
                val body = it.body?.string().orEmpty()
                if (!it.isSuccessful) {
                    Timber.w("Story upload failed: ${it.code} $body")
                    return null
                }
                // The mxc comes from the content_uri field of the JSON reply, and optString gives
                // an empty string when that field is missing.
                return JSONObject(body).optString("content_uri").takeIf { mxc -> mxc.startsWith("") }
            }
        } finally {
            file.delete()
        }
    }

    private fun writeScaledJpeg(context: Context, source: Uri, target: File): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Decoding bounds only yields no bitmap, so only a missing stream means failure here
        val boundsStream = context.contentResolver.openInputStream(source) ?: return false
        boundsStream.use {
            BitmapFactory.decodeStream(it, null, bounds)
        }
        var sample = 1
        // The sample size doubles until both sides fit within 2880, for example 6000x4000 gives 2,
        // then 4, and stops at about 1500x1000.
        while (bounds.outWidth / sample > 2880 || bounds.outHeight / sample > 2880) sample *= 2
        val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sample }
        val source2D = context.contentResolver.openInputStream(source)?.use {
            BitmapFactory.decodeStream(it, null, decodeOptions)
        } ?: return false
        // Continuing the example, 1440/1500 = 0.96 resizes the image to 1440x960, and when the
        // scale is 1 or more the bitmap is never enlarged.
        val scale = MAX_IMAGE_SIDE.toFloat() / maxOf(source2D.width, source2D.height)
        val output = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                source2D,
                (source2D.width * scale).toInt(),
                (source2D.height * scale).toInt(),
                true
            )
        } else source2D
        // The JPEG is written at quality 86.
        target.outputStream().use { output.compress(Bitmap.CompressFormat.JPEG, 86, it) }
        // The source is recycled only when it is a different object from the output, so the same
        // bitmap is never recycled twice.
        if (output != source2D) source2D.recycle()
        output.recycle()
        return true
    }

    /** Downloads one received story into app storage and returns a file:// URI. */
    fun downloadMedia(
        context: Context,
        session: Session,
        mxc: String,
        storyId: String,
        isVideo: Boolean
    ): String? {
        // Downloads are stored as stories/<storyId>.<ext> under filesDir.
        val directory = File(context.filesDir, "stories").apply { mkdirs() }
        val file = File(directory, "$storyId.${if (isVideo) "" else "jpg"}")
        // A storyId from a received event could hold path parts such as ../, so any path that
        // resolves outside the folder or to the folder itself is refused.
        if (!isInsideDirectory(directory, file)) {
            Timber.w("Story media path is outside the stories directory")
            return null
        }
        // A non-empty file from an earlier download is reused without a network call.
        if (file.exists() && file.length() > 0L) return Uri.fromFile(file).toString()

        val mediaId = mxc.removePrefix("")
        // An id without a slash, that is without a server part and a media part, is refused.
        if (!mediaId.contains('/')) return null
        val base = session.sessionParams.homeServerUrl.trimEnd(*charArrayOf())
        val token = session.sessionParams.credentials.accessToken
        // The authenticated client v1 endpoint is tried first, then the older media v3 endpoint.
        val candidates = listOf(
            "$base/_matrix/client/v1/media/download/$mediaId",
            "$base/_matrix/media/v3/download/$mediaId"
        )
        for (url in candidates) {
            try {
                val request = Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Bearer $token")
                    .get()
                    .build()
                session.okHttpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) return@use
                    response.body?.let { body ->
                        file.outputStream().use { output -> body.byteStream().copyTo(output) }
                    }
                }
                // Success means a non-empty file on disk, not just a successful status.
                if (file.exists() && file.length() > 0L) return Uri.fromFile(file).toString()
            } catch (throwable: Exception) {
                Timber.w(throwable, "Story media download failed from $url")
            }
        }
        // Once every URL has failed, any partial file is deleted so that a later call does not
        // treat it as cached.
        file.delete()
        return null
    }

    /** Downloads uploaded media that is still active but no longer readable locally. */
    fun localizeMedia(context: Context, session: Session): Boolean {
        var changed = false
        StoriesRepository.allStories(context).forEach { story ->
            val mxc = story.mxcUri ?: return@forEach
            // Stories past their cleanup time are skipped, so expired media is never fetched
            // again.
            if (StoriesRepository.isExpiredForCleanup(story)) return@forEach
            if (!isReadable(context, story.mediaUri)) {
                val local = downloadMedia(
                    context,
                    session,
                    mxc,
                    story.id,
                    story.mediaType == StoryMediaType.VIDEO
                )
                if (local != null) {
                    StoriesRepository.updateStory(context, story.copy(mediaUri = local))
                    changed = true
                }
            }
        }
        // True when at least one story got a new local URI.
        return changed
    }

    /**
     * Errors while resolving canonical paths count as outside, so the result is false.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean = runCatching {
        val base = directory.canonicalFile.toPath()
        val target = file.canonicalFile.toPath()
        target != base && target.startsWith(base)
    }.getOrDefault(false)

    private fun isReadable(context: Context, uriText: String?): Boolean {
        if (uriText.isNullOrBlank()) return false
        return runCatching {
            val uri = Uri.parse(uriText)
            // file URIs must point to an existing, non-empty file, while other schemes only need a
            // stream that can be opened.
            if (uri.scheme == "file") uri.path?.let { path ->
                val file = File(path)
                file.exists() && file.length() > 0L
            } ?: false
            else context.contentResolver.openInputStream(uri)?.use { true } ?: false
        }.getOrDefault(false)
    }

    /**
     * Produces ids like story_<millis>_<6 hex chars>, because the first six characters of a UUID
     * string are always hex digits.
     */
    fun newStoryId(): String =
        "story_${System.currentTimeMillis()}_${UUID.randomUUID().toString().take(6)}"
}
