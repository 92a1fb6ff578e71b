/*
 * The chained setter contract of LocaleItem_. It covers the lifecycle listeners, LocaleItem's
 * three fields, the Epoxy ids, the layout and the span size. Each setter returns the builder,
 * which lets LocalePickerController chain id, title, subtitle and clickListener before addTo.
 */
package im.vector.app.features.settings.locale;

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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for models with setters that return a type implementing this interface, allowing for dot chain calls.
 */
@EpoxyBuildScope
public interface LocaleItemBuilder {
  LocaleItemBuilder onBind(OnModelBoundListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> listener);

  LocaleItemBuilder onUnbind(OnModelUnboundListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> listener);

  LocaleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> listener);

  LocaleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> listener);

  LocaleItemBuilder title(String title);

  LocaleItemBuilder subtitle(String subtitle);

  /**
   * Takes a Kotlin (View) -> Unit, which is the lambda the controller passes.
   */
  LocaleItemBuilder clickListener(Function1<? super android.view.View, Unit> clickListener);

  /**
   * Each overload of id combines its parts into the model's id; the models in one build should get
   * distinct ids.
   */
  LocaleItemBuilder id(long id);

  LocaleItemBuilder id(Number... ids);

  LocaleItemBuilder id(long id1, long id2);

  LocaleItemBuilder id(CharSequence key);

  LocaleItemBuilder id(CharSequence key1, CharSequence... keys);

  LocaleItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the layout the model inflates.
   */
  LocaleItemBuilder layout(int layoutRes);

  /**
   * Only matters in a grid layout, where it sets how many spans the row takes.
   */
  LocaleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
