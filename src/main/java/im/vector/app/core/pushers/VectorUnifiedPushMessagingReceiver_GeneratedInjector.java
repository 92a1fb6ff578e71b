package im.vector.app.core.pushers;

/**
 * The component implements this to fill the injected fields of an existing VectorUnifiedPushMessagingReceiver.
 */
public interface VectorUnifiedPushMessagingReceiver_GeneratedInjector {
  void injectVectorUnifiedPushMessagingReceiver(VectorUnifiedPushMessagingReceiver vectorUnifiedPushMessagingReceiver);
}
