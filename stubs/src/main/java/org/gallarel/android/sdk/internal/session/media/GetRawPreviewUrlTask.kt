// Stands in for the SDK's raw URL preview task contract.
package org.gallarel.android.sdk.internal.session.media

interface GetRawPreviewUrlTask
