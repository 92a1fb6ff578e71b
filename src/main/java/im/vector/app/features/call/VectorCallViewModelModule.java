/*
 * Registers the call screen's two assisted factories in a map keyed by view model class. A lookup
 * by class then finds the factory that builds that view model from its initial state.
 */
package im.vector.app.features.call;

import com.airbnb.mvrx.MavericksViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import im.vector.app.core.di.MavericksAssistedViewModelFactory;
import im.vector.app.core.di.MavericksViewModelKey;
import im.vector.app.features.call.transfer.CallTransferViewModel;

/**
 * Puts the call screen's view model factories (the call's, its transfer's) into the view-model map.
 */
@Module
public interface VectorCallViewModelModule {
  @Binds
  @IntoMap
  @MavericksViewModelKey(VectorCallViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> vectorCallViewModelFactory(VectorCallViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(CallTransferViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> callTransferViewModelFactory(CallTransferViewModel.Factory factory);
}
