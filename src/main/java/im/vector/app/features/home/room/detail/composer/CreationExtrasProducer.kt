/*
 * Gives view model creation its extras: extrasProducer is used whenever it is non-null, and only
 * when it is null is the lazy owner forced and asked for its defaults, an owner lacking
 * HasDefaultViewModelProviderFactory yielding Empty.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies the [CreationExtras] from [extrasProducer], else the owner's defaults, else [CreationExtras.Empty].
 */
class CreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke() = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
