// Stands in for the SDK's identity lookup task (the stand-in has no identity server), with what its
// factory passes in.
package org.gallarel.android.sdk.internal.session.identity

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore

class DefaultIdentityBulkLookupTask(
        private val identityApiProvider: IdentityApiProvider,
        private val identityStore: IdentityStore,
        private val userId: String,
        private val sha256Converter: Sha256Converter
)
