package im.vector.app.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.preference.PreferenceManager;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import im.vector.app.SpaceStateHandler;
import im.vector.app.SpaceStateHandlerImpl;
import im.vector.app.core.device.DefaultGetDeviceInfoUseCase;
import im.vector.app.core.device.GetDeviceInfoUseCase;
import im.vector.app.core.resources.AppNameProvider;
import im.vector.app.core.resources.DefaultAppNameProvider;
import im.vector.app.core.resources.DefaultLocaleProvider;
import im.vector.app.core.resources.LocaleProvider;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.session.Session;

/**
 * App-wide bindings that no class's @Inject constructor gives: Android resources and preferences,
 * the app's coroutine scope, the SDK's entry points, and the implementations of the app's interfaces.
 */
@Module
public abstract class SingletonModule {
  @Binds
  abstract AppNameProvider bindAppNameProvider(DefaultAppNameProvider provider);

  @Binds
  abstract LocaleProvider bindLocaleProvider(DefaultLocaleProvider provider);

  @Binds
  abstract SpaceStateHandler bindSpaceStateHandler(SpaceStateHandlerImpl handler);

  @Binds
  abstract GetDeviceInfoUseCase bindGetDeviceInfoUseCase(DefaultGetDeviceInfoUseCase useCase);

  @Provides
  static Resources providesResources(Context context) {
    return context.getResources();
  }

  @Provides
  static SharedPreferences providesSharedPreferences(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  @Provides
  @DefaultPreferences
  static SharedPreferences providesDefaultSharedPreferences(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  /** The scope of work that outlives any screen: it lives as long as the process. */
  @Provides
  @Singleton
  static CoroutineScope providesApplicationCoroutineScope() {
    return CoroutineScopeKt.MainScope();
  }

  /** The thread the timeline builds its items on, off the main thread. */
  @Provides
  @Singleton
  static Handler providesTimelineEventControllerHandler() {
    HandlerThread thread = new HandlerThread("TimelineEventController");
    thread.start();
    return new Handler(thread.getLooper());
  }

  @Provides
  @Singleton
  static Matrix providesMatrix(Context context) {
    return new Matrix(context, new MatrixConfiguration());
  }

  @Provides
  static AuthenticationService providesAuthenticationService(Matrix matrix) {
    return matrix.authenticationService();
  }

  /** The signed-in session the screens work on. */
  @Provides
  static Session providesCurrentSession(ActiveSessionHolder activeSessionHolder) {
    return activeSessionHolder.getActiveSession();
  }
}
