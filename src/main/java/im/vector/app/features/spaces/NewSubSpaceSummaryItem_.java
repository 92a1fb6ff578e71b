/*
 * Builds a sub-space summary row with chained calls. Each setter calls onMutation, stores the
 * value through the parent's setter and returns this. The Epoxy controller drives the lifecycle:
 * addTo registers the item, and handlePreBind and handlePostBind check that its state has not
 * changed since then. Bind, unbind and visibility callbacks are passed on to any listener that was
 * set. equals and hashCode compare data fields by value but compare listeners and the avatar
 * renderer only by whether they are null, which decides whether a row counts as changed.
 */
package im.vector.app.features.spaces;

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
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Holds only the four lifecycle listener fields. Every display value lives in the parent and is
 * reached through its getters and setters, so reset, equals, hashCode and toString all go through
 * those accessors.
 */
public class NewSubSpaceSummaryItem_ extends NewSubSpaceSummaryItem
        implements GeneratedModel<NewSubSpaceSummaryItem.Holder>, NewSubSpaceSummaryItemBuilder {
    /**
     * Set through onBind and invoked from handlePostBind once a row is bound; null means no
     * callback runs.
     */
    private OnModelBoundListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Set through onUnbind and invoked from unbind after the parent's unbind has run; null means
     * no callback runs.
     */
    private OnModelUnboundListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Set through onVisibilityStateChanged(listener) and called with the model, holder and new
     * state before the parent's handler runs.
     */
    private OnModelVisibilityStateChangedListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Set through onVisibilityChanged(listener) and given the visible percentages and pixel sizes
     * before the parent's handler runs.
     */
    private OnModelVisibilityChangedListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the parent has registered the item, so it records the state that
        // handlePreBind and handlePostBind later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final NewSubSpaceSummaryItem.Holder holder, final int position) {
        // A field changed after addTo would make the hash the controller diffed against stale, so
        // the item is rejected here before any view is touched; position only feeds the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NewSubSpaceSummaryItem.Holder holder, int position) {
        // The bound listener runs before the second check, so a listener that alters the item
        // during binding is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NewSubSpaceSummaryItem_ onBind(OnModelBoundListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelBoundListener) {
        // onMutation comes before the assignment, so a change to an item that is already added is
        // refused before the field changes. Every setter below follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(NewSubSpaceSummaryItem.Holder holder) {
        // The parent releases the holder first; the unbound listener then receives the same
        // holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public NewSubSpaceSummaryItem_ onUnbind(OnModelUnboundListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewSubSpaceSummaryItem.Holder holder) {
        // The listener is notified before the parent's handler; the visibility methods below keep
        // this same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NewSubSpaceSummaryItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewSubSpaceSummaryItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel
                    .onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public NewSubSpaceSummaryItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    @Override
    public NewSubSpaceSummaryItem_ countState(UnreadCounterBadgeView.State countState) {
        onMutation();
        super.setCountState(countState);
        return this;
    }

    public UnreadCounterBadgeView.State countState() {
        return super.getCountState();
    }

    @Override
    public NewSubSpaceSummaryItem_ expanded(boolean expanded) {
        onMutation();
        super.setExpanded(expanded);
        return this;
    }

    public boolean expanded() {
        return super.getExpanded();
    }

    @Override
    public NewSubSpaceSummaryItem_ hasChildren(boolean hasChildren) {
        onMutation();
        super.setHasChildren(hasChildren);
        return this;
    }

    public boolean hasChildren() {
        return super.getHasChildren();
    }

    /**
     * Compared as a plain int and added directly into hashCode; for example, indent 2 adds 2 to 31
     * times the running result.
     */
    @Override
    public NewSubSpaceSummaryItem_ indent(int indent) {
        onMutation();
        super.setIndent(indent);
        return this;
    }

    public int indent() {
        return super.getIndent();
    }

    @Override
    public NewSubSpaceSummaryItem_ matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    public MatrixItem matrixItem() {
        return super.getMatrixItem();
    }

    @Override
    public NewSubSpaceSummaryItem_ onLongClickListener(Function1<? super View, Unit> onLongClickListener) {
        onMutation();
        super.setOnLongClickListener(onLongClickListener);
        return this;
    }

    public Function1<? super View, Unit> onLongClickListener() {
        return super.getOnLongClickListener();
    }

    @Override
    public NewSubSpaceSummaryItem_ onSubSpaceSelectedListener(Function1<? super View, Unit> onSubSpaceSelectedListener) {
        onMutation();
        super.setOnSubSpaceSelectedListener(onSubSpaceSelectedListener);
        return this;
    }

    public Function1<? super View, Unit> onSubSpaceSelectedListener() {
        return super.getOnSubSpaceSelectedListener();
    }

    @Override
    public NewSubSpaceSummaryItem_ onToggleExpandListener(Function1<? super View, Unit> onToggleExpandListener) {
        onMutation();
        super.setOnToggleExpandListener(onToggleExpandListener);
        return this;
    }

    public Function1<? super View, Unit> onToggleExpandListener() {
        return super.getOnToggleExpandListener();
    }

    @Override
    public NewSubSpaceSummaryItem_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    public boolean selected() {
        return super.getSelected();
    }

    @Override
    public NewSubSpaceSummaryItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ id(CharSequence key1, CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ show() {
        super.show();
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewSubSpaceSummaryItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected NewSubSpaceSummaryItem.Holder createNewHolder(ViewParent parent) {
        // The ViewParent argument is ignored, and each call returns a new, empty Holder.
        return new NewSubSpaceSummaryItem.Holder();
    }

    @Override
    public NewSubSpaceSummaryItem_ reset() {
        // Puts every field back to its default before the parent's reset. Listeners and object
        // fields become null, booleans become false and indent becomes 0, so an item that is
        // reused starts from the same state as a new one.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setCountState(null);
        super.setExpanded(false);
        super.setHasChildren(false);
        super.setIndent(0);
        super.setMatrixItem(null);
        super.setOnLongClickListener(null);
        super.setOnSubSpaceSelectedListener(null);
        super.setOnToggleExpandListener(null);
        super.setSelected(false);
        // The parent's reset runs last, after this class's fields have been cleared.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewSubSpaceSummaryItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NewSubSpaceSummaryItem_ that = (NewSubSpaceSummaryItem_) o;
        // Listeners are compared only by whether they are null. Two items whose bound listeners
        // are two different non-null lambdas still count as equal here.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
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
        if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
            return false;
        }
        // Null-safe: two null states are equal, and null against non-null is not.
        if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) {
            return false;
        }
        if (getExpanded() != that.getExpanded()) {
            return false;
        }
        if (getHasChildren() != that.getHasChildren()) {
            return false;
        }
        if (getIndent() != that.getIndent()) {
            return false;
        }
        // The same null-safe pattern as countState, with equals deciding when both sides are
        // non-null.
        if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
            return false;
        }
        if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
            return false;
        }
        if ((getOnSubSpaceSelectedListener() == null) != (that.getOnSubSpaceSelectedListener() == null)) {
            return false;
        }
        if ((getOnToggleExpandListener() == null) != (that.getOnToggleExpandListener() == null)) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash, then for each field multiplies by 31 and adds that
        // field's value, in int arithmetic that wraps on overflow. Listener fields add 1 or 0 for
        // present or null, matching equals, so items that are equal always hash the same.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
        // A null state adds 0; otherwise the state's own hashCode is added.
        result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
        result = 31 * result + (getExpanded() ? 1 : 0);
        result = 31 * result + (getHasChildren() ? 1 : 0);
        result = 31 * result + getIndent();
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
        result = 31 * result + (getOnSubSpaceSelectedListener() != null ? 1 : 0);
        result = 31 * result + (getOnToggleExpandListener() != null ? 1 : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out and only the display fields are printed. The avatar renderer
        // appears through its own toString, and the parent's text is appended after the closing
        // brace.
        return "NewSubSpaceSummaryItem_{" + "avatarRenderer=" + getAvatarRenderer() + ", countState=" + getCountState() + ", expanded=" + getExpanded() + ", hasChildren="
                + getHasChildren() + ", indent=" + getIndent() + ", matrixItem=" + getMatrixItem() + ", selected=" + getSelected() + "}" + super.toString();
    }
}
