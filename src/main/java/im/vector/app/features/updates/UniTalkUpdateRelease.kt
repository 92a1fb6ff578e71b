/*
 * One downloadable release as read from the manifest, with its notes, changes and channel.
 */
package im.vector.app.features.updates

data class UniTalkUpdateRelease(
    val channel: UniTalkUpdateChannel,
    val versionCode: Long,
    val versionName: String,
    val apkUrl: String,
    val notes: String,
    val description: String,
    val changes: List<String>,
    val fileName: String?,
)
