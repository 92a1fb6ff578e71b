/*
 * Hosts ShowUserCodeFragment as the activity's whole content and hands the activity's extras to it
 * as arguments. newIntent stores the user id under the Mavericks argument key.
 */
package im.vector.app.features.usercode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.airbnb.mvrx.Mavericks

/**
 * The "my code" screen: a user's QR code, opened from their profile.
 */
class UserCodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; a recreated activity gets the fragment back from the fragment
        // manager.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(android.R.id.content, ShowUserCodeFragment::class.java, intent.extras)
            }
        }
    }

    companion object {
        fun newIntent(context: Context, userId: String): Intent =
                Intent(context, UserCodeActivity::class.java).putExtra(Mavericks.KEY_ARG, userId)
    }
}
