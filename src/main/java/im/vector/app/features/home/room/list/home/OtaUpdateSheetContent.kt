/*
 * A composable that shows the OtaUpdateSheet inside an AnimatedVisibilityScope for the release
 * read from otaRelease. It renders nothing when that read gives null. All three sheet callbacks
 * pass true to setOtaDismissed, and the download callback first opens VectorSettingsActivity.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.themes.ThemeUtils
import im.vector.app.features.updates.OtaUpdateSheet
import im.vector.app.features.updates.UniTalkUpdateRelease

internal class OtaUpdateSheetContent(
        private val otaRelease: MutableState<UniTalkUpdateRelease?>,
        private val isOtaDismissed: MutableState<Boolean>,
        private val appContext: Context,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Returning early here leaves the scope empty when no release is available.
        val release = readOtaRelease(otaRelease) ?: return
        // The settings activity is started from this stored context, not an Activity, so the
        // intent adds FLAG_ACTIVITY_NEW_TASK, which Android requires for that case.
        val context = appContext
        // The theme is checked against the composition's LocalContext rather than appContext.
        val isDarkTheme = !ThemeUtils.isLightTheme(LocalContext.current)
        scope.OtaUpdateSheet(
                release = release,
                isDark = isDarkTheme,
                onDownloadClick = {
                    val settingsIntent = VectorSettingsActivity.getIntent(
                            context,
                            7,
                    ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    context.startActivity(settingsIntent)
                    setOtaDismissed(isOtaDismissed, true)
                },
                onRemindLaterClick = remember(isOtaDismissed) { { setOtaDismissed(isOtaDismissed, true) } },
                onDismiss = remember(isOtaDismissed) { { setOtaDismissed(isOtaDismissed, true) } },
        )
    }
}
