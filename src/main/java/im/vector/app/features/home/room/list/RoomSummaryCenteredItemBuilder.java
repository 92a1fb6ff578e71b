/*
 * Declares the chainable configuration API for the centered room tile model. Each method sets one
 * property or one Epoxy option and returns the builder, so a controller can configure a tile in a
 * single expression. The property methods mirror the fields of BaseRoomSummaryItem. The rest are
 * Epoxy's bind, unbind and visibility callbacks, the id overloads, the layout and the span size.
 */
package im.vector.app.features.home.room.list;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.RoomListDisplayMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;
import org.gallarel.android.sdk.api.session.presence.model.UserPresence;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for the model {@link RoomSummaryCenteredItem}.
 * <p>
 * This interface is implemented by {@link RoomSummaryCenteredItem_}.
 */
@EpoxyBuildScope
public interface RoomSummaryCenteredItemBuilder {
  /**
   * The listener is called with the model and its holder when the tile is bound.
   */
  RoomSummaryCenteredItemBuilder onBind(OnModelBoundListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener);

  /**
   * The listener is called when the tile's view is unbound and released for reuse.
   */
  RoomSummaryCenteredItemBuilder onUnbind(OnModelUnboundListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener);

  /**
   * Reports visibility state changes of the tile as it scrolls.
   */
  RoomSummaryCenteredItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener);

  /**
   * Reports how much of the tile is visible as it scrolls.
   */
  RoomSummaryCenteredItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener);

  RoomSummaryCenteredItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  RoomSummaryCenteredItemBuilder matrixItem(MatrixItem matrixItem);

  RoomSummaryCenteredItemBuilder displayMode(RoomListDisplayMode displayMode);

  RoomSummaryCenteredItemBuilder encryptionTrustLevel(RoomEncryptionTrustLevel encryptionTrustLevel);

  RoomSummaryCenteredItemBuilder userPresence(UserPresence userPresence);

  RoomSummaryCenteredItemBuilder showPresence(boolean showPresence);

  RoomSummaryCenteredItemBuilder izPublic(boolean izPublic);

  RoomSummaryCenteredItemBuilder unreadNotificationCount(int unreadNotificationCount);

  RoomSummaryCenteredItemBuilder hasUnreadMessage(boolean hasUnreadMessage);

  RoomSummaryCenteredItemBuilder hasDraft(boolean hasDraft);

  RoomSummaryCenteredItemBuilder hasFailedSending(boolean hasFailedSending);

  /**
   * This overload takes Epoxy's listener, which receives the model and holder as well as the view.
   */
  RoomSummaryCenteredItemBuilder itemLongClickListener(OnModelLongClickListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> itemLongClickListener);

  /**
   * This overload takes a plain view listener.
   */
  RoomSummaryCenteredItemBuilder itemLongClickListener(View.OnLongClickListener itemLongClickListener);

  /**
   * The Kotlin function of the clicked view, as seen from Java.
   */
  RoomSummaryCenteredItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  RoomSummaryCenteredItemBuilder showSelected(boolean showSelected);

  RoomSummaryCenteredItemBuilder pinned(boolean pinned);

  /**
   * These id overloads build the model id from numbers or strings. Ids must be unique within a
   * controller for Epoxy's diffing.
   */
  RoomSummaryCenteredItemBuilder id(long id);

  RoomSummaryCenteredItemBuilder id(Number... ids);

  RoomSummaryCenteredItemBuilder id(long id1, long id2);

  RoomSummaryCenteredItemBuilder id(CharSequence key);

  RoomSummaryCenteredItemBuilder id(CharSequence key1, CharSequence... key2);

  RoomSummaryCenteredItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the tile's layout with another layout resource.
   */
  RoomSummaryCenteredItemBuilder layout(int layoutRes);

  /**
   * Lets the tile take more than one span in a grid layout.
   */
  RoomSummaryCenteredItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
