/*
 * Extends LoginHeaderItem as an Epoxy model with four optional listener slots (bound, unbound,
 * visibility state, visibility percentages) and overrides that return LoginHeaderItem_ so builder
 * calls can be chained. A controller adds it through addTo, which also runs debug validation.
 * Epoxy then calls handlePreBind, the bind, handlePostBind, and later unbind; the pre- and
 * post-bind checks throw if the model's state moved since it was added. Each listener setter calls
 * onMutation before writing, so setting one on a model already added is reported. equals and
 * hashCode look only at whether each listener is set, not at which listener it is.
 */
package im.vector.app.features.signout.soft.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public class LoginHeaderItem_ extends LoginHeaderItem implements GeneratedModel<LoginHeaderItem.Holder>, LoginHeaderItemBuilder {
    /**
     * Called from handlePostBind after the holder is bound; null means no callback.
     */
    private OnModelBoundListener<LoginHeaderItem_, LoginHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind after the superclass has unbound the holder; null means no callback.
     */
    private OnModelUnboundListener<LoginHeaderItem_, LoginHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Notified before the superclass handles a visibility state change.
     */
    private OnModelVisibilityStateChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives visible percentages and pixel sizes before the superclass handles them.
     */
    private OnModelVisibilityChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state at add time, which the validate calls in handlePreBind and
        // handlePostBind compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, LoginHeaderItem.Holder dataBindingHolder, final int position) {

        // Throws if the model was mutated after being added but before binding; the message tells
        // this case apart from the post-bind check.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final LoginHeaderItem.Holder holder, final int position) {
        // The listener runs before the post-bind check, so a listener that mutates this model is
        // caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LoginHeaderItem_ onBind(OnModelBoundListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener) {
        // onMutation runs before the field changes, so setting a listener on a model that is
        // already added is flagged rather than slipping through.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(LoginHeaderItem.Holder holder) {
        // The superclass unbinds first, so the listener sees the holder after the base cleanup.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public LoginHeaderItem_ onUnbind(OnModelUnboundListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoginHeaderItem.Holder holder) {
        // The listener is told before the superclass, so it observes the state change first.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public LoginHeaderItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoginHeaderItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public LoginHeaderItem_ onVisibilityChanged(OnModelVisibilityChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each id, layout, span and visibility override only delegates and narrows the return type so
     * chained calls keep LoginHeaderItem_.
     */
    @Override
    public LoginHeaderItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoginHeaderItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoginHeaderItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoginHeaderItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoginHeaderItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LoginHeaderItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LoginHeaderItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoginHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public LoginHeaderItem_ show() {
        super.show();
        return this;
    }

    @Override
    public LoginHeaderItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoginHeaderItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected LoginHeaderItem.Holder createNewHolder(ViewParent parent) {
        // The parent argument is not used; every call yields a new, empty Holder.
        return new LoginHeaderItem.Holder();
    }

    @Override
    public LoginHeaderItem_ reset() {
        // Listeners are cleared before super.reset so a reused model carries no callbacks from its
        // previous use.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginHeaderItem_)) return false;
        if (!super.equals(o)) return false;
        LoginHeaderItem_ that = (LoginHeaderItem_) o;
        // Only null-ness is compared: two models whose bound listeners are different non-null
        // lambdas still count as equal.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each set listener adds 1 at its position; with a superclass hash of 0 and only the bound
        // listener set the steps give 1, 31, 961, 29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // No own fields are listed, and listeners are omitted; the superclass text follows the
        // closing brace.
        return "LoginHeaderItem_{"
        + "}" + super.toString();
    }
}
