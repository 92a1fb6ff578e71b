/*
 * Chainable setter interface for the Epoxy model of one session-details row; each setter returns
 * the builder so calls can be chained. The title, description, hasDivider and onLongClickListener
 * setters mirror the item's fields. The rest are Epoxy's common settings for ids, layout, span and
 * lifecycle listeners.
 */
package im.vector.app.features.settings.devices.v2.details;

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

/**
 * A builder interface for models with setters that return a type implementing this interface, allowing for dot chain calls.
 */
@EpoxyBuildScope
public interface SessionDetailsContentItemBuilder {
  /**
   * The listener is called when the model is bound to a holder and receives both.
   */
  SessionDetailsContentItemBuilder onBind(OnModelBoundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  SessionDetailsContentItemBuilder onUnbind(OnModelUnboundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  SessionDetailsContentItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  SessionDetailsContentItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  SessionDetailsContentItemBuilder title(String title);

  SessionDetailsContentItemBuilder description(String description);

  SessionDetailsContentItemBuilder hasDivider(boolean hasDivider);

  /**
   * This form of the long-press listener receives the model and holder. The next form takes a
   * plain view listener, which is the one the controller uses.
   */
  SessionDetailsContentItemBuilder onLongClickListener(OnModelLongClickListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  SessionDetailsContentItemBuilder onLongClickListener(View.OnLongClickListener listener);

  /**
   * The id keys the row across rebuilds. The controller passes the title's string resource, so
   * each title should appear once per list.
   */
  SessionDetailsContentItemBuilder id(long id);

  /**
   * Several numbers are combined into one id.
   */
  SessionDetailsContentItemBuilder id(Number... ids);

  SessionDetailsContentItemBuilder id(long id1, long id2);

  SessionDetailsContentItemBuilder id(CharSequence key);

  SessionDetailsContentItemBuilder id(CharSequence key1, CharSequence... keys);

  SessionDetailsContentItemBuilder id(CharSequence key, long id);

  /**
   * This replaces the layout that the item class passes by default.
   */
  SessionDetailsContentItemBuilder layout(int layoutRes);

  /**
   * Sets how many grid columns the row spans, which matters only under a grid layout manager.
   */
  SessionDetailsContentItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
