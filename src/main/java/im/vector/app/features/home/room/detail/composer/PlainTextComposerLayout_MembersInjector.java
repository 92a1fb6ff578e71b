/*
 * Fills the six rendering-related fields of a PlainTextComposerLayout after the view object
 * already exists, following Dagger's members-injection contract. The providers are captured once
 * at construction. injectMembers asks each provider for a value and passes it to a static setter
 * that assigns one package-visible field on the layout. The layout is not created here, so this
 * injector only works on an instance built elsewhere, and the fields are not set by it until
 * injectMembers runs.
 */
package im.vector.app.features.home.room.detail.composer;

import dagger.MembersInjector;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.media.ImageContentRenderer;

import javax.inject.Provider;

public final class PlainTextComposerLayout_MembersInjector implements MembersInjector<PlainTextComposerLayout> {
  /**
   * Each provider is asked for a value on every injection, so separate layouts get shared or
   * separate objects depending only on how the binding is set up.
   */
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers is called.
   */
  public PlainTextComposerLayout_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
  }

  public static MembersInjector<PlainTextComposerLayout> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider) {
    return new PlainTextComposerLayout_MembersInjector(avatarRendererProvider, matrixItemColorProvider, eventHtmlRendererProvider, dimensionConverterProvider, imageContentRendererProvider, pillsPostProcessorFactoryProvider);
  }

  /**
   * The six fields are set in a fixed order, with get called just before each assignment. If a get
   * throws partway, the earlier fields keep their new values and the later ones are left as they
   * were.
   */
  @Override
  public void injectMembers(PlainTextComposerLayout instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
    injectEventHtmlRenderer(instance, eventHtmlRendererProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
    injectPillsPostProcessorFactory(instance, pillsPostProcessorFactoryProvider.get());
  }

  /**
   * Setter for a single field, usable on its own to place a chosen object in the layout without
   * any provider.
   */
  public static void injectAvatarRenderer(PlainTextComposerLayout instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectMatrixItemColorProvider(PlainTextComposerLayout instance,
      MatrixItemColorProvider matrixItemColorProvider) {
    instance.matrixItemColorProvider = matrixItemColorProvider;
  }

  public static void injectEventHtmlRenderer(PlainTextComposerLayout instance,
      EventHtmlRenderer eventHtmlRenderer) {
    instance.eventHtmlRenderer = eventHtmlRenderer;
  }

  public static void injectDimensionConverter(PlainTextComposerLayout instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectImageContentRenderer(PlainTextComposerLayout instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }

  /**
   * The layout receives the post-processor factory rather than a post-processor, so building the
   * actual processor is left to the layout.
   */
  public static void injectPillsPostProcessorFactory(PlainTextComposerLayout instance,
      PillsPostProcessor.Factory pillsPostProcessorFactory) {
    instance.pillsPostProcessorFactory = pillsPostProcessorFactory;
  }
}
