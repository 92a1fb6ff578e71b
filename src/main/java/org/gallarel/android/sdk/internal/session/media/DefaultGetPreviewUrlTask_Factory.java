/*
 * Creates DefaultGetPreviewUrlTask objects from three inputs: a media API provider, a global error
 * receiver and a Monarchy instance. Each get() call resolves the three providers and hands the
 * values to the task's constructor through newInstance, so every call returns a new task. create()
 * only packages the providers, and newInstance is the direct path when the values are already
 * resolved.
 */
package org.gallarel.android.sdk.internal.session.media;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetPreviewUrlTask_Factory implements Factory<DefaultGetPreviewUrlTask> {
  private final Provider<MediaAPIProvider> mediaAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<Monarchy> monarchyProvider;

  public DefaultGetPreviewUrlTask_Factory(Provider<MediaAPIProvider> mediaAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Monarchy> monarchyProvider) {
    this.mediaAPIProvider = mediaAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultGetPreviewUrlTask get() {
    // Values are fetched in the order newInstance declares its parameters: media API provider,
    // error receiver, then Monarchy.
    return newInstance(mediaAPIProvider.get(), globalErrorReceiverProvider.get(), monarchyProvider.get());
  }

  public static DefaultGetPreviewUrlTask_Factory create(Provider<MediaAPIProvider> mediaAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Monarchy> monarchyProvider) {
    return new DefaultGetPreviewUrlTask_Factory(mediaAPIProvider, globalErrorReceiverProvider, monarchyProvider);
  }

  public static DefaultGetPreviewUrlTask newInstance(MediaAPIProvider mediaAPIProvider,
      GlobalErrorReceiver globalErrorReceiver, Monarchy monarchy) {
    return new DefaultGetPreviewUrlTask(mediaAPIProvider, globalErrorReceiver, monarchy);
  }
}
