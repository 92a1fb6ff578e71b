/*
 * Builds LocationPinProvider objects for Dagger from a Context, a dimension converter, an avatar
 * renderer and a MatrixItemColorProvider, each held as a Provider. get resolves all four in field
 * order and passes them through newInstance to the constructor, so each call returns a new
 * LocationPinProvider. create is a static equivalent of the constructor.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class LocationPinProvider_Factory implements Factory<LocationPinProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Unlike the other fields, this name lacks a separate Provider suffix, but it holds a Provider
   * of MatrixItemColorProvider, not the color provider itself.
   */
  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  public LocationPinProvider_Factory(Provider<Context> contextProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    this.contextProvider = contextProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
  }

  @Override
  public LocationPinProvider get() {
    // All four dependencies are resolved eagerly at each call; none is deferred.
    return newInstance(contextProvider.get(), dimensionConverterProvider.get(), avatarRendererProvider.get(), matrixItemColorProvider.get());
  }

  public static LocationPinProvider_Factory create(Provider<Context> contextProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    return new LocationPinProvider_Factory(contextProvider, dimensionConverterProvider, avatarRendererProvider, matrixItemColorProvider);
  }

  /**
   * Takes resolved objects, so a pin provider can be built without providers, for example from
   * another factory.
   */
  public static LocationPinProvider newInstance(Context context,
      DimensionConverter dimensionConverter, AvatarRenderer avatarRenderer,
      MatrixItemColorProvider matrixItemColorProvider) {
    return new LocationPinProvider(context, dimensionConverter, avatarRenderer, matrixItemColorProvider);
  }
}
