package im.vector.app.core.di;

import android.content.Context;

import im.vector.app.VectorApplication;

/**
 * Bridge for Kotlin: kotlinc sees only these signatures; the body names DaggerAppComponent,
 * which exists once javac has run dagger-compiler.
 */
public final class Injector {
  private Injector() {}

  /** Builds the graph for the application {@code context}. */
  public static AppComponent create(Context context) {
    return DaggerAppComponent.factory().create(context.getApplicationContext());
  }

  /** The graph that the application built at start. */
  public static AppComponent get(Context context) {
    return ((VectorApplication) context.getApplicationContext()).getComponent();
  }
}
