// Stands in for the SDK's content conversions between event content and models.
package org.gallarel.android.sdk.api.session.events.model

import org.gallarel.android.sdk.api.util.MatrixJsonParser

/** Reads [this] content as a [T] model (through the shared Moshi), or null when it doesn't fit. */
inline fun <reified T> Content?.toModel(): T? = this?.let {
    runCatching { MatrixJsonParser.getMoshi().adapter(T::class.java).fromJsonValue(it) }.getOrNull()
}

/** Writes a model as event content. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> T.toContent(): Content = MatrixJsonParser.getMoshi().adapter(T::class.java).toJsonValue(this) as Content
