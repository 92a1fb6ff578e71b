// Stands in for the SDK's hook for app-defined previewable event types.
package org.gallarel.android.sdk.api.provider

interface CustomEventTypesProvider {
    val customPreviewableEventTypes: List<String>
}
