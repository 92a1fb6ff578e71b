/*
 * Shows the invites screen by placing a single InvitesFragment in the activity's content area.
 */
package im.vector.app.features.home.room.list.home.invites

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts [InvitesFragment], the rooms the user is invited to.
 */
class InvitesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, InvitesFragment()).commit()
        }
    }
}
