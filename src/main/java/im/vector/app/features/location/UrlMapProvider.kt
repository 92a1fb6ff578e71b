package im.vector.app.features.location

import javax.inject.Inject

/**
 * Gives the URLs of the map tiles and static maps; so far only the constructor its injectors need
 * (no map tiles are fetched: the timeline shows a static map placeholder).
 */
class UrlMapProvider @Inject constructor()
