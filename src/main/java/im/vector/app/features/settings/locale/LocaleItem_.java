/*
 * Epoxy list model for one locale row, extending LocaleItem with chainable setters, optional
 * lifecycle listeners and Epoxy's change checks. Each property or listener setter first calls
 * onMutation and then returns this, so calls can be chained while the model is built. addTo
 * records the model in the controller with debug validation, and the pre- and post-bind hooks then
 * verify that its state has not changed since then. equals and hashCode decide whether two models
 * count as the same content; they compare title and subtitle by value but listeners only by
 * whether they are set.
 */
package im.vector.app.features.settings.locale;

import android.view.ViewParent;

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

public class LocaleItem_ extends LocaleItem implements GeneratedModel<LocaleItem.Holder>, LocaleItemBuilder {
  /**
   * Optional callbacks, null until set through the matching on... methods and cleared again by
   * reset; each is invoked only if non-null.
   */
  private OnModelBoundListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the model is already attached when its current state is captured
    // for the later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before the holder is bound, catching changes made to the model after it was added to
    // the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a change to the model made inside the
      // listener or during bind is reported with the message below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocaleItem_ onBind(
      OnModelBoundListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> listener) {
    // onMutation comes before the assignment so Epoxy can refuse the change on a model that has
    // already been added to a controller, leaving the old listener in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first and the unbound listener is told afterwards; the visibility hooks
    // below use the opposite order, calling the listener before the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocaleItem_ onUnbind(
      OnModelUnboundListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocaleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocaleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocaleItem_, im.vector.app.features.settings.locale.LocaleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocaleItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Getters read the values kept by LocaleItem; they do not call onMutation since nothing changes.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public LocaleItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public LocaleItem_ clickListener(
      Function1<? super android.view.View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super android.view.View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public LocaleItem_ id(long id) {
    // The id, layout, span and visibility overloads only forward to the base model and narrow the
    // return type to LocaleItem_ so they chain with the setters above.
    super.id(id);
    return this;
  }

  @Override
  public LocaleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocaleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocaleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocaleItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LocaleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocaleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocaleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public LocaleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LocaleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocaleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // A fresh Holder is created on each call; the parent view is not used.
    return new Holder();
  }

  @Override
  public LocaleItem_ reset() {
    // Clears the four listeners and the three properties before the base reset, so a reset model
    // keeps none of these values.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocaleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocaleItem_ that = (LocaleItem_) o;
    // Listeners are compared only by whether they are set, so two models whose click or lifecycle
    // handlers are different non-null objects still count as equal, and swapping in a new lambda
    // alone does not make the models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Title and subtitle use null-safe value equality: two null titles match, a null and a
    // non-null one do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term so equal models hash alike: for instance, with no listeners,
    // null title and subtitle, and a click listener set, the six zero terms and the final 1 give
    // super.hashCode() times 31 to the seventh power, plus 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only title and subtitle, followed by the base model's own text; listeners are left
    // out.
    return "LocaleItem_{"
        + "title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + "}"
        + super.toString();
  }
}
