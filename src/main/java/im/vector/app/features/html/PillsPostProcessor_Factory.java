/*
 * Keeps three providers. On each get it takes a value from every one of them and pairs them with
 * the span key the caller passes, building a new PillsPostProcessor.
 */
package im.vector.app.features.html;

import android.content.Context;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

/**
 * Builds pill post-processors from three providers; the matrix item span key comes from the
 * caller, through {@link PillsPostProcessor_Factory_Impl}.
 */
public final class PillsPostProcessor_Factory {
  /**
   * Providers are read at each get, not at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  public PillsPostProcessor_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public PillsPostProcessor get(String matrixItemSpanKey) {
    // Whether two processors share a context or renderer depends on how those providers are bound.
    return newInstance(matrixItemSpanKey, contextProvider.get(), avatarRendererProvider.get(), sessionHolderProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static PillsPostProcessor_Factory create(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    return new PillsPostProcessor_Factory(contextProvider, avatarRendererProvider, sessionHolderProvider);
  }

  /**
   * Builds from plain values with no providers; get passes through here.
   */
  public static PillsPostProcessor newInstance(String matrixItemSpanKey, Context context,
      AvatarRenderer avatarRenderer, ActiveSessionHolder sessionHolder) {
    return new PillsPostProcessor(matrixItemSpanKey, context, avatarRenderer, sessionHolder);
  }
}
