/*
 * Lists the chained setters that fill a PublicRoomItem inside an Epoxy build scope. There is one
 * setter per field that bind reads, plus four hooks on the generated PublicRoomItem_ model's bind,
 * unbind and visibility changes. Each setter returns the builder.
 */
package im.vector.app.features.roomdirectory;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.AvatarRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for the model {@link PublicRoomItem}.
 * <p>
 * This interface is implemented by {@link PublicRoomItem_}.
 */
@EpoxyBuildScope
public interface PublicRoomItemBuilder {
  PublicRoomItemBuilder onBind(OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> listener);
  PublicRoomItemBuilder onUnbind(OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> listener);
  PublicRoomItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener);
  PublicRoomItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener);
  PublicRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
  PublicRoomItemBuilder matrixItem(MatrixItem matrixItem);
  PublicRoomItemBuilder roomAlias(String roomAlias);
  PublicRoomItemBuilder roomTopic(String roomTopic);
  /**
   * Shown as the plain number, with no formatting.
   */
  PublicRoomItemBuilder nbOfMembers(int nbOfMembers);
  /**
   * Null, NOT_JOINED and JOINING_ERROR show the join button. JOINING and JOINED hide it.
   */
  PublicRoomItemBuilder joinState(JoinState joinState);
  /**
   * Fires on a tap anywhere on the row. joinListener fires only on the join button.
   */
  PublicRoomItemBuilder globalListener(Function1<? super View, Unit> globalListener);
  PublicRoomItemBuilder joinListener(Function1<? super View, Unit> joinListener);
}
