/*
 * Declares the chained calls that describe a ProfileActionItem: one setter per field, each
 * returning the builder, plus the four listeners for the item's binding and visibility.
 */
package im.vector.app.core.epoxy.profiles;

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
 * Builder for the model {@link ProfileActionItem}.
 * <p>
 * This interface is implemented by {@link ProfileActionItem_}.
 */
@EpoxyBuildScope
public interface ProfileActionItemBuilder {
  /**
   * Runs after the item is bound to its Holder; onUnbind runs when it is released.
   */
  ProfileActionItemBuilder onBind(OnModelBoundListener<ProfileActionItem_, ProfileActionItem.Holder> p0);

  ProfileActionItemBuilder onUnbind(OnModelUnboundListener<ProfileActionItem_, ProfileActionItem.Holder> p0);

  ProfileActionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileActionItem_, ProfileActionItem.Holder> p0);

  ProfileActionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileActionItem_, ProfileActionItem.Holder> p0);

  ProfileActionItemBuilder title(String p0);

  ProfileActionItemBuilder subtitle(String p0);

  /**
   * Resource ids; zero counts as unset for iconRes, editableRes and accessoryRes.
   */
  ProfileActionItemBuilder iconRes(int p0);

  ProfileActionItemBuilder tintIcon(boolean p0);

  ProfileActionItemBuilder editableRes(int p0);

  ProfileActionItemBuilder accessoryRes(int p0);

  /**
   * The avatar takes the accessory slot only when avatarRenderer is set too.
   */
  ProfileActionItemBuilder accessoryMatrixItem(MatrixItem p0);

  ProfileActionItemBuilder avatarRenderer(AvatarRenderer p0);

  ProfileActionItemBuilder editable(boolean p0);

  ProfileActionItemBuilder destructive(boolean p0);

  /**
   * Click action for the whole row; null makes the row unclickable.
   */
  ProfileActionItemBuilder listener(Function1<? super View, Unit> p0);
}
