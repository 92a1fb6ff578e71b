/*
 * Epoxy list model for a progress bar row that holds a progress value, a total and an
 * indeterminate flag. Each is set through a chained builder method that calls onMutation before
 * writing to the parent class. Four optional listeners held here are called around the parent's
 * bind, unbind and visibility callbacks. equals and hashCode combine the three values with whether
 * each listener is set, and Epoxy's diffing relies on them to decide when a row must be rebound.
 * reset puts every value back to its default so the same instance can be set up again.
 */
package im.vector.app.core.ui.list;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GenericProgressBarItem_ extends GenericProgressBarItem implements GeneratedModel<GenericProgressBarItem.Holder>, GenericProgressBarItemBuilder {
  /**
   * Bound, unbound and visibility listeners: each stays null until its builder method sets it, and
   * reset clears it again.
   */
  private OnModelBoundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller through the parent first, then passes the controller to
   * Epoxy's debug validation so later changes to this model can be detected.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the parent binds the holder, and fails if any value changed after the model was
   * added, since the changed model would no longer match the one Epoxy diffed.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, GenericProgressBarItem.Holder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so the check also catches changes made by
   * that listener or by the bind itself.
   */
  @Override
  public void handlePostBind(final GenericProgressBarItem.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each listener setter calls onMutation before storing, so a listener set after the model was
   * added is reported like any other change; passing null removes the listener.
   */
  @Override
  public GenericProgressBarItem_ onBind(
      OnModelBoundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbinds the holder before the unbound listener sees it.
   */
  @Override
  public void unbind(GenericProgressBarItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public GenericProgressBarItem_ onUnbind(
      OnModelUnboundListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears about the new state before the parent handles it; the size callback below
   * keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericProgressBarItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public GenericProgressBarItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible fractions and pixel sizes to the listener first, then to the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericProgressBarItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public GenericProgressBarItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericProgressBarItem_, GenericProgressBarItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * progress and total are stored exactly as given; nothing here checks that progress stays within
   * total or that either is non-negative.
   */
  @Override
  public GenericProgressBarItem_ progress(int progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  /**
   * A plain getter with no mutation check, so it can be read at any time.
   */
  public int progress() {
    return super.getProgress();
  }

  @Override
  public GenericProgressBarItem_ total(int total) {
    onMutation();
    super.setTotal(total);
    return this;
  }

  public int total() {
    return super.getTotal();
  }

  @Override
  public GenericProgressBarItem_ indeterminate(boolean indeterminate) {
    onMutation();
    super.setIndeterminate(indeterminate);
    return this;
  }

  public boolean indeterminate() {
    return super.getIndeterminate();
  }

  /**
   * The id, layout, span and visibility overloads only narrow the return type to this class so
   * chained calls keep access to the setters above; the parent does the work.
   */
  @Override
  public GenericProgressBarItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericProgressBarItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericProgressBarItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericProgressBarItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericProgressBarItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenericProgressBarItem_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public GenericProgressBarItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericProgressBarItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericProgressBarItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericProgressBarItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericProgressBarItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * A new, empty holder is made for each call.
   */
  @Override
  protected GenericProgressBarItem.Holder createNewHolder(ViewParent parent) {
    return new GenericProgressBarItem.Holder();
  }

  /**
   * Restores the defaults without calling onMutation: all listeners null, progress and total 0,
   * indeterminate false.
   */
  @Override
  public GenericProgressBarItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setProgress(0);
    super.setTotal(0);
    super.setIndeterminate(false);
    // The parent's reset runs last, after this class has cleared its own values.
    super.reset();
    return this;
  }

  /**
   * Two models are equal only when both are this class, the parent's equals passes, and the
   * listener presence and all three values match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericProgressBarItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericProgressBarItem_ that = (GenericProgressBarItem_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // listener objects still compare equal, and swapping one listener for another is not a change.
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
    if (getProgress() != that.getProgress()) {
      return false;
    }
    if (getTotal() != that.getTotal()) {
      return false;
    }
    if (getIndeterminate() != that.getIndeterminate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, which mirrors the null checks in equals so that equal models
    // share a hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked example: with a parent hash h, no listeners, progress 3, total 10 and indeterminate
    // false, the result is h·31⁴, then ·31+3, then ·31+10, then ·31+0, all in int arithmetic that
    // may overflow.
    _result = 31 * _result + getProgress();
    _result = 31 * _result + getTotal();
    _result = 31 * _result + (getIndeterminate() ? 1 : 0);
    return _result;
  }

  /**
   * Prints the three values ahead of the parent's text; the listeners are left out.
   */
  @Override
  public String toString() {
    return "GenericProgressBarItem_{" +
        "progress=" + getProgress() +
        ", total=" + getTotal() +
        ", indeterminate=" + getIndeterminate() +
        "}" + super.toString();
  }
}
