// Stands in for the SDK's AuthMetadataAPI (REST API of the server's auth metadata).
package org.gallarel.android.sdk.internal.session.homeserver

interface AuthMetadataAPI
