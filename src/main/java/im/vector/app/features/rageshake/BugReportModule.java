/*
 * Adds BugReportViewModel's assisted Factory to Dagger's multibound map, keyed by the view model
 * class, so it can be looked up by that class.
 */
package im.vector.app.features.rageshake;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import im.vector.app.core.di.MavericksAssistedViewModelFactory;
import im.vector.app.core.di.MavericksViewModelKey;

/**
 * The bug report screen's entry in the view-model map.
 */
@Module
public interface BugReportModule {
  @Binds
  @IntoMap
  @MavericksViewModelKey(BugReportViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> bugReportViewModelFactory(BugReportViewModel.Factory factory);
}
