/*
 * Builds DefaultToDeviceService instances for injection: create() or the constructor only stores a
 * SendToDeviceTask provider, and get() resolves that provider and hands the task to newInstance(),
 * so each get() call constructs a new service.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;

public final class DefaultToDeviceService_Factory implements Factory<DefaultToDeviceService> {
  private final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  public DefaultToDeviceService_Factory(Provider<SendToDeviceTask> sendToDeviceTaskProvider) {
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
  }

  @Override
  public DefaultToDeviceService get() {
    // The task is fetched when get() runs, not when the factory is built, so the provider's own
    // binding decides whether successive services share one task.
    return newInstance(sendToDeviceTaskProvider.get());
  }

  public static DefaultToDeviceService_Factory create(
      Provider<SendToDeviceTask> sendToDeviceTaskProvider) {
    return new DefaultToDeviceService_Factory(sendToDeviceTaskProvider);
  }

  public static DefaultToDeviceService newInstance(SendToDeviceTask sendToDeviceTask) {
    return new DefaultToDeviceService(sendToDeviceTask);
  }
}
