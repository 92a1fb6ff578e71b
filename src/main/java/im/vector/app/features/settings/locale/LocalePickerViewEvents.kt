package im.vector.app.features.settings.locale

import im.vector.app.core.platform.VectorViewEvents

sealed class LocalePickerViewEvents : VectorViewEvents {
    /** The app's locale changed: the screens must be built again to show it. */
    object RestartActivity : LocalePickerViewEvents()
}
