// Stands in for the SDK's Dagger module of the homeserver capability APIs.
package org.gallarel.android.sdk.internal.session.homeserver

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class HomeServerCapabilitiesModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providesAuthMetadataAPI(retrofit: Retrofit): AuthMetadataAPI = retrofit.create(AuthMetadataAPI::class.java)
    }
}
