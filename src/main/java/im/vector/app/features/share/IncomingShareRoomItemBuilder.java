package im.vector.app.features.share;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.AvatarRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for the model {@link IncomingShareRoomItem}.
 * <p>
 * This interface is implemented by {@link IncomingShareRoomItem_}.
 */
@EpoxyBuildScope
public interface IncomingShareRoomItemBuilder {
  IncomingShareRoomItemBuilder onBind(OnModelBoundListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener);
  IncomingShareRoomItemBuilder onUnbind(OnModelUnboundListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener);
  IncomingShareRoomItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener);
  IncomingShareRoomItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> listener);
  IncomingShareRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
  IncomingShareRoomItemBuilder matrixItem(MatrixItem matrixItem);
  IncomingShareRoomItemBuilder subtitle(String subtitle);
  IncomingShareRoomItemBuilder selected(boolean selected);
  IncomingShareRoomItemBuilder pinned(boolean pinned);
  IncomingShareRoomItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);
  IncomingShareRoomItemBuilder itemLongClickListener(OnModelLongClickListener<IncomingShareRoomItem_, IncomingShareRoomItem.Holder> itemLongClickListener);
  IncomingShareRoomItemBuilder itemLongClickListener(View.OnLongClickListener itemLongClickListener);
}
