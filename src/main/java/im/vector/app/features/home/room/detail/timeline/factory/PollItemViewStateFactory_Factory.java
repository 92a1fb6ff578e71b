/*
 * Supplies PollItemViewStateFactory instances to Dagger from two providers, one for a
 * StringProvider and one for a PollOptionViewStateFactory. create() or the constructor stores
 * them. Each get() resolves both in that order and passes the results to newInstance(), which
 * calls the constructor.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class PollItemViewStateFactory_Factory implements Factory<PollItemViewStateFactory> {
  /**
   * Named like the type it supplies, but it holds a Provider. The resolved StringProvider appears
   * only as the newInstance parameter.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider;

  public PollItemViewStateFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider) {
    this.stringProvider = stringProvider;
    this.pollOptionViewStateFactoryProvider = pollOptionViewStateFactoryProvider;
  }

  @Override
  public PollItemViewStateFactory get() {
    return newInstance(stringProvider.get(), pollOptionViewStateFactoryProvider.get());
  }

  public static PollItemViewStateFactory_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider) {
    return new PollItemViewStateFactory_Factory(stringProvider, pollOptionViewStateFactoryProvider);
  }

  public static PollItemViewStateFactory newInstance(StringProvider stringProvider,
      PollOptionViewStateFactory pollOptionViewStateFactory) {
    return new PollItemViewStateFactory(stringProvider, pollOptionViewStateFactory);
  }
}
