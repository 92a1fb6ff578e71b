/*
 * Declares the fluent setters for building a RoomSummaryItem_ row model, each returning the
 * builder so that calls can be chained. It covers the same identity, layout, lifecycle-listener
 * and display properties as the centered row's builder. It also adds text for the subtitle, the
 * last event and typing state, and a few extra display flags.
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
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;
import org.gallarel.android.sdk.api.session.presence.model.UserPresence;
import org.gallarel.android.sdk.api.util.MatrixItem;

@EpoxyBuildScope
public interface RoomSummaryItemBuilder {
  /**
   * Every id overload sets the model's identity. That identity must be stable and unique within a
   * controller so that diffing matches rows across rebuilds.
   */
  RoomSummaryItemBuilder id(long id);

  RoomSummaryItemBuilder id(Number... ids);

  RoomSummaryItemBuilder id(long id1, long id2);

  RoomSummaryItemBuilder id(CharSequence key);

  RoomSummaryItemBuilder id(CharSequence key1, CharSequence... key2);

  RoomSummaryItemBuilder id(CharSequence key, long id);

  RoomSummaryItemBuilder layout(int layoutRes);

  RoomSummaryItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types are bound to RoomSummaryItem_ and its Holder, so callbacks receive the
   * concrete model and holder.
   */
  RoomSummaryItemBuilder onBind(
      OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);

  RoomSummaryItemBuilder onUnbind(
      OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);

  RoomSummaryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);

  RoomSummaryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);

  RoomSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  RoomSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  RoomSummaryItemBuilder subtitle(String subtitle);

  RoomSummaryItemBuilder lastEventTime(String lastEventTime);

  RoomSummaryItemBuilder displayMode(RoomListDisplayMode displayMode);

  RoomSummaryItemBuilder showHighlighted(boolean showHighlighted);

  RoomSummaryItemBuilder encryptionTrustLevel(
      RoomEncryptionTrustLevel encryptionTrustLevel);

  RoomSummaryItemBuilder userPresence(UserPresence userPresence);

  RoomSummaryItemBuilder showPresence(boolean showPresence);

  RoomSummaryItemBuilder izPublic(boolean izPublic);

  RoomSummaryItemBuilder unreadNotificationCount(int unreadNotificationCount);

  RoomSummaryItemBuilder hasUnreadMessage(boolean hasUnreadMessage);

  RoomSummaryItemBuilder hasDraft(boolean hasDraft);

  RoomSummaryItemBuilder hasFailedSending(boolean hasFailedSending);

  RoomSummaryItemBuilder lastFormattedEvent(EpoxyCharSequence lastFormattedEvent);

  /**
   * Two overloads feed one long-click property. The typed form's callback gets the model and
   * holder, while the plain form gets only the view.
   */
  RoomSummaryItemBuilder itemLongClickListener(
      OnModelLongClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> itemLongClickListener);

  RoomSummaryItemBuilder itemLongClickListener(
      View.OnLongClickListener itemLongClickListener);

  RoomSummaryItemBuilder itemClickListener(
      Function1<? super View, Unit> itemClickListener);

  RoomSummaryItemBuilder hasCustomWallpaper(boolean hasCustomWallpaper);

  RoomSummaryItemBuilder showSelected(boolean showSelected);

  RoomSummaryItemBuilder pinned(boolean pinned);

  RoomSummaryItemBuilder typingMessage(String typingMessage);

  RoomSummaryItemBuilder useSingleLineForLastEvent(boolean useSingleLineForLastEvent);
}
