/*
 * Builds DisplayableEventFormatter objects for Dagger by pulling each dependency out of its
 * injected Provider and passing the results to the formatter's constructor. The providers are
 * captured once, by the constructor or by create, and kept for the factory's life. Every get call
 * queries them again and goes through newInstance, so each call yields a new formatter. Only the
 * HTML renderer is handed over unresolved, wrapped in a Lazy, so it is not requested when the
 * formatter is built.
 */
package im.vector.app.features.home.room.detail.timeline.format;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import im.vector.app.EmojiSpanify;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.contacts.LocalContactNamesStore;
import im.vector.app.features.html.EventHtmlRenderer;

import javax.inject.Provider;

public final class DisplayableEventFormatter_Factory implements Factory<DisplayableEventFormatter> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<EmojiSpanify> emojiSpanifyProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  private final Provider<EventHtmlRenderer> htmlRendererProvider;

  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  public DisplayableEventFormatter_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<DrawableProvider> drawableProvider,
      Provider<EmojiSpanify> emojiSpanifyProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    // Providers are stored without null checks, so a null one fails with a NullPointerException
    // only when get dereferences it.
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.drawableProvider = drawableProvider;
    this.emojiSpanifyProvider = emojiSpanifyProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.htmlRendererProvider = htmlRendererProvider;
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
  }

  @Override
  public DisplayableEventFormatter get() {
    // Arguments are evaluated left to right, so the providers are queried in parameter order.
    // DoubleCheck.lazy wraps htmlRendererProvider so that it is called at most once, on the first
    // Lazy.get, and its result is then cached in that Lazy. Each formatter built here gets its own
    // Lazy, so formatters do not share that cache.
    return newInstance(stringProvider.get(), colorProvider.get(), drawableProvider.get(), emojiSpanifyProvider.get(), noticeEventFormatterProvider.get(), DoubleCheck.lazy(htmlRendererProvider), localContactNamesStoreProvider.get());
  }

  /**
   * Does the same as the public constructor; a static method lets callers build the factory
   * without naming the constructor.
   */
  public static DisplayableEventFormatter_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<DrawableProvider> drawableProvider,
      Provider<EmojiSpanify> emojiSpanifyProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    return new DisplayableEventFormatter_Factory(stringProvider, colorProvider, drawableProvider, emojiSpanifyProvider, noticeEventFormatterProvider, htmlRendererProvider, localContactNamesStoreProvider);
  }

  /**
   * Accepts ready objects instead of providers, so a formatter can be built without a provider
   * graph. Arguments must follow the order of DisplayableEventFormatter's constructor.
   */
  public static DisplayableEventFormatter newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DrawableProvider drawableProvider, EmojiSpanify emojiSpanify,
      NoticeEventFormatter noticeEventFormatter, Lazy<EventHtmlRenderer> htmlRenderer,
      LocalContactNamesStore localContactNamesStore) {
    return new DisplayableEventFormatter(stringProvider, colorProvider, drawableProvider, emojiSpanify, noticeEventFormatter, htmlRenderer, localContactNamesStore);
  }
}
