/*
 * Declares the chainable setters for DeviceItem's Epoxy model. Each setter returns the builder, so
 * calls can be joined into one chain, as in DevicesController. The bind and visibility listeners
 * are typed to the concrete model DeviceItem_ and its Holder. The id overloads give the model its
 * identity in the list from numbers or strings, while layout and spanSizeOverride change which
 * layout is inflated and how wide the row spans in a grid.
 */
package im.vector.app.features.settings.devices;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.utils.DimensionConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel;
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo;

/**
 * A builder interface for models with setters that return a type implementing this interface, allowing for dot chain calls.
 */
@EpoxyBuildScope
public interface DeviceItemBuilder {
  DeviceItemBuilder onBind(OnModelBoundListener<DeviceItem_, DeviceItem.Holder> listener);

  DeviceItemBuilder onUnbind(OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> listener);

  DeviceItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> listener);

  DeviceItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> listener);

  DeviceItemBuilder deviceInfo(DeviceInfo deviceInfo);

  DeviceItemBuilder lastSeenFormatted(String lastSeenFormatted);

  DeviceItemBuilder currentDevice(boolean currentDevice);

  /**
   * Takes a Kotlin function of the clicked View, so Kotlin callers can pass a lambda, as
   * DevicesController does.
   */
  DeviceItemBuilder itemClickAction(Function1<? super View, Unit> clickAction);

  DeviceItemBuilder detailedMode(boolean detailedMode);

  DeviceItemBuilder trusted(DeviceTrustLevel trusted);

  DeviceItemBuilder e2eCapable(boolean e2eCapable);

  DeviceItemBuilder legacyMode(boolean legacyMode);

  DeviceItemBuilder trustedSession(boolean trustedSession);

  DeviceItemBuilder colorProvider(ColorProvider colorProvider);

  DeviceItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  /**
   * Epoxy needs each model's id to be stable and unique among a controller's models. These
   * overloads build one id from several numbers or strings, and DevicesController passes the
   * device id string.
   */
  DeviceItemBuilder id(long id);

  DeviceItemBuilder id(Number... ids);

  DeviceItemBuilder id(long id1, long id2);

  DeviceItemBuilder id(CharSequence key);

  DeviceItemBuilder id(CharSequence key, CharSequence... otherKeys);

  DeviceItemBuilder id(CharSequence key, long id);

  DeviceItemBuilder layout(int layoutRes);

  DeviceItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
