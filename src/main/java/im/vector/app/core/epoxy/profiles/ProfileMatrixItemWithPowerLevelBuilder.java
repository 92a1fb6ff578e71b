/*
 * Declares the chained calls that describe a ProfileMatrixItemWithPowerLevel, covering its own two
 * fields, the fields it takes from ProfileMatrixItem, and Epoxy's id, layout and span settings.
 * Its listeners are typed on ProfileMatrixItem.Holder, the Holder this model shares with its
 * parent.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.crypto.model.UserVerificationLevel;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for the model {@link ProfileMatrixItemWithPowerLevel}.
 * <p>
 * This interface is implemented by {@link ProfileMatrixItemWithPowerLevel_}.
 */
@EpoxyBuildScope
public interface ProfileMatrixItemWithPowerLevelBuilder {
  ProfileMatrixItemWithPowerLevelBuilder onBind(OnModelBoundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> p0);

  ProfileMatrixItemWithPowerLevelBuilder onUnbind(OnModelUnboundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> p0);

  ProfileMatrixItemWithPowerLevelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> p0);

  ProfileMatrixItemWithPowerLevelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> p0);

  /**
   * True fades the name to half opacity.
   */
  ProfileMatrixItemWithPowerLevelBuilder ignoredUser(boolean p0);

  /**
   * A null or empty label hides the label view.
   */
  ProfileMatrixItemWithPowerLevelBuilder powerLevelLabel(CharSequence p0);

  ProfileMatrixItemWithPowerLevelBuilder avatarRenderer(AvatarRenderer p0);

  ProfileMatrixItemWithPowerLevelBuilder matrixItem(MatrixItem p0);

  ProfileMatrixItemWithPowerLevelBuilder editable(boolean p0);

  ProfileMatrixItemWithPowerLevelBuilder userVerificationLevel(UserVerificationLevel p0);

  /**
   * Attached only while editable is true.
   */
  ProfileMatrixItemWithPowerLevelBuilder clickListener(Function1<? super View, Unit> p0);

  /**
   * Epoxy's id overloads turn numbers or strings into the model's id, which must be unique among
   * the models shown together so that changes between updates can be told apart.
   */
  ProfileMatrixItemWithPowerLevelBuilder id(long p0);

  ProfileMatrixItemWithPowerLevelBuilder id(Number... p0);

  ProfileMatrixItemWithPowerLevelBuilder id(long p0, long p1);

  ProfileMatrixItemWithPowerLevelBuilder id(CharSequence p0);

  ProfileMatrixItemWithPowerLevelBuilder id(CharSequence p0, CharSequence... p1);

  ProfileMatrixItemWithPowerLevelBuilder id(CharSequence p0, long p1);

  /**
   * Overrides the model's default layout; the Holder still looks up its views by the ids it
   * expects and throws if the new layout lacks one.
   */
  ProfileMatrixItemWithPowerLevelBuilder layout(int p0);

  /**
   * Lets a grid give this item a span count other than its default.
   */
  ProfileMatrixItemWithPowerLevelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
