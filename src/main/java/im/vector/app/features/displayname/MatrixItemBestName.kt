package im.vector.app.features.displayname

import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The name to show for [this]: its display name, or its id when it has none.
 */
fun MatrixItem.getBestName(): String = displayName?.takeIf { it.isNotBlank() } ?: id
