/*
 * Fills the injected fields of an IncomingShareFragment after the fragment already exists, rather
 * than through its constructor. create stores three providers, and injectMembers resolves each one
 * and routes the value through a matching static setter that writes straight to the fragment's
 * field. The static setters can also be called on their own to set one field without touching the
 * others.
 */
package im.vector.app.features.share;

import dagger.MembersInjector;

import im.vector.app.features.attachments.ShareIntentHandler;
import im.vector.app.features.savedmessages.SavedMessagesHelper;

import javax.inject.Provider;

public final class IncomingShareFragment_MembersInjector implements MembersInjector<IncomingShareFragment> {
  private final Provider<IncomingShareController> incomingShareControllerProvider;

  private final Provider<ShareIntentHandler> shareIntentHandlerProvider;

  private final Provider<SavedMessagesHelper> savedMessagesHelperProvider;

  public IncomingShareFragment_MembersInjector(
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider,
      Provider<SavedMessagesHelper> savedMessagesHelperProvider) {
    this.incomingShareControllerProvider = incomingShareControllerProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
    this.savedMessagesHelperProvider = savedMessagesHelperProvider;
  }

  public static MembersInjector<IncomingShareFragment> create(
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider,
      Provider<SavedMessagesHelper> savedMessagesHelperProvider) {
    return new IncomingShareFragment_MembersInjector(incomingShareControllerProvider, shareIntentHandlerProvider, savedMessagesHelperProvider);
  }

  @Override
  public void injectMembers(IncomingShareFragment instance) {
    // Fields are set in a fixed order: controller, then intent handler, then saved-messages
    // helper. If a provider throws partway, the earlier fields stay assigned and the later ones
    // keep their previous values.
    injectIncomingShareController(instance, incomingShareControllerProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectSavedMessagesHelper(instance, savedMessagesHelperProvider.get());
  }

  public static void injectIncomingShareController(IncomingShareFragment instance,
      IncomingShareController incomingShareController) {
    // Because the field is assigned directly, the fragment's field must be visible from this
    // package and cannot be private.
    instance.incomingShareController = incomingShareController;
  }

  public static void injectShareIntentHandler(IncomingShareFragment instance,
      ShareIntentHandler shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }

  public static void injectSavedMessagesHelper(IncomingShareFragment instance,
      SavedMessagesHelper savedMessagesHelper) {
    instance.savedMessagesHelper = savedMessagesHelper;
  }
}
