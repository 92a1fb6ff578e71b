/*
 * Supplies BugReporter instances to Dagger from twelve providers, ranging from the Android Context
 * and active session holder to locale, build, process and SDK-level information. create only
 * stores the providers. Each get() reads all twelve and passes the values by position to
 * newInstance, which calls the BugReporter constructor. Nothing is cached, so each get() yields a
 * separate BugReporter.
 */
package im.vector.app.features.rageshake;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.settings.VectorLocaleProvider;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.locale.SystemLocaleProvider;
import im.vector.app.features.support.SupportRoomHelper;
import im.vector.app.features.version.VersionProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

public final class BugReporter_Factory implements Factory<BugReporter> {
  /**
   * Each provider field is read once per get() call and stays unchanged after construction,
   * because every field is final.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorFileLogger> vectorFileLoggerProvider;

  private final Provider<SystemLocaleProvider> systemLocaleProvider;

  private final Provider<Matrix> matrixProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<ProcessInfo> processInfoProvider;

  /**
   * The SDK level reaches BugReporter through a BuildVersionSdkIntProvider instead of a plain int,
   * so the value comes from whichever provider is bound.
   */
  private final Provider<BuildVersionSdkIntProvider> sdkIntProvider;

  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  private final Provider<SupportRoomHelper> supportRoomHelperProvider;

  /**
   * The constructor, create, get and newInstance all take the same twelve dependencies in the same
   * order. Adding or removing a BugReporter dependency means changing all four in step, or the
   * positional calls no longer line up.
   */
  public BugReporter_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VersionProvider> versionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFileLogger> vectorFileLoggerProvider,
      Provider<SystemLocaleProvider> systemLocaleProvider, Provider<Matrix> matrixProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<ProcessInfo> processInfoProvider,
      Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<SupportRoomHelper> supportRoomHelperProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.versionProvider = versionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorFileLoggerProvider = vectorFileLoggerProvider;
    this.systemLocaleProvider = systemLocaleProvider;
    this.matrixProvider = matrixProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.processInfoProvider = processInfoProvider;
    this.sdkIntProvider = sdkIntProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
    this.supportRoomHelperProvider = supportRoomHelperProvider;
  }

  @Override
  public BugReporter get() {
    // Java evaluates the arguments left to right, so the providers are invoked in field order. Any
    // provider that does work on first use runs in this sequence, and all twelve run before the
    // constructor.
    return newInstance(contextProvider.get(), activeSessionHolderProvider.get(), versionProvider.get(), vectorPreferencesProvider.get(), vectorFileLoggerProvider.get(), systemLocaleProvider.get(), matrixProvider.get(), buildMetaProvider.get(), processInfoProvider.get(), sdkIntProvider.get(), vectorLocaleProvider.get(), supportRoomHelperProvider.get());
  }

  /**
   * Only stores the providers in a new factory, so no dependency is resolved until get() is
   * called.
   */
  public static BugReporter_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VersionProvider> versionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFileLogger> vectorFileLoggerProvider,
      Provider<SystemLocaleProvider> systemLocaleProvider, Provider<Matrix> matrixProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<ProcessInfo> processInfoProvider,
      Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<SupportRoomHelper> supportRoomHelperProvider) {
    return new BugReporter_Factory(contextProvider, activeSessionHolderProvider, versionProvider, vectorPreferencesProvider, vectorFileLoggerProvider, systemLocaleProvider, matrixProvider, buildMetaProvider, processInfoProvider, sdkIntProvider, vectorLocaleProvider, supportRoomHelperProvider);
  }

  /**
   * Builds a BugReporter from values that are already resolved, skipping the providers entirely.
   * The values go to the constructor in the same order as get().
   */
  public static BugReporter newInstance(Context context,
      ActiveSessionHolder activeSessionHolder, VersionProvider versionProvider,
      VectorPreferences vectorPreferences, VectorFileLogger vectorFileLogger,
      SystemLocaleProvider systemLocaleProvider, Matrix matrix, BuildMeta buildMeta,
      ProcessInfo processInfo, BuildVersionSdkIntProvider sdkIntProvider,
      VectorLocaleProvider vectorLocaleProvider, SupportRoomHelper supportRoomHelper) {
    return new BugReporter(context, activeSessionHolder, versionProvider, vectorPreferences, vectorFileLogger, systemLocaleProvider, matrix, buildMeta, processInfo, sdkIntProvider, vectorLocaleProvider, supportRoomHelper);
  }
}
