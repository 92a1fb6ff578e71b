/*
 * The builder that ActionItem_ implements. It lets list-building code set ActionItem's title, icon
 * and click action and attach Epoxy bind, unbind and visibility listeners. Each setter returns the
 * builder, so calls chain.
 */
package im.vector.app.features.userdirectory;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the model {@link ActionItem}.
 * <p>
 * This interface is implemented by {@link ActionItem_}.
 */
@EpoxyBuildScope
public interface ActionItemBuilder {
  ActionItemBuilder onBind(OnModelBoundListener<ActionItem_, ActionItem.Holder> listener);
  ActionItemBuilder onUnbind(OnModelUnboundListener<ActionItem_, ActionItem.Holder> listener);
  ActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> listener);
  ActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> listener);
  ActionItemBuilder title(String title);
  /**
   * Nullable; null leaves the row without an icon.
   */
  ActionItemBuilder actionIconRes(Integer actionIconRes);
  /**
   * The click action is a Kotlin function of the clicked view, as Java sees it.
   */
  ActionItemBuilder clickAction(Function1<? super View, Unit> clickAction);
}
