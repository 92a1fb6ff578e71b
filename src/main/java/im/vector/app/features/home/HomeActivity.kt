package im.vector.app.features.home

import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.databinding.ActivityBinding

/**
 * The launcher: hosts the home screen in its container.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityBinding>() {

    override fun getBinding(): ActivityBinding = ActivityBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        setupToolbar(views.toolbar).setTitle(getString(R.string.app_name))
    }
}
