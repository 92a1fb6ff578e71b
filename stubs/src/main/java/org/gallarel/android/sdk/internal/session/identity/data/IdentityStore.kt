// Stands in for the SDK's IdentityStore (store of the identity server settings).
package org.gallarel.android.sdk.internal.session.identity.data

interface IdentityStore
