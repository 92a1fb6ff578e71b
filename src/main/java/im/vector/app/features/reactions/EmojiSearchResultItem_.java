/*
 * Turns EmojiSearchResultItem into a concrete Epoxy model. Fluent setters for emojiItem,
 * currentQuery, onClickListener and emojiTypeFace write through the superclass setters, while the
 * bind, unbind and visibility hooks forward to optional listeners. Each data and listener setter
 * here calls onMutation first. addTo, handlePreBind and handlePostBind check that the model has
 * not changed between being added to a controller and being bound. equals and hashCode compare
 * listeners only by whether they are set, and data fields by value, which decides when the
 * controller treats the model as changed.
 */
package im.vector.app.features.reactions;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.reactions.data.EmojiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EmojiSearchResultItem_ extends EmojiSearchResultItem implements GeneratedModel<EmojiSearchResultItem.Holder>, EmojiSearchResultItemBuilder {
  /**
   * This and the next three fields are optional callbacks. They stay null until set through
   * onBind, onUnbind and the two visibility setters, and reset sets them back to null.
   */
  private OnModelBoundListener<EmojiSearchResultItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmojiSearchResultItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmojiSearchResultItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has registered the model, and prepares the later
    // validateStateHasNotChangedSinceAdded checks in the bind path.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before the bind and fails with this message if the model was mutated after being added,
    // for example when emojiItem(...) is called on a model that is already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs first and the state check follows it, so a listener that mutates
    // this model during binding trips the check with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmojiSearchResultItem_ onBind(
      OnModelBoundListener<EmojiSearchResultItem_, Holder> listener) {
    // onMutation runs before the field changes, so a change to a model that is already added is
    // caught before any state is touched. The listener and data setters below follow the same
    // pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbind runs first and the listener after it, so the listener sees the holder
    // after the model's own unbind logic.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EmojiSearchResultItem_ onUnbind(
      OnModelUnboundListener<EmojiSearchResultItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener runs before the superclass handler, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmojiSearchResultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the model and the holder first, then the four visibility values;
      // this method takes the holder last.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmojiSearchResultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmojiSearchResultItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmojiSearchResultItem_ emojiItem(EmojiItem emojiItem) {
    onMutation();
    // The value is stored through the superclass setter, so EmojiSearchResultItem's own code sees
    // it. The plain emojiItem() getter below reads it back the same way.
    super.setEmojiItem(emojiItem);
    return this;
  }

  public EmojiItem emojiItem() {
    return super.getEmojiItem();
  }

  @Override
  public EmojiSearchResultItem_ currentQuery(String currentQuery) {
    onMutation();
    super.setCurrentQuery(currentQuery);
    return this;
  }

  public String currentQuery() {
    return super.getCurrentQuery();
  }

  @Override
  public EmojiSearchResultItem_ onClickListener(Function1<? super View, Unit> onClickListener) {
    onMutation();
    // The click callback is a Kotlin function that takes the clicked View. equals and hashCode
    // only check whether one is set, so replacing one lambda with another does not count as a
    // model change.
    super.setOnClickListener(onClickListener);
    return this;
  }

  public kotlin.jvm.functions.Function1<? super View, Unit> onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public EmojiSearchResultItem_ emojiTypeFace(Typeface emojiTypeFace) {
    onMutation();
    super.setEmojiTypeFace(emojiTypeFace);
    return this;
  }

  public Typeface emojiTypeFace() {
    return super.getEmojiTypeFace();
  }

  @Override
  public EmojiSearchResultItem_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads delegate to EpoxyModel and only
    // narrow the return type for chaining. They add no onMutation call of their own.
    super.id(id);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1,keys);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ id(CharSequence key, long id) {
    super.id(key,id);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EmojiSearchResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmojiSearchResultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh Holder, which the bind, unbind and visibility hooks above
    // receive.
    return new Holder();
  }

  @Override
  public EmojiSearchResultItem_ reset() {
    // Sets all four listeners and all four data fields to null before super.reset runs. These
    // writes go straight through the superclass setters without calling onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setEmojiItem(null);
    super.setCurrentQuery(null);
    super.setOnClickListener(null);
    super.setEmojiTypeFace(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is used instead of a class comparison, so an instance of a subclass can still
    // compare equal.
    if (!(o instanceof EmojiSearchResultItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmojiSearchResultItem_ that = (EmojiSearchResultItem_) o;
    // Listeners are compared only by being set or not. Two models that each have a different bound
    // listener, but equal data, compare equal.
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
    // Data fields are compared with null-safe equals: two nulls count as equal, and one null
    // against a value does not.
    if (getEmojiItem() != null ? !getEmojiItem().equals(that.getEmojiItem()) : that.getEmojiItem() != null) {
      return false;
    }
    if (getCurrentQuery() != null ? !getCurrentQuery().equals(that.getCurrentQuery()) : that.getCurrentQuery() != null) {
      return false;
    }
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    if (getEmojiTypeFace() != null ? !getEmojiTypeFace().equals(that.getEmojiTypeFace()) : that.getEmojiTypeFace() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and the click listener contribute 1 if set and 0 if not, so
    // equal models hash alike. With every field null and super.hashCode() equal to h, the result
    // is h times 31 to the eighth power, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getEmojiItem() != null ? getEmojiItem().hashCode() : 0);
    result = 31 * result + (getCurrentQuery() != null ? getCurrentQuery().hashCode() : 0);
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    result = 31 * result + (getEmojiTypeFace() != null ? getEmojiTypeFace().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three data fields. The click listener and the four model listeners are left
    // out.
    return "EmojiSearchResultItem_{"
        + "emojiItem=" + getEmojiItem()
        + ", currentQuery=" + getCurrentQuery()
        + ", emojiTypeFace=" + getEmojiTypeFace()
        + "}"
        + super.toString();
  }
}
