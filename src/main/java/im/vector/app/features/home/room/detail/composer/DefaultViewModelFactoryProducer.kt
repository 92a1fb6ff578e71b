/*
 * Gives view model creation its factory; each call forces the lazy owner, and when that owner does
 * not implement HasDefaultViewModelProviderFactory the default factory of thisViewModels is used
 * instead.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the owner's default [ViewModelProvider.Factory], else the fragment's one.
 */
class DefaultViewModelFactoryProducer(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke() = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
