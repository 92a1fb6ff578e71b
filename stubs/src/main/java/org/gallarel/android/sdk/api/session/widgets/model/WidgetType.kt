// Stands in for the SDK's widget types.
package org.gallarel.android.sdk.api.session.widgets.model

sealed class WidgetType(val preferred: String, val legacy: String = preferred) {
    object StickerPicker : WidgetType("m.stickerpicker")
    object Jitsi : WidgetType("m.jitsi", "jitsi")
    object IntegrationManager : WidgetType("m.integration_manager")
    data class Fallback(val type: String) : WidgetType(type)

    fun matches(type: String?): Boolean = type == preferred || type == legacy

    fun values(): Set<String> = setOf(preferred, legacy)
}
