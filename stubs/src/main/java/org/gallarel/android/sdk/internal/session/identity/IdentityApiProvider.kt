// Stands in for the SDK's IdentityApiProvider (provider of the identity server API).
package org.gallarel.android.sdk.internal.session.identity

interface IdentityApiProvider
