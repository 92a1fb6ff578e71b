// Stands in for the SDK's login credentials.
package org.gallarel.android.sdk.api.auth.data

data class Credentials(
        val userId: String,
        val accessToken: String,
        val refreshToken: String? = null,
        val homeServer: String? = null,
        val deviceId: String
)
