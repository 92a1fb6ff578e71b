/*
 * Names the shared preferences file and the key for the beta opt-in flag.
 */
package im.vector.app.features.updates

object UniTalkUpdatePreferences {
    const val PREFS_NAME = "unitalk_updates"
    const val KEY_BETA_ENABLED = "beta_enabled"
}
