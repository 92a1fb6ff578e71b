package im.vector.app.features.home.room.list.home

import android.content.Context
import android.content.Intent
import android.app.Activity
import im.vector.app.features.settings.VectorSettingsActivity

/**
 * Opens the settings screen straight on the page [requestCode] names (the settings activity's
 * direct-access codes, e.g. 7 for updates; codes it doesn't know open the settings root).
 */
internal fun openDirect(context: Context, requestCode: Int) {
    val intent = VectorSettingsActivity.getIntent(context, requestCode)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
