/*
 * Declares the chained setters through which a controller sets up a LiveLocationUserItem row
 * before adding it. Each setter returns the builder, so calls chain as in
 * LiveLocationBottomSheetController, from id through showStopSharingButton. The attribute setters
 * match the model's fields one to one; the others set listeners, the id, the layout and the span
 * size handled by the base model.
 */
package im.vector.app.features.location.live.map;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.lib.core.utils.timer.Clock;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for the model {@link LiveLocationUserItem}, implemented by {@link LiveLocationUserItem_}:
 * the setters of its attributes and of the base model, each returning the builder.
 */
@EpoxyBuildScope
public interface LiveLocationUserItemBuilder {
  /**
   * Bind and unbind listeners run when the row is attached to or detached from a holder, each with
   * the model and its Holder.
   */
  LiveLocationUserItemBuilder onBind(
      OnModelBoundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  LiveLocationUserItemBuilder onUnbind(
      OnModelUnboundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  /**
   * The visibility listeners hear how much of the row is on screen as the list scrolls; this one
   * gets changes of state, such as becoming visible.
   */
  LiveLocationUserItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  LiveLocationUserItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  /**
   * The nullable setters take null; bind then leaves out what that value drives, for example no
   * last-updated text without a clock.
   */
  LiveLocationUserItemBuilder callback(@Nullable LiveLocationUserItem.Callback callback);

  LiveLocationUserItemBuilder matrixItem(@Nullable MatrixItem matrixItem);

  LiveLocationUserItemBuilder avatarRenderer(@Nullable AvatarRenderer avatarRenderer);

  LiveLocationUserItemBuilder stringProvider(@Nullable StringProvider stringProvider);

  LiveLocationUserItemBuilder clock(@Nullable Clock clock);

  LiveLocationUserItemBuilder remainingTime(@Nullable String remainingTime);

  /**
   * A boxed Long, so null can stand for a send time that is not known.
   */
  LiveLocationUserItemBuilder locationUpdateTimeMillis(@Nullable Long locationUpdateTimeMillis);

  /**
   * A plain boolean; the model field defaults to false, so the button stays hidden unless this is
   * set to true.
   */
  LiveLocationUserItemBuilder showStopSharingButton(boolean showStopSharingButton);

  /**
   * Every id overload sets the row's single stable id; the controller uses the CharSequence form
   * with the user's id, so one user's row matches across rebuilds.
   */
  LiveLocationUserItemBuilder id(long id);

  LiveLocationUserItemBuilder id(Number... ids);

  LiveLocationUserItemBuilder id(long key1, long key2);

  LiveLocationUserItemBuilder id(CharSequence key);

  LiveLocationUserItemBuilder id(CharSequence key1, CharSequence... keys);

  LiveLocationUserItemBuilder id(CharSequence key, long id);

  /**
   * Overrides the row layout, which is otherwise item_live_location_users_bottom_sheet as the
   * model declares.
   */
  LiveLocationUserItemBuilder layout(int layoutRes);

  LiveLocationUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
