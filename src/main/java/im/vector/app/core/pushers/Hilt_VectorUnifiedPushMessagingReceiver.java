package im.vector.app.core.pushers;

import android.content.Context;
import android.content.Intent;

import im.vector.app.core.di.Injector;

import org.unifiedpush.android.connector.MessagingReceiver;

/**
 * Base of VectorUnifiedPushMessagingReceiver in the Hilt shape: injects the receiver through the
 * component's {@link VectorUnifiedPushMessagingReceiver_GeneratedInjector} when a broadcast arrives.
 */
public abstract class Hilt_VectorUnifiedPushMessagingReceiver extends MessagingReceiver {
  private volatile boolean injected = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((VectorUnifiedPushMessagingReceiver_GeneratedInjector) Injector.get(context)).injectVectorUnifiedPushMessagingReceiver((VectorUnifiedPushMessagingReceiver) this);
    }
    super.onReceive(context, intent);
  }
}
