/*
 * Wraps ProfileMatrixItemWithPowerLevel as an Epoxy model with chainable setters, optional bind,
 * unbind and visibility listeners, and value-based equality. Each setter calls onMutation before
 * writing through to the superclass property, so Epoxy's debug validation can flag edits made
 * after the model was handed to a controller. addTo records the model's state, and the pre-bind
 * and post-bind hooks check that the state still matches around each bind. equals and hashCode
 * look at the data properties but only at whether each listener is set, so diffing does not see a
 * freshly built lambda as a change.
 */
package im.vector.app.core.epoxy.profiles;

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

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.session.crypto.model.UserVerificationLevel;
import org.gallarel.android.sdk.api.util.MatrixItem;

public class ProfileMatrixItemWithPowerLevel_ extends ProfileMatrixItemWithPowerLevel
		implements
			GeneratedModel<ProfileMatrixItem.Holder>,
			ProfileMatrixItemWithPowerLevelBuilder {
	/**
	 * Optional callbacks for this model, each set through its chainable method and cleared by
	 * reset; a null field means the matching hook does nothing.
	 */
	private OnModelBoundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	/**
	 * Registers the model with the controller first, then lets debug validation store the current
	 * hashCode so later bind checks have a baseline to compare against.
	 */
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	/**
	 * Runs before the view is bound and fails under debug validation if any property changed after
	 * addTo, which would mean the controller's diff no longer matches what is shown.
	 */
	@Override
	public void handlePreBind(EpoxyViewHolder holder, ProfileMatrixItem.Holder object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	/**
	 * The bound listener runs before the second check, so a listener that mutates the model during
	 * binding is reported as a change made during the bind call.
	 */
	@Override
	public void handlePostBind(ProfileMatrixItem.Holder holder, int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	/**
	 * Like every setter here, calls onMutation before storing, so assigning a listener after the
	 * model was added is caught the same way as a data change.
	 */
	@Override
	public ProfileMatrixItemWithPowerLevel_ onBind(
			OnModelBoundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * The superclass unbind runs before the listener, so the listener sees the holder after the
	 * base class has finished with it.
	 */
	@Override
	public void unbind(ProfileMatrixItem.Holder holder) {
		super.unbind(holder);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
		}
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ onUnbind(
			OnModelUnboundListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Unlike unbind, the listener is told first and the superclass afterwards; keep this order if
	 * both react to the same state.
	 */
	@Override
	public void onVisibilityStateChanged(int visibilityState, ProfileMatrixItem.Holder holder) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, holder);
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Forwards all four measurements unchanged; the listener gets them in height-then-width order,
	 * followed by pixel sizes, matching the parameters.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileMatrixItem.Holder holder) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevel_, ProfileMatrixItem.Holder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Each property pair is a chainable setter that returns this model and a getter with the same
	 * name that reads the superclass value back.
	 */
	@Override
	public ProfileMatrixItemWithPowerLevel_ ignoredUser(boolean ignoredUser) {
		onMutation();
		super.setIgnoredUser(ignoredUser);
		return this;
	}

	public boolean ignoredUser() {
		return super.getIgnoredUser();
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ powerLevelLabel(CharSequence powerLevelLabel) {
		onMutation();
		super.setPowerLevelLabel(powerLevelLabel);
		return this;
	}

	public CharSequence powerLevelLabel() {
		return super.getPowerLevelLabel();
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ avatarRenderer(AvatarRenderer avatarRenderer) {
		onMutation();
		super.setAvatarRenderer(avatarRenderer);
		return this;
	}

	public AvatarRenderer avatarRenderer() {
		return super.getAvatarRenderer();
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ matrixItem(MatrixItem matrixItem) {
		onMutation();
		super.setMatrixItem(matrixItem);
		return this;
	}

	public MatrixItem matrixItem() {
		return super.getMatrixItem();
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ editable(boolean editable) {
		onMutation();
		super.setEditable(editable);
		return this;
	}

	public boolean editable() {
		return super.getEditable();
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ userVerificationLevel(UserVerificationLevel userVerificationLevel) {
		onMutation();
		super.setUserVerificationLevel(userVerificationLevel);
		return this;
	}

	public UserVerificationLevel userVerificationLevel() {
		return super.getUserVerificationLevel();
	}

	/**
	 * Only whether a click listener is present takes part in equals and hashCode, so swapping one
	 * non-null lambda for another does not count as a change.
	 */
	@Override
	public ProfileMatrixItemWithPowerLevel_ clickListener(Function1<? super View, Unit> clickListener) {
		onMutation();
		super.setClickListener(clickListener);
		return this;
	}

	public Function1<? super View, Unit> clickListener() {
		return super.getClickListener();
	}

	/**
	 * The id, layout, span and visibility overrides call the superclass and narrow the return type
	 * so calls can keep chaining on this model; unlike the property setters they call no
	 * onMutation here.
	 */
	@Override
	public ProfileMatrixItemWithPowerLevel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ id(CharSequence key1, CharSequence... keys2) {
		super.id(key1, keys2);
		return this;
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ id(CharSequence key1, long id2) {
		super.id(key1, id2);
		return this;
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ show() {
		super.show();
		return this;
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public ProfileMatrixItemWithPowerLevel_ hide() {
		super.hide();
		return this;
	}

	/**
	 * Each view gets its own new holder from the shared ProfileMatrixItem type, which is why all
	 * callbacks above take ProfileMatrixItem.Holder.
	 */
	@Override
	protected ProfileMatrixItem.Holder createNewHolder(ViewParent parent) {
		return new ProfileMatrixItem.Holder();
	}

	/**
	 * Clears the four listeners and sets every property back to false or null before the
	 * superclass reset, so a reused model carries over no state from its last use.
	 */
	@Override
	public ProfileMatrixItemWithPowerLevel_ reset() {
		this.onModelBoundListener_epoxyGeneratedModel = null;
		this.onModelUnboundListener_epoxyGeneratedModel = null;
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setIgnoredUser(false);
		super.setPowerLevelLabel(null);
		super.setAvatarRenderer(null);
		super.setMatrixItem(null);
		super.setEditable(false);
		super.setUserVerificationLevel(null);
		super.setClickListener(null);
		super.reset();
		return this;
	}

	/**
	 * Checks type and superclass state first, then compares listeners only by presence and the
	 * data properties by value.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {return true;}
		if (!(o instanceof ProfileMatrixItemWithPowerLevel_)) {return false;}
		if (!super.equals(o)) {return false;}
		ProfileMatrixItemWithPowerLevel_ that = (ProfileMatrixItemWithPowerLevel_) o;
		if ((onModelBoundListener_epoxyGeneratedModel == null)
				!= (that.onModelBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelUnboundListener_epoxyGeneratedModel == null)
				!= (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
				!= (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
				!= (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if (getIgnoredUser() != that.getIgnoredUser()) {
			return false;
		}
		// Null-safe comparison: two null labels are equal, and a null label never equals a
		// non-null one.
		if (getPowerLevelLabel() != null ? !getPowerLevelLabel().equals(that.getPowerLevelLabel()) : that.getPowerLevelLabel() != null) {
			return false;
		}
		if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
			return false;
		}
		if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
			return false;
		}
		if (getEditable() != that.getEditable()) {
			return false;
		}
		if (getUserVerificationLevel() != null ? !getUserVerificationLevel().equals(that.getUserVerificationLevel()) : that.getUserVerificationLevel() != null) {
			return false;
		}
		// Click listeners are compared only as present or absent, matching the rule used for the
		// other listeners above.
		return (getClickListener() == null) == (that.getClickListener() == null);
	}

	/**
	 * Mirrors equals field by field, so models that are equal always hash the same. Booleans and
	 * presence checks add 1 or 0. For example, two models that differ only in editable differ by 1
	 * after that step, and the two later multiplications by 31 make the final gap 961, modulo int
	 * overflow.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getIgnoredUser() ? 1 : 0);
		result = 31 * result + (getPowerLevelLabel() != null ? getPowerLevelLabel().hashCode() : 0);
		result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
		result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
		result = 31 * result + (getEditable() ? 1 : 0);
		result = 31 * result + (getUserVerificationLevel() != null ? getUserVerificationLevel().hashCode() : 0);
		result = 31 * result + (getClickListener() != null ? 1 : 0);
		return result;
	}

	/**
	 * Lists the data properties and then appends the superclass string; listeners and the click
	 * listener are left out.
	 */
	@Override
	public String toString() {
		return "ProfileMatrixItemWithPowerLevel_{" +
				"ignoredUser=" + getIgnoredUser() +
				", powerLevelLabel=" + getPowerLevelLabel() +
				", avatarRenderer=" + getAvatarRenderer() +
				", matrixItem=" + getMatrixItem() +
				", editable=" + getEditable() +
				", userVerificationLevel=" + getUserVerificationLevel() +
				"}" + super.toString();
	}
}
