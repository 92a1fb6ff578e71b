// Stands in for the SDK's account service.
package org.gallarel.android.sdk.api.session.account

interface AccountService {
    suspend fun changePassword(password: String, newPassword: String, logoutAllDevices: Boolean = true)
}
