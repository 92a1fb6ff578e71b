/*
 * The builder interface for `RoomPollDetailItem`'s Epoxy model. Every setter returns the builder,
 * so calls chain inside an `EpoxyBuildScope` block. It has a setter for each of the item's eight
 * fields, the `id` overloads, layout and span-size overrides, and listeners for binding, unbinding
 * and visibility.
 */
package im.vector.app.features.roomprofile.polls.detail.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.room.detail.timeline.item.PollOptionViewState;

import java.util.List;

/**
 * Builder for the model {@link RoomPollDetailItem}.
 * <p>
 * This interface is implemented by {@link RoomPollDetailItem_}.
 */
@EpoxyBuildScope
public interface RoomPollDetailItemBuilder {
  /**
   * Called after the model has been bound to its holder, with both passed in.
   */
  RoomPollDetailItemBuilder onBind(OnModelBoundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> p0);

  RoomPollDetailItemBuilder onUnbind(OnModelUnboundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> p0);

  /**
   * Reports changes of the model's visibility state as the list scrolls.
   */
  RoomPollDetailItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> p0);

  /**
   * Reports the visible height and width of the view, as percentages and in pixels.
   */
  RoomPollDetailItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> p0);

  RoomPollDetailItemBuilder formattedDate(String p0);

  RoomPollDetailItemBuilder question(String p0);

  RoomPollDetailItemBuilder callback(RoomPollDetailController.Callback p0);

  RoomPollDetailItemBuilder eventId(String p0);

  RoomPollDetailItemBuilder canVote(boolean p0);

  RoomPollDetailItemBuilder votesStatus(String p0);

  /**
   * Takes a list of any `PollOptionViewState` subtype, matching the Kotlin field's read-only
   * `List<PollOptionViewState>`.
   */
  RoomPollDetailItemBuilder optionViewStates(List<? extends PollOptionViewState> p0);

  RoomPollDetailItemBuilder ended(boolean p0);

  /**
   * Each model in one build needs a distinct, stable id. The overloads below combine several
   * numbers or strings into one id.
   */
  RoomPollDetailItemBuilder id(long p0);

  RoomPollDetailItemBuilder id(Number... p0);

  RoomPollDetailItemBuilder id(long p0, long p1);

  RoomPollDetailItemBuilder id(CharSequence p0);

  RoomPollDetailItemBuilder id(CharSequence p0, CharSequence... p1);

  RoomPollDetailItemBuilder id(CharSequence p0, long p1);

  /**
   * Replaces the layout resource passed to the Kotlin constructor.
   */
  RoomPollDetailItemBuilder layout(int p0);

  /**
   * Lets the model take a custom span count in a grid layout.
   */
  RoomPollDetailItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
