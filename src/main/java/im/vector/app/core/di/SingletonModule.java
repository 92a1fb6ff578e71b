package im.vector.app.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide bindings that no class's @Inject constructor gives.
 */
@Module
public final class SingletonModule {
  private SingletonModule() {}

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
}
