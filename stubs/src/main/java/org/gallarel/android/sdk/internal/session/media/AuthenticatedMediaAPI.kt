// Stands in for the SDK's authenticated media REST API (/_matrix/client/v1/media).
package org.gallarel.android.sdk.internal.session.media

interface AuthenticatedMediaAPI
