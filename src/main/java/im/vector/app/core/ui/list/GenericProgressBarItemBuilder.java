/*
 * Chainable setters for the progress row model; each returns the builder so a row can be
 * configured in one expression inside an Epoxy build block.
 */
package im.vector.app.core.ui.list;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the model {@link GenericProgressBarItem}.
 * <p>
 * This interface is implemented by {@link GenericProgressBarItem_}.
 */
@EpoxyBuildScope
public interface GenericProgressBarItemBuilder {
  /**
   * Bind and unbind listeners receive the model and its holder each time a row is bound to or
   * released from a view.
   */
  GenericProgressBarItemBuilder onBind(OnModelBoundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener);
  GenericProgressBarItemBuilder onUnbind(OnModelUnboundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener);
  GenericProgressBarItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener);
  GenericProgressBarItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener);
  /**
   * progress and total take effect only when indeterminate is false; bind then makes total the
   * bar's max, so progress 3 with total 10 fills 30%.
   */
  GenericProgressBarItemBuilder progress(int progress);
  GenericProgressBarItemBuilder total(int total);
  /**
   * When true, bind only switches the bar to its running animation and leaves max and progress as
   * they were.
   */
  GenericProgressBarItemBuilder indeterminate(boolean indeterminate);
}
