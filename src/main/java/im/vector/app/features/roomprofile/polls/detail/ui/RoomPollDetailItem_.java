/*
 * Epoxy list model for one poll on the room poll detail screen. It adds chainable setters, four
 * optional lifecycle listeners and value-based equality to RoomPollDetailItem. Each property
 * setter calls onMutation and then writes through the superclass setter, so the data itself lives
 * in RoomPollDetailItem. During binding, handlePreBind and handlePostBind check the model against
 * the state recorded when addTo registered it, which catches changes made after adding. equals and
 * hashCode cover every property plus whether each listener is set, and these are what Epoxy's
 * diffing compares when deciding whether to rebind a row.
 */
package im.vector.app.features.roomprofile.polls.detail.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.room.detail.timeline.item.PollOptionViewState;

import java.util.List;

public class RoomPollDetailItem_ extends RoomPollDetailItem implements GeneratedModel<RoomPollDetailItem.Holder>, RoomPollDetailItemBuilder {
  /**
   * The four listener fields start null and are optional. Each is set only through its chainable
   * method and is cleared by reset.
   */
  private OnModelBoundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration comes first. Debug validation then records the model's state so that later bind
    // checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomPollDetailItem.Holder object,
      final int position) {
    // Runs before binding: if any property changed after addTo, the check fails with this message
    // instead of binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomPollDetailItem.Holder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during the
    // bind is caught with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomPollDetailItem_ onBind(
      OnModelBoundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener) {
    // onMutation lets the base model reject the change once the model has been added to a
    // controller. Listeners take part in equals, so they are guarded the same way as properties.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RoomPollDetailItem.Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder only after the
    // superclass has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomPollDetailItem_ onUnbind(
      OnModelUnboundListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomPollDetailItem.Holder object) {
    // The listener runs first and the superclass second, so the listener sees each visibility
    // change before the model's own handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomPollDetailItem_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomPollDetailItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomPollDetailItem_ onVisibilityChanged(
        OnModelVisibilityChangedListener<RoomPollDetailItem_, RoomPollDetailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomPollDetailItem_ formattedDate(String formattedDate) {
    // Every property setter follows this pattern: check mutability, write through the superclass
    // setter, and return this so calls can chain.
    onMutation();
    super.setFormattedDate(formattedDate);
    return this;
  }

  public String formattedDate() {
    return super.getFormattedDate();
  }

  @Override
  public RoomPollDetailItem_ question(String question) {
    onMutation();
    super.setQuestion(question);
    return this;
  }

  public String question() {
    return super.getQuestion();
  }

  @Override
  public RoomPollDetailItem_ callback(RoomPollDetailController.Callback callback) {
    onMutation();
    super.setCallback(callback);
    return this;
  }

  public RoomPollDetailController.Callback callback() {
    return super.getCallback();
  }

  @Override
  public RoomPollDetailItem_ eventId(String eventId) {
    onMutation();
    super.setEventId(eventId);
    return this;
  }

  public String eventId() {
    return super.getEventId();
  }

  @Override
  public RoomPollDetailItem_ canVote(boolean canVote) {
    onMutation();
    super.setCanVote(canVote);
    return this;
  }

  public boolean canVote() {
    return super.getCanVote();
  }

  @Override
  public RoomPollDetailItem_ votesStatus(String votesStatus) {
    onMutation();
    super.setVotesStatus(votesStatus);
    return this;
  }

  public String votesStatus() {
    return super.getVotesStatus();
  }

  @Override
  public RoomPollDetailItem_ optionViewStates(List<? extends PollOptionViewState> optionViewStates) {
    onMutation();
    super.setOptionViewStates(optionViewStates);
    return this;
  }

  public List<? extends PollOptionViewState> optionViewStates() {
    return super.getOptionViewStates();
  }

  @Override
  public RoomPollDetailItem_ ended(boolean ended) {
    onMutation();
    super.setEnded(ended);
    return this;
  }

  public boolean ended() {
    return super.getEnded();
  }

  @Override
  public RoomPollDetailItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomPollDetailItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomPollDetailItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomPollDetailItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomPollDetailItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomPollDetailItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomPollDetailItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomPollDetailItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride
      ) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RoomPollDetailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomPollDetailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomPollDetailItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RoomPollDetailItem.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored; a new Holder is returned each time.
    return new RoomPollDetailItem.Holder();
  }

  @Override
  public RoomPollDetailItem_ reset() {
    // Listeners are cleared first, then every property is set to null or false, then the base
    // state is reset, so a reused model carries nothing over from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFormattedDate(null);
    super.setQuestion(null);
    super.setCallback(null);
    super.setEventId(null);
    super.setCanVote(false);
    super.setVotesStatus(null);
    super.setOptionViewStates(null);
    super.setEnded(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy passes models with equal ids through equals to decide whether a row must rebind, so
    // every field that affects the display takes part.
    if (o == this) return true;
    if (!(o instanceof RoomPollDetailItem_)) return false;
    if (!super.equals(o)) return false;
    RoomPollDetailItem_ that = (RoomPollDetailItem_) o;
    // Listeners count only by presence: two models whose bound listeners are different but both
    // non-null still compare equal here.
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
    if (getFormattedDate() != null ? !getFormattedDate().equals(that.getFormattedDate()) : that.getFormattedDate() != null) {
      return false;
    }
    if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
      return false;
    }
    // The callback is compared with its own equals, so handing in a new callback object marks the
    // model as changed unless that type defines equality between instances.
    if (getCallback() != null ? !getCallback().equals(that.getCallback()) : that.getCallback() != null) {
      return false;
    }
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    // Booleans are compared directly; for example, canVote true against false is enough to make
    // two models unequal.
    if (getCanVote() != that.getCanVote()) {
      return false;
    }
    if (getVotesStatus() != null ? !getVotesStatus().equals(that.getVotesStatus()) : that.getVotesStatus() != null) {
      return false;
    }
    if (getOptionViewStates() != null ? !getOptionViewStates().equals(that.getOptionViewStates()) : that.getOptionViewStates() != null) {
      return false;
    }
    if (getEnded() != that.getEnded()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, including the presence-only listener terms, so models that
    // are equal hash alike.
    int result = super.hashCode();
    // Each step multiplies by 31 and then adds, with int wraparound. With base hash h and no
    // listeners, the four listener steps give h times 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFormattedDate() != null ? getFormattedDate().hashCode() : 0);
    result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
    result = 31 * result + (getCallback() != null ? getCallback().hashCode() : 0);
    result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
    // Booleans add 1 for true and 0 for false, the same as the listener presence terms.
    result = 31 * result + (getCanVote() ? 1 : 0);
    result = 31 * result + (getVotesStatus() != null ? getVotesStatus().hashCode() : 0);
    result = 31 * result + (getOptionViewStates() != null ? getOptionViewStates().hashCode() : 0);
    result = 31 * result + (getEnded() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base model's string is appended after the closing brace.
    return "RoomPollDetailItem_{" +
        "formattedDate=" + getFormattedDate() +
        ", question=" + getQuestion() +
        ", callback=" + getCallback() +
        ", eventId=" + getEventId() +
        ", canVote=" + getCanVote() +
        ", votesStatus=" + getVotesStatus() +
        ", optionViewStates=" + getOptionViewStates() +
        ", ended=" + getEnded() +
        "}" + super.toString();
  }
}
