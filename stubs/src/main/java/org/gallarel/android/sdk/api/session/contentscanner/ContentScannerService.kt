// Stands in for the SDK's content scanner settings (the stand-in server has no scanner).
package org.gallarel.android.sdk.api.session.contentscanner

interface ContentScannerService {
    fun isScannerEnabled(): Boolean
}
