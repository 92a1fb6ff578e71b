// Stands in for the SDK's URL preview task contract.
package org.gallarel.android.sdk.internal.session.media

interface GetPreviewUrlTask
