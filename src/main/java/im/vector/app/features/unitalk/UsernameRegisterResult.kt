/*
 * Models four outcomes of registering a username; only Success carries more than one message
 * string.
 */
package im.vector.app.features.unitalk

sealed class UsernameRegisterResult {
    data class Success(val username: String, val formatted: String) : UsernameRegisterResult()
    data class Taken(val message: String) : UsernameRegisterResult()
    data class Invalid(val message: String) : UsernameRegisterResult()
    data class Error(val message: String) : UsernameRegisterResult()
}
