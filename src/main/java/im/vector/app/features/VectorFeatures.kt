package im.vector.app.features

import javax.inject.Inject

/**
 * The build's feature switches, held by screens and view models; none is read yet.
 */
class VectorFeatures @Inject constructor()
