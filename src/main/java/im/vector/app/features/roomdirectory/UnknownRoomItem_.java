/*
 * Extends UnknownRoomItem with a chaining builder for its avatar renderer, matrix item and global
 * click listener, plus optional bound, unbound and visibility callbacks, for use in an Epoxy list.
 * Each property setter and listener setter calls onMutation before storing its value, so a model
 * that is already added to a controller can object to the change. handlePreBind and handlePostBind
 * compare the model's state with what was recorded when it was added. Bind and visibility
 * listeners are called around the base class handlers. equals and hashCode feed Epoxy's diffing:
 * data fields compare by value, listeners only by whether they are set.
 */
package im.vector.app.features.roomdirectory;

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

import org.gallarel.android.sdk.api.util.MatrixItem;

public class UnknownRoomItem_ extends UnknownRoomItem implements GeneratedModel<UnknownRoomItem.Holder>, UnknownRoomItemBuilder {
    /**
     * Optional callbacks set through the chaining methods below; null means no callback, and reset
     * clears all four.
     */
    private OnModelBoundListener<UnknownRoomItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<UnknownRoomItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<UnknownRoomItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<UnknownRoomItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base registration, addWithDebugValidation records the model's state so the
        // checks in the bind hooks can spot later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder boundObject, final int position) {
        // Fails when the model's state no longer matches what was recorded at add time; the
        // message names this phase, before binding, so the faulty step can be told apart from a
        // change made during binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder boundObject, final int position) {
        // The listener gets the holder after the base binding has run, together with the adapter
        // position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, boundObject, position);
        }
        // Checked after the listener, so a listener that changes the model while it is being bound
        // is caught as well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public UnknownRoomItem_ onBind(OnModelBoundListener<UnknownRoomItem_, Holder> listener) {
        // onMutation comes before the assignment so that a model already added to a controller
        // objects before any field changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        // The base class unbinds first; the unbound listener is only told afterwards.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public UnknownRoomItem_ onUnbind(OnModelUnboundListener<UnknownRoomItem_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // The listener is called before the base class handles the new state; note that its
        // arguments come in the order model, holder, state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public UnknownRoomItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UnknownRoomItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener gets the two visible percentages first, then the visible height and
            // width in pixels, and runs before the base handler.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public UnknownRoomItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<UnknownRoomItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UnknownRoomItem_ avatarRenderer(
            AvatarRenderer avatarRenderer) {
        // Like every property setter here, it marks the mutation, stores the value through the
        // base setter and returns this for chaining.
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    @Override
    public UnknownRoomItem_ matrixItem(
            MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    public MatrixItem matrixItem() {
        return super.getMatrixItem();
    }

    @Override
    public UnknownRoomItem_ globalListener(
            Function1<? super View, Unit> globalListener) {
        onMutation();
        super.setGlobalListener(globalListener);
        return this;
    }

    public Function1<? super View, Unit> globalListener() {
        return super.getGlobalListener();
    }

    @Override
    public UnknownRoomItem_ id(long id) {
        // The id, layout, span and visibility overloads only delegate to the base class and narrow
        // the return type so that chained calls keep this type.
        super.id(id);
        return this;
    }

    @Override
    public UnknownRoomItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UnknownRoomItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UnknownRoomItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UnknownRoomItem_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UnknownRoomItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UnknownRoomItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UnknownRoomItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public UnknownRoomItem_ show() {
        super.show();
        return this;
    }

    @Override
    public UnknownRoomItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UnknownRoomItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public UnknownRoomItem_ reset() {
        // Everything is set back to null before the base reset, so a reused model carries no
        // listener or data over from its earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setGlobalListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any object that is not this model type is unequal; super.equals then compares the fields
        // of the base model.
        if (!(o instanceof UnknownRoomItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UnknownRoomItem_ that = (UnknownRoomItem_) o;
        // Listeners compare only by whether they are set, so replacing one non-null listener with
        // another does not make two models unequal.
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
        // Null-safe comparison by value: two null renderers are equal, while a null and a non-null
        // renderer are not.
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
            return false;
        }
        if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
            return false;
        }
        // The global listener, like the callbacks, counts only by whether it is present.
        if ((getGlobalListener() == null) != (that.getGlobalListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals field by field: each step multiplies the running result by 31 and adds
        // the field's term; for example a base hash of 5 with the bound listener set gives 31*5+1
        // = 156 after this line.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        // The global listener adds 1 or 0, so its identity never changes the hash, which matches
        // equals.
        result = 31 * result + (getGlobalListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the two data fields are printed; the listeners are left out and the base model's
        // text is added at the end.
        return "UnknownRoomItem_{" +
                "avatarRenderer=" + getAvatarRenderer() +
                ", matrixItem=" + getMatrixItem() +
                "}" + super.toString();
    }
}
