package im.vector.app.features.raw.wellknown

import javax.inject.Inject

/**
 * The homeserver's crypto settings from its well-known file; so far only the constructor its injectors need.
 */
class CryptoConfig @Inject constructor()
