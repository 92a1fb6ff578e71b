/*
 * Supplies RoomPollDetailController objects built around a VectorDateFormatter. get resolves the
 * formatter provider and hands the result to newInstance, which calls the constructor. Nothing is
 * cached here, so each get builds a new controller around whatever formatter the provider returns.
 */
package im.vector.app.features.roomprofile.polls.detail.ui;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPollDetailController_Factory implements Factory<RoomPollDetailController> {
  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public RoomPollDetailController_Factory(Provider<VectorDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public RoomPollDetailController get() {
    // The formatter is fetched at call time, so a provider that returns new formatters gives each
    // controller its own.
    return newInstance(dateFormatterProvider.get());
  }

  public static RoomPollDetailController_Factory create(
      Provider<VectorDateFormatter> dateFormatterProvider) {
    return new RoomPollDetailController_Factory(dateFormatterProvider);
  }

  public static RoomPollDetailController newInstance(VectorDateFormatter dateFormatter) {
    return new RoomPollDetailController(dateFormatter);
  }
}
