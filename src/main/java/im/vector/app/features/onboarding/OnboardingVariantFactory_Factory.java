/*
 * Builds OnboardingVariantFactory objects for Dagger. The constructor only stores three providers.
 * Each get() call pulls one value from each provider and hands them to newInstance, which is the
 * one place the OnboardingVariantFactory constructor is invoked.
 */
package im.vector.app.features.onboarding;

import dagger.internal.Factory;

import im.vector.app.core.platform.ScreenOrientationLocker;
import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.VectorFeatures;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can treat it as an ordinary Provider of
 * OnboardingVariantFactory.
 */
public final class OnboardingVariantFactory_Factory implements Factory<OnboardingVariantFactory> {
  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<ScreenOrientationLocker> orientationLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public OnboardingVariantFactory_Factory(Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<ScreenOrientationLocker> orientationLockerProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.orientationLockerProvider = orientationLockerProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public OnboardingVariantFactory get() {
    // Every call resolves all three providers again and builds a new OnboardingVariantFactory.
    // Whether the features, orientation locker and build info are shared between results depends
    // on how those providers are scoped.
    return newInstance(vectorFeaturesProvider.get(), orientationLockerProvider.get(), buildMetaProvider.get());
  }

  public static OnboardingVariantFactory_Factory create(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<ScreenOrientationLocker> orientationLockerProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new OnboardingVariantFactory_Factory(vectorFeaturesProvider, orientationLockerProvider, buildMetaProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds the three objects can build the
   * factory without a graph.
   */
  public static OnboardingVariantFactory newInstance(VectorFeatures vectorFeatures,
      ScreenOrientationLocker orientationLocker, BuildMeta buildMeta) {
    return new OnboardingVariantFactory(vectorFeatures, orientationLocker, buildMeta);
  }
}
