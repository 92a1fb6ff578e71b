/*
 * Supplies the SDK with one extra custom event type, the voice broadcast info event, to treat as
 * previewable.
 */
package im.vector.app.features.configuration

import javax.inject.Inject

import org.gallarel.android.sdk.api.provider.CustomEventTypesProvider

class VectorCustomEventTypesProvider @Inject constructor() : CustomEventTypesProvider {
    override val customPreviewableEventTypes: List<String> = listOf("io.element.voice_broadcast_info")
}
