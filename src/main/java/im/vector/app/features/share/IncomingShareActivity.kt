package im.vector.app.features.share

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * What another app shares (ACTION_SEND, ACTION_SEND_MULTIPLE) comes here: hosts [IncomingShareFragment],
 * and the room picked there opens over it.
 */
class IncomingShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, IncomingShareFragment()).commit()
        }
    }
}
