/*
 * Chainable setters for the value row model, each returning the builder. The Java view of each
 * setter follows the Kotlin field types: nullable ones take @Nullable, and the click action
 * appears as a Function1 from View to Unit. Listener setters receive the model and its holder.
 */
package im.vector.app.core.ui.list;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the model {@link GenericWithValueItem}.
 * <p>
 * This interface is implemented by {@link GenericWithValueItem_}.
 */
@EpoxyBuildScope
public interface GenericWithValueItemBuilder {
  GenericWithValueItemBuilder onBind(OnModelBoundListener<GenericWithValueItem_, GenericWithValueItem.Holder> listener);
  GenericWithValueItemBuilder onUnbind(OnModelUnboundListener<GenericWithValueItem_, GenericWithValueItem.Holder> listener);
  GenericWithValueItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> listener);
  GenericWithValueItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> listener);
  GenericWithValueItemBuilder title(@Nullable EpoxyCharSequence title);
  GenericWithValueItemBuilder value(@Nullable String value);
  /**
   * null keeps the text view's default colours; any other value is an ARGB colour int.
   */
  GenericWithValueItemBuilder valueColorInt(@Nullable Integer valueColorInt);
  /**
   * 0 hides the title icon.
   */
  GenericWithValueItemBuilder titleIconResourceId(int titleIconResourceId);
  GenericWithValueItemBuilder itemClickAction(@Nullable Function1<? super View, Unit> itemClickAction);
  /**
   * Two overloads: this one hands the callback the model and holder; the next takes a plain View
   * long-click listener.
   */
  GenericWithValueItemBuilder itemLongClickAction(OnModelLongClickListener<GenericWithValueItem_, GenericWithValueItem.Holder> itemLongClickAction);
  GenericWithValueItemBuilder itemLongClickAction(@Nullable View.OnLongClickListener itemLongClickAction);
}
