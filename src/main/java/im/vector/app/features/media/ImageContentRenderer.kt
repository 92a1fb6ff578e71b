package im.vector.app.features.media

import javax.inject.Inject

/**
 * Renders the images of the timeline's messages.
 */
class ImageContentRenderer @Inject constructor()
