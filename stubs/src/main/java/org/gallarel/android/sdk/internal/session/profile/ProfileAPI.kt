// Stands in for the SDK's profile REST API (the stand-in reaches the server in-process).
package org.gallarel.android.sdk.internal.session.profile

interface ProfileAPI
