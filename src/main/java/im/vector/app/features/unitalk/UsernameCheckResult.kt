/*
 * Models the four outcomes of checking a username, with a Boolean flag and an optional message so
 * callers need not match each case.
 */
package im.vector.app.features.unitalk

sealed class UsernameCheckResult {
    data class Available(val username: String) : UsernameCheckResult()
    data class Taken(val messageText: String) : UsernameCheckResult()
    data class Invalid(val messageText: String) : UsernameCheckResult()
    data class Error(val error: String) : UsernameCheckResult()

    val available : Boolean
        get() = this is Available

    /**
     * Null only for Available; the other three cases return their single text field.
     */
    val message: String?
        get() = when (this) {
            is Available -> null
            is Taken -> messageText
            is Invalid -> messageText
            is Error -> error
        }

}
