/*
 * Declares the chained calls that describe a ProfileMatrixItemWithPowerLevelWithPresence: its
 * presence fields, those of the two models it extends, Epoxy's id, layout and span settings, and
 * the four listeners for its life on screen. Each call returns the builder, so an item is
 * described in one expression.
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
import org.gallarel.android.sdk.api.session.presence.model.UserPresence;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Builder for the model {@link ProfileMatrixItemWithPowerLevelWithPresence}.
 * <p>
 * This interface is implemented by {@link ProfileMatrixItemWithPowerLevelWithPresence_}.
 */
@EpoxyBuildScope
public interface ProfileMatrixItemWithPowerLevelWithPresenceBuilder {
  /**
   * Runs after the item is bound to the shared ProfileMatrixItem.Holder; onUnbind runs when that
   * holder is released.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onBind(OnModelBoundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onUnbind(OnModelUnboundListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> p0);

  /**
   * Reports the visible fraction and size of the row as it scrolls.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevelWithPresence_, ProfileMatrixItem.Holder> p0);

  /**
   * False hides the presence line even when userPresence is set.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder showPresence(boolean p0);

  /**
   * Null hides the presence line; otherwise ONLINE or an active user shows online and anything
   * else shows offline.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder userPresence(UserPresence p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder ignoredUser(boolean p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder powerLevelLabel(CharSequence p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder avatarRenderer(AvatarRenderer p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder matrixItem(MatrixItem p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder editable(boolean p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder userVerificationLevel(UserVerificationLevel p0);

  /**
   * Has no effect on clicks while editable is false.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder clickListener(Function1<? super View, Unit> p0);

  /**
   * Each id overload sets the model's id, which Epoxy uses to match models between updates; ids
   * must be unique among the models shown together.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(long p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(Number... p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(long p0, long p1);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(CharSequence p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(CharSequence p0, CharSequence... p1);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder id(CharSequence p0, long p1);

  /**
   * A replacement layout must keep every view id the Holder looks up.
   */
  ProfileMatrixItemWithPowerLevelWithPresenceBuilder layout(int p0);

  ProfileMatrixItemWithPowerLevelWithPresenceBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
