/*
 * Binds UserCodeSharedViewModel's assisted factory into the view-model map, keyed by the view
 * model's class, so that class leads to the factory that builds it from its initial state.
 */
package im.vector.app.features.usercode;

import com.airbnb.mvrx.MavericksViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import im.vector.app.core.di.MavericksAssistedViewModelFactory;
import im.vector.app.core.di.MavericksViewModelKey;

/**
 * The "my code" screen's entry in the view-model map.
 */
@Module
public interface UserCodeModule {
  @Binds
  @IntoMap
  @MavericksViewModelKey(UserCodeSharedViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> userCodeSharedViewModelFactory(UserCodeSharedViewModel.Factory factory);
}
