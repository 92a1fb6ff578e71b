/*
 * Wraps ShopMessageItem in Epoxy's model plumbing. It provides chainable setters and getters for
 * each property, hooks that check the model is not changed after it was added, and equals and
 * hashCode, which decide when Epoxy rebinds. A controller calls the setters, then addTo. Epoxy
 * then runs handlePreBind, the bind, and handlePostBind, and the two handlers compare the model
 * against its state at the time it was added.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.shop.ShopCardViewState;

/**
 * Timeline model for a shop card. Each property setter calls onMutation before it writes, so Epoxy
 * can detect a change made after the model was added to a controller.
 */
public class ShopMessageItem_ extends ShopMessageItem implements GeneratedModel<ShopMessageItem.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added, so the two validation calls below have something
    // to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShopMessageItem.Holder object,
      int position) {
    // Throws if any property setter ran after addTo and before this bind; the position goes into
    // the check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShopMessageItem.Holder object, int position) {
    // Same check after bind, so a bind that changes the model's own properties is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ShopMessageItem_ shopCardViewState(ShopCardViewState shopCardViewState) {
    onMutation();
    super.setShopCardViewState(shopCardViewState);
    return this;
  }

  public ShopCardViewState shopCardViewState() {
    return super.getShopCardViewState();
  }

  public ShopMessageItem_ eventId(String eventId) {
    onMutation();
    super.setEventId(eventId);
    return this;
  }

  public String eventId() {
    return super.getEventId();
  }

  public ShopMessageItem_ callback(TimelineEventController.Callback callback) {
    onMutation();
    super.setCallback(callback);
    return this;
  }

  public TimelineEventController.Callback callback() {
    return super.getCallback();
  }

  public ShopMessageItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  /**
   * The parameter is a side margin in pixels, stored in the leftGuideline property.
   */
  public ShopMessageItem_ leftGuideline(int avatarSideMarginPx) {
    onMutation();
    super.setLeftGuideline(avatarSideMarginPx);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  public ShopMessageItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    super.setAttributes(attributes);
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  /**
   * Overridden only to return this type, so chained calls keep access to the shop setters.
   */
  @Override
  public ShopMessageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShopMessageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected ShopMessageItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created empty; its views are attached when Epoxy binds it to the inflated
    // layout.
    return new ShopMessageItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShopMessageItem_)) return false;
    // The base model's fields, such as the id, are compared before the shop fields.
    if (!super.equals(o)) return false;
    ShopMessageItem_ that = (ShopMessageItem_) o;
    // The callback counts only by whether it is present, so a new callback alone causes no rebind.
    if ((getCallback() == null) != (that.getCallback() == null)) {
      return false;
    }
    // Calls equals on the card state directly, so that state is expected to be non-null here;
    // attributes below are treated the same way.
    if (!getShopCardViewState().equals(that.getShopCardViewState())) {
      return false;
    }
    // A null eventId equals only another null eventId.
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    return getAttributes().equals(that.getAttributes());
  }

  @Override
  public int hashCode() {
    // Follows the same fields and rules as equals.
    int _result = super.hashCode();
    // The callback adds only 1 or 0, matching equals, so two models that are equal also share a
    // hash.
    _result = 31 * _result + (getCallback() != null ? 1 : 0);
    _result = 31 * _result + getShopCardViewState().hashCode();
    _result = 31 * _result + (getEventId() != null ? getEventId().hashCode() : 0);
    _result = 31 * _result + (getHighlighted() ? 1 : 0);
    // The margin in pixels is added as is: a leftGuideline of 48 adds 48 after the multiply.
    _result = 31 * _result + getLeftGuideline();
    _result = 31 * _result + getAttributes().hashCode();
    return _result;
  }

  @Override
  public String toString() {
    // The callback is left out of the text; the base model's own text follows the closing brace.
    return "ShopMessageItem_{"
        + "shopCardViewState=" + getShopCardViewState()
        + ", eventId=" + getEventId()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", attributes=" + getAttributes()
        + "}"
        + super.toString();
  }
}
