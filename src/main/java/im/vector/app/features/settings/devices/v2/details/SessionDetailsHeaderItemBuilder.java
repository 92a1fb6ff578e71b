/*
 * Declares the chainable setters of a session details header model: one per bound property,
 * Epoxy's id overloads, a layout and span override, and bind, unbind and visibility listeners
 * typed on SessionDetailsHeaderItem_. Each setter returns the builder so the calls chain inside an
 * EpoxyController's build code.
 */
package im.vector.app.features.settings.devices.v2.details;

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
import im.vector.app.core.utils.DimensionConverter;

/**
 * A builder interface for models with setters that return a type implementing this interface, allowing for dot chain calls.
 */
@EpoxyBuildScope
public interface SessionDetailsHeaderItemBuilder {
  SessionDetailsHeaderItemBuilder onBind(OnModelBoundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener);

  SessionDetailsHeaderItemBuilder onUnbind(OnModelUnboundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener);

  SessionDetailsHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener);

  SessionDetailsHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> listener);

  SessionDetailsHeaderItemBuilder title(String title);

  /**
   * Takes effect only when dimensionConverter is also set.
   */
  SessionDetailsHeaderItemBuilder addExtraTopMargin(boolean addExtraTopMargin);

  SessionDetailsHeaderItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  /**
   * Epoxy tells models apart between builds by this id, so it must be unique among the
   * controller's models; the other overloads hash several keys into one id.
   */
  SessionDetailsHeaderItemBuilder id(long id);

  SessionDetailsHeaderItemBuilder id(Number... ids);

  SessionDetailsHeaderItemBuilder id(long key1, long key2);

  SessionDetailsHeaderItemBuilder id(CharSequence key);

  SessionDetailsHeaderItemBuilder id(CharSequence key1, CharSequence... keys);

  SessionDetailsHeaderItemBuilder id(CharSequence key1, long key2);

  /**
   * A replacement layout must still contain sessionDetailsHeaderTitle, which the holder binds.
   */
  SessionDetailsHeaderItemBuilder layout(int layoutRes);

  SessionDetailsHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
