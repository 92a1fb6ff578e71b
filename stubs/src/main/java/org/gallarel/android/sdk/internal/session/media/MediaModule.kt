// Stands in for the SDK's Dagger module of the media APIs.
package org.gallarel.android.sdk.internal.session.media

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class MediaModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providesAuthenticatedMediaAPI(retrofit: Retrofit): AuthenticatedMediaAPI = retrofit.create(AuthenticatedMediaAPI::class.java)

        @Provides
        @JvmStatic
        fun providesUnauthenticatedMediaAPI(retrofit: Retrofit): UnauthenticatedMediaAPI = retrofit.create(UnauthenticatedMediaAPI::class.java)
    }
}
