/*
 * Supplies the base fragment with the inflated sign-in layout and receives the field validator,
 * the error parser and the feature flags as injected fields.
 */
package im.vector.app.features.onboarding.ftueauth

import android.view.LayoutInflater
import android.view.ViewGroup
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentFtueCombinedLoginBinding
import im.vector.app.features.VectorFeatures
import javax.inject.Inject

/**
 * The sign-in form of the onboarding.
 */
class FtueAuthCombinedLoginFragment : VectorBaseFragment<FragmentFtueCombinedLoginBinding>() {

    @Inject lateinit var loginFieldsValidation: LoginFieldsValidation

    @Inject lateinit var loginErrorParser: LoginErrorParser

    @Inject lateinit var vectorFeatures: VectorFeatures

    /**
     * The last argument is false because the fragment adds the returned root to container itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentFtueCombinedLoginBinding.inflate(inflater, container, false)
}
