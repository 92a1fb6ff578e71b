package im.vector.app.features.settings

/**
 * Handler for the general settings screen; building it navigates nowhere.
 */
private fun VectorSettingsRootFragment.OpenGeneralSettings(): () -> Unit = { navigateToScreen(VectorSettingsGeneralFragment::class.java) }
