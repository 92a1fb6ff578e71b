/*
 * Sets the vectorLocale field of a CallDialPadBottomSheet after the sheet has been constructed,
 * drawing the value from a single VectorLocaleProvider provider.
 */
package im.vector.app.features.call.dialpad;

import dagger.MembersInjector;

import im.vector.app.features.settings.VectorLocaleProvider;

import javax.inject.Provider;

public final class CallDialPadBottomSheet_MembersInjector implements MembersInjector<CallDialPadBottomSheet> {
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public CallDialPadBottomSheet_MembersInjector(Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public static MembersInjector<CallDialPadBottomSheet> create(
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new CallDialPadBottomSheet_MembersInjector(vectorLocaleProvider);
  }

  @Override
  public void injectMembers(CallDialPadBottomSheet instance) {
    // A provider lookup happens on each injectMembers call, so injecting the same sheet twice
    // replaces the field with whatever the provider returns then.
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  public static void injectVectorLocale(CallDialPadBottomSheet instance,
      VectorLocaleProvider vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }
}
