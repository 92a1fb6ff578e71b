// Stands in for the SDK's Dagger module of session values.
package org.gallarel.android.sdk.internal.session

import dagger.Module
import dagger.Provides
import org.gallarel.android.sdk.api.auth.data.Credentials

@Module
abstract class SessionModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providesDeviceId(credentials: Credentials): String = credentials.deviceId
    }
}
