// Stands in for the SDK's failure helpers.
package org.gallarel.android.sdk.api.failure

/** Whether the server refused the given password (the stand-in answers "M_FORBIDDEN: invalid password"). */
fun Throwable.isInvalidPassword(): Boolean = message?.contains("M_FORBIDDEN") == true && message?.contains("password", ignoreCase = true) == true
