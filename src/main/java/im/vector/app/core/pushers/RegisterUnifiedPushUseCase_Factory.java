/*
 * Produces RegisterUnifiedPushUseCase instances for Dagger from an Android Context provider and a
 * VectorFeatures provider. get() resolves both and forwards them to newInstance, which invokes the
 * constructor in the same argument order. create mirrors the public constructor as a static entry
 * point.
 */
package im.vector.app.core.pushers;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.VectorFeatures;

import javax.inject.Provider;

public final class RegisterUnifiedPushUseCase_Factory implements Factory<RegisterUnifiedPushUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  public RegisterUnifiedPushUseCase_Factory(Provider<Context> contextProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    this.contextProvider = contextProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  @Override
  public RegisterUnifiedPushUseCase get() {
    // Context is resolved before VectorFeatures because Java evaluates arguments left to right. A
    // new use case is built on every call.
    return newInstance(contextProvider.get(), vectorFeaturesProvider.get());
  }

  public static RegisterUnifiedPushUseCase_Factory create(Provider<Context> contextProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    return new RegisterUnifiedPushUseCase_Factory(contextProvider, vectorFeaturesProvider);
  }

  public static RegisterUnifiedPushUseCase newInstance(Context context,
      VectorFeatures vectorFeatures) {
    return new RegisterUnifiedPushUseCase(context, vectorFeatures);
  }
}
