/*
 * Produces DefaultGetRawPreviewUrlTask objects from a media API provider and a global error
 * receiver. These are the same inputs as the preview-url task factory, without the Monarchy
 * handle. get() resolves both providers again on each call and builds the task through
 * newInstance, and create() just bundles the providers.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetRawPreviewUrlTask_Factory implements Factory<DefaultGetRawPreviewUrlTask> {
  private final Provider<MediaAPIProvider> mediaAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetRawPreviewUrlTask_Factory(Provider<MediaAPIProvider> mediaAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.mediaAPIProvider = mediaAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetRawPreviewUrlTask get() {
    // No instance is cached, so two get() calls return two distinct tasks.
    return newInstance(mediaAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetRawPreviewUrlTask_Factory create(Provider<MediaAPIProvider> mediaAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetRawPreviewUrlTask_Factory(mediaAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetRawPreviewUrlTask newInstance(MediaAPIProvider mediaAPIProvider,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetRawPreviewUrlTask(mediaAPIProvider, globalErrorReceiver);
  }
}
