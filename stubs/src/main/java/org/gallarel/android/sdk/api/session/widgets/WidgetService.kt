// Stands in for the SDK's widget service.
package org.gallarel.android.sdk.api.session.widgets

import org.gallarel.android.sdk.api.session.widgets.model.Widget

interface WidgetService {
    fun getUserWidgets(widgetTypes: Set<String>? = null, excludedTypes: Set<String>? = null): List<Widget>
}
