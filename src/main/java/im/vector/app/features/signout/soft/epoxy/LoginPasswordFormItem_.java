/*
 * Extends LoginPasswordFormItem as an Epoxy model with the same four listener slots plus chainable
 * setter and getter pairs for the form's state: password value, submit flag, error text, string
 * provider, and three callbacks for forgotten password, submit and password edits. Each setter
 * calls onMutation before writing through to the superclass, so a change made after the model is
 * added to a controller is reported by the pre- or post-bind validation. equals and hashCode
 * compare the strings, the boolean and the string provider by value, but the callbacks and
 * listeners only by whether they are set. So a new password or error text changes equality, while
 * a freshly built lambda does not. reset returns every property to null or false.
 */
package im.vector.app.features.signout.soft.epoxy;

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

import im.vector.app.core.resources.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify!
 */
public class LoginPasswordFormItem_ extends LoginPasswordFormItem implements GeneratedModel<LoginPasswordFormItem.Holder>, LoginPasswordFormItemBuilder {
    /**
     * Called from handlePostBind after the holder is bound; null means no callback.
     */
    private OnModelBoundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind after the superclass has unbound the holder.
     */
    private OnModelUnboundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Notified before the superclass handles a visibility state change.
     */
    private OnModelVisibilityStateChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives visible percentages and pixel sizes before the superclass.
     */
    private OnModelVisibilityChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the state at add time so the later bind checks have something to compare
        // against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, LoginPasswordFormItem.Holder dataBindingHolder, final int position) {

        // Throws if any property was set after the model was added and before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final LoginPasswordFormItem.Holder holder, final int position) {
        // The bound listener runs before the post-bind check, so a listener that changes a
        // property here is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LoginPasswordFormItem_ onBind(OnModelBoundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener) {
        // onMutation precedes the assignment so late listener changes on an added model are
        // flagged.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(LoginPasswordFormItem.Holder holder) {
        // Superclass unbind runs first; the listener then sees the holder after base cleanup.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public LoginPasswordFormItem_ onUnbind(OnModelUnboundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoginPasswordFormItem.Holder holder) {
        // The listener is told before the superclass handles the state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public LoginPasswordFormItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoginPasswordFormItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public LoginPasswordFormItem_ onVisibilityChanged(OnModelVisibilityChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LoginPasswordFormItem_ passwordValue(String passwordValue) {
        // Flagged as a mutation before the value is stored, so changing the password after adding
        // the model fails validation instead of silently diverging.
        onMutation();
        super.setPasswordValue(passwordValue);
        return this;
    }

    /**
     * The getters read straight from the superclass and do not call onMutation, so reading is
     * always allowed.
     */
    public String passwordValue() {
        return super.getPasswordValue();
    }

    /**
     * Compared directly in equals and contributes 1 or 0 to hashCode.
     */
    @Override
    public LoginPasswordFormItem_ submitEnabled(boolean submitEnabled) {
        onMutation();
        super.setSubmitEnabled(submitEnabled);
        return this;
    }

    public boolean submitEnabled() {
        return super.getSubmitEnabled();
    }

    /**
     * Null is accepted; reset stores null here, and equals treats two nulls as equal.
     */
    @Override
    public LoginPasswordFormItem_ errorText(String errorText) {
        onMutation();
        super.setErrorText(errorText);
        return this;
    }

    public String errorText() {
        return super.getErrorText();
    }

    /**
     * Compared with the provider's own equals, so two providers that compare equal leave the model
     * unchanged.
     */
    @Override
    public LoginPasswordFormItem_ stringProvider(StringProvider stringProvider) {
        onMutation();
        super.setStringProvider(stringProvider);
        return this;
    }

    public StringProvider stringProvider() {
        return super.getStringProvider();
    }

    /**
     * equals only checks whether this is set, so replacing one non-null listener with another does
     * not change equality.
     */
    @Override
    public LoginPasswordFormItem_ forgetPasswordClickListener(Function1<? super View, Unit> forgetPasswordClickListener) {
        onMutation();
        super.setForgetPasswordClickListener(forgetPasswordClickListener);
        return this;
    }

    public Function1<? super View, Unit> forgetPasswordClickListener() {
        return super.getForgetPasswordClickListener();
    }

    @Override
    public LoginPasswordFormItem_ submitClickListener(Function1<? super View, Unit> submitClickListener) {
        onMutation();
        super.setSubmitClickListener(submitClickListener);
        return this;
    }

    public Function1<? super View, Unit> submitClickListener() {
        return super.getSubmitClickListener();
    }

    /**
     * Takes the edited password text; like the other callbacks, only its presence affects equals
     * and hashCode.
     */
    @Override
    public LoginPasswordFormItem_ onPasswordEdited(Function1<? super String, Unit> onPasswordEdited) {
        onMutation();
        super.setOnPasswordEdited(onPasswordEdited);
        return this;
    }

    public Function1<? super String, Unit> onPasswordEdited() {
        return super.getOnPasswordEdited();
    }

    /**
     * These id, layout, span and visibility overrides only delegate and narrow the return type for
     * chaining.
     */
    @Override
    public LoginPasswordFormItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ show() {
        super.show();
        return this;
    }

    @Override
    public LoginPasswordFormItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected LoginPasswordFormItem.Holder createNewHolder(ViewParent parent) {
        // The parent argument is ignored; each call returns a new, empty Holder.
        return new LoginPasswordFormItem.Holder();
    }

    @Override
    public LoginPasswordFormItem_ reset() {
        // Listeners are cleared first, then every property goes back to null or false, and only
        // then the superclass resets, so a reused model keeps no password, error or callback.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setPasswordValue(null);
        super.setSubmitEnabled(false);
        super.setErrorText(null);
        super.setStringProvider(null);
        super.setForgetPasswordClickListener(null);
        super.setSubmitClickListener(null);
        super.setOnPasswordEdited(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginPasswordFormItem_)) return false;
        if (!super.equals(o)) return false;
        LoginPasswordFormItem_ that = (LoginPasswordFormItem_) o;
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
        // Null-safe comparison: both null counts as equal, and one null with one non-null does
        // not.
        if (getPasswordValue() != null ? !getPasswordValue().equals(that.getPasswordValue()) : that.getPasswordValue() != null) {
            return false;
        }
        // Primitive boolean, so plain inequality is enough.
        if (getSubmitEnabled() != that.getSubmitEnabled()) {
            return false;
        }
        if (getErrorText() != null ? !getErrorText().equals(that.getErrorText()) : that.getErrorText() != null) {
            return false;
        }
        if (getStringProvider() != null ? !getStringProvider().equals(that.getStringProvider()) : that.getStringProvider() != null) {
            return false;
        }
        // Presence-only checks for all three callbacks, matching the 1 or 0 terms they add to
        // hashCode.
        if ((getForgetPasswordClickListener() == null) != (that.getForgetPasswordClickListener() == null)) {
            return false;
        }
        if ((getSubmitClickListener() == null) != (that.getSubmitClickListener() == null)) {
            return false;
        }
        if ((getOnPasswordEdited() == null) != (that.getOnPasswordEdited() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The password's String hash feeds in at this position; a password of "a" adds 97 here
        // before the next multiply by 31.
        result = 31 * result + (getPasswordValue() != null ? getPasswordValue().hashCode() : 0);
        // True adds 1 and false adds 0, in step with the direct comparison in equals.
        result = 31 * result + (getSubmitEnabled() ? 1 : 0);
        result = 31 * result + (getErrorText() != null ? getErrorText().hashCode() : 0);
        result = 31 * result + (getStringProvider() != null ? getStringProvider().hashCode() : 0);
        // Set callbacks add 1 each, so two models with different non-null callbacks hash alike, as
        // equals requires.
        result = 31 * result + (getForgetPasswordClickListener() != null ? 1 : 0);
        result = 31 * result + (getSubmitClickListener() != null ? 1 : 0);
        result = 31 * result + (getOnPasswordEdited() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the four value properties; callbacks and listeners are left out, and the
        // superclass text follows the closing brace.
        return "LoginPasswordFormItem_{"
            + "passwordValue=" + getPasswordValue()
            + ", submitEnabled=" + getSubmitEnabled()
            + ", errorText=" + getErrorText()
            + ", stringProvider=" + getStringProvider()
        + "}" + super.toString();
    }
}
