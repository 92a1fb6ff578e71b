/*
 * Declares the chainable setters for every property of a session row, Epoxy's id overloads, a
 * layout and span override, and bind, unbind and visibility listeners typed on OtherSessionItem_.
 * Each setter returns the builder so OtherSessionsController can chain the calls for one row.
 */
package im.vector.app.features.settings.devices.v2.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.StringProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;

/**
 * A builder interface for models with setters that return a type implementing this interface, allowing for dot chain calls.
 */
@EpoxyBuildScope
public interface OtherSessionItemBuilder {
  /**
   * Null shows the unknown-device icon.
   */
  OtherSessionItemBuilder deviceType(DeviceType deviceType);

  /**
   * Null hides the shield.
   */
  OtherSessionItemBuilder roomEncryptionTrustLevel(RoomEncryptionTrustLevel roomEncryptionTrustLevel);

  OtherSessionItemBuilder sessionName(String sessionName);

  OtherSessionItemBuilder sessionDescription(String sessionDescription);

  /**
   * Boxed so that null can mean keep the current text color.
   */
  OtherSessionItemBuilder sessionDescriptionColor(Integer sessionDescriptionColor);

  OtherSessionItemBuilder sessionDescriptionDrawable(Drawable sessionDescriptionDrawable);

  OtherSessionItemBuilder stringProvider(StringProvider stringProvider);

  OtherSessionItemBuilder colorProvider(ColorProvider colorProvider);

  OtherSessionItemBuilder drawableProvider(DrawableProvider drawableProvider);

  /**
   * True replaces the device icon with a check mark.
   */
  OtherSessionItemBuilder selected(boolean selected);

  /**
   * Null or empty hides the address line.
   */
  OtherSessionItemBuilder ipAddress(String ipAddress);

  /**
   * Takes a Kotlin function of the clicked View, because the controller passes a lambda.
   */
  OtherSessionItemBuilder clickListener(Function1<? super View, Unit> clickListener);

  /**
   * Epoxy form that hands over the model and holder; the next overload takes a plain View listener
   * instead.
   */
  OtherSessionItemBuilder onLongClickListener(OnModelLongClickListener<OtherSessionItem_, OtherSessionItem.Holder> onLongClickListener);

  OtherSessionItemBuilder onLongClickListener(View.OnLongClickListener onLongClickListener);

  /**
   * Epoxy diffs rows between builds by this id; the controller passes the device id so each
   * session keeps its row.
   */
  OtherSessionItemBuilder id(long id);

  OtherSessionItemBuilder id(Number... idNumbers);

  OtherSessionItemBuilder id(long id1, long id2);

  OtherSessionItemBuilder id(CharSequence key);

  OtherSessionItemBuilder id(CharSequence key1, CharSequence... other);

  OtherSessionItemBuilder id(CharSequence key, long id);

  /**
   * A replacement layout must contain all five view ids the Holder binds.
   */
  OtherSessionItemBuilder layout(int layoutRes);

  OtherSessionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  OtherSessionItemBuilder onBind(OnModelBoundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelBoundListener);

  OtherSessionItemBuilder onUnbind(OnModelUnboundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelUnboundListener);

  OtherSessionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityStateChangedListener);

  OtherSessionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityChangedListener);
}
