/*
 * Starts the app to get the signed-in user's id and opens the code screen for it. It checks the id
 * text, then reads the QR bitmap's pixels back through ZXing and compares the decoded link. Native
 * graphics mode gives that bitmap real pixels to scan.
 */
package im.vector.app.features.usercode

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import im.vector.app.R
import im.vector.app.features.home.HomeActivity
import im.vector.app.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The "my code" screen as the profile opens it: it shows the signed-in user's id and shares the
 * link their QR code holds (drawn by the QR renderer, read back by a QR reader).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserCodeActivityTest {

    @Test
    fun showsTheUserAndSharesTheirLink() {
        val app = RuntimeEnvironment.getApplication()
        // Launcher.start() has to run first: its front activity is cast to HomeActivity, whose
        // session holder supplies the id.
        val userId = (Launcher.start().activity as HomeActivity).activeSessionHolder.getActiveSession().myUserId
        val activity = Robolectric.buildActivity(UserCodeActivity::class.java, UserCodeActivity.newIntent(app, userId)).setup().get()
        // Lets the work the activity posted to the main thread run before its views are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(userId, activity.findViewById<TextView>(R.id.showUserCodeCardUserIdText).text.toString())
        val qr = (activity.findViewById<ImageView>(R.id.showUserCodeQRImage).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with a stride of the bitmap's width, the layout
        // RGBLuminanceSource expects; a 300 by 300 code gives 90,000 ints.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // decode throws when it finds no QR code, which fails the test.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals("https://matrix.to/#/$userId", read.text)
        activity.findViewById<TextView>(R.id.showUserCodeShareButton).performClick()

        // nextStartedActivity takes the intent that the share tap started off the activity's list.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated from API 33; the suppression keeps it.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://matrix.to/#/$userId", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
