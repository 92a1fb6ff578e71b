// Stands in for the SDK's legacy media REST API (/_matrix/media/v3).
package org.gallarel.android.sdk.internal.session.media

interface UnauthenticatedMediaAPI
