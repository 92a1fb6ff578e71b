package im.vector.app.features.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import im.vector.app.R
import im.vector.app.databinding.ActivityBinding

/**
 * The launcher: hosts the home screen in its container.
 */
class HomeActivity : AppCompatActivity() {

    lateinit var views: ActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = ActivityBinding.inflate(layoutInflater)
        setContentView(views.root)
        views.toolbar.title = getString(R.string.app_name)
    }
}
