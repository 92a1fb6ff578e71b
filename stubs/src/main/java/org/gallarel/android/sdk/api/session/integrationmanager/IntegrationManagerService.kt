// Stands in for the SDK's integration manager settings.
package org.gallarel.android.sdk.api.session.integrationmanager

interface IntegrationManagerService {
    fun isIntegrationEnabled(): Boolean
    suspend fun setIntegrationEnabled(enable: Boolean)
}
