// Stands in for the SDK's CapabilitiesAPI (REST API of the server's capabilities).
package org.gallarel.android.sdk.internal.session.homeserver

interface CapabilitiesAPI
