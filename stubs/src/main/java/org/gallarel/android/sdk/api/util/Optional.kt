// Stands in for the SDK's Optional: a value that may be absent, usable in LiveData and flows.
package org.gallarel.android.sdk.api.util

/** Holds a value or nothing. */
data class Optional<T : Any> constructor(private val value: T?) {

    fun get(): T = value!!

    fun getOrNull(): T? = value

    fun orNull(): T? = value

    fun hasValue(): Boolean = value != null

    companion object {
        fun <T : Any> from(value: T?): Optional<T> = Optional(value)
        fun <T : Any> empty(): Optional<T> = Optional(null)
    }
}

fun <T : Any> T?.toOptional() = Optional(this)
