/*
 * Declares the chained hooks for configuring a LoginHeaderItem model: bind, unbind and two kinds
 * of visibility listener. Each hook is typed to LoginHeaderItem_ and its Holder and returns the
 * builder so that calls chain. The header has no data fields, so these four hooks are the whole
 * interface.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the model {@link LoginHeaderItem}.
 * <p>
 * This interface is implemented by {@link LoginHeaderItem_}.
 */
@EpoxyBuildScope
public interface LoginHeaderItemBuilder {
  /**
   * The listener runs with the LoginHeaderItem_ model and its Holder each time the row is bound.
   */
  LoginHeaderItemBuilder onBind(OnModelBoundListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);
  LoginHeaderItemBuilder onUnbind(OnModelUnboundListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);
  LoginHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);
  LoginHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);
}
