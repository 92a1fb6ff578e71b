// Stands in for the SDK's widget model.
package org.gallarel.android.sdk.api.session.widgets.model

import org.gallarel.android.sdk.api.session.events.model.Event

data class Widget(
        val widgetContent: WidgetContent,
        val event: Event,
        val widgetId: String,
        val isAddedByMe: Boolean,
        val type: WidgetType
) {
    val isActive: Boolean get() = widgetContent.isActive()
    val name: String get() = widgetContent.name ?: widgetId
}
