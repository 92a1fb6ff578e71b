/*
 * Declares the chained setters for an UnknownRoomItem inside an Epoxy build scope: the avatar
 * renderer, room item and click listener that bind reads. It also declares four hooks that observe
 * the generated UnknownRoomItem_ model being bound, unbound or changing visibility. Each setter
 * returns the builder.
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
 * Builder for the model {@link UnknownRoomItem}.
 * <p>
 * This interface is implemented by {@link UnknownRoomItem_}.
 */
@EpoxyBuildScope
public interface UnknownRoomItemBuilder {
  UnknownRoomItemBuilder onBind(OnModelBoundListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);
  UnknownRoomItemBuilder onUnbind(OnModelUnboundListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);
  UnknownRoomItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);
  UnknownRoomItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);
  /**
   * Without a renderer, bind still sets the name but draws no avatar.
   */
  UnknownRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
  UnknownRoomItemBuilder matrixItem(MatrixItem matrixItem);
  /**
   * The function receives the tapped row view and returns Unit.
   */
  UnknownRoomItemBuilder globalListener(Function1<? super View, Unit> globalListener);
}
