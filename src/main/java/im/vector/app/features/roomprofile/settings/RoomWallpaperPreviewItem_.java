/*
 * The concrete wallpaper preview model adds optional bind, unbind and visibility listeners and a
 * chainable imageUrl setter on top of RoomWallpaperPreviewItem. A controller first configures it
 * through the setters, each of which calls onMutation before writing. It then registers the model
 * with addTo, and at bind time handlePreBind and handlePostBind check that the model still matches
 * its state when added. equals and hashCode cover the image URL and whether each listener is set.
 * reset returns all of these to defaults.
 */
package im.vector.app.features.roomprofile.settings;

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
 * Generated model class for model <code>RoomWallpaperPreviewItem</code>.
 */
public class RoomWallpaperPreviewItem_ extends RoomWallpaperPreviewItem implements GeneratedModel<RoomWallpaperPreviewItem.Holder>, RoomWallpaperPreviewItemBuilder {
  /**
   * Each listener field stays null until its setter is called, and every callback site skips a
   * null listener.
   */
  private OnModelBoundListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // After the superclass registers the model, addWithDebugValidation records its state when the
    // controller has debug validation on, giving the later validate calls something to compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, RoomWallpaperPreviewItem.Holder object, final int position) {
    // Throws if the model was changed after addTo, for example by a setter called too late; the
    // position only goes into the error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RoomWallpaperPreviewItem.Holder object, int position) {
    // The bound listener runs after binding, and the check that follows catches a listener that
    // changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RoomWallpaperPreviewItem_ onBind(
      OnModelBoundListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> listener) {
    // onMutation runs before the field is written, so a model already added to a controller with
    // validation on is rejected before it changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RoomWallpaperPreviewItem.Holder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // base item's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomWallpaperPreviewItem_ onUnbind(
      OnModelUnboundListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomWallpaperPreviewItem.Holder object) {
    // Here the listener runs before the superclass handler, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomWallpaperPreviewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomWallpaperPreviewItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomWallpaperPreviewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomWallpaperPreviewItem_, RoomWallpaperPreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ imageUrl(String imageUrl) {
    onMutation();
    // The URL is kept through the superclass setter, and equals, hashCode and toString read it
    // back through getImageUrl.
    super.setImageUrl(imageUrl);
    return this;
  }

  /**
   * This no-argument overload is the getter, separate from the chainable setter that shares its
   * name.
   */
  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public RoomWallpaperPreviewItem_ id(long id) {
    // Each override delegates to the superclass and returns this as RoomWallpaperPreviewItem_, so
    // chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomWallpaperPreviewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RoomWallpaperPreviewItem.Holder createNewHolder(ViewParent parent) {
    // Every new view gets its own empty Holder, and the parent is not used.
    return new RoomWallpaperPreviewItem.Holder();
  }

  @Override
  public RoomWallpaperPreviewItem_ reset() {
    // Listeners and URL are cleared before super.reset, so a reused model keeps no callbacks or
    // image from its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setImageUrl(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RoomWallpaperPreviewItem_)) return false;
    if (!super.equals(o)) return false;
    RoomWallpaperPreviewItem_ that = (RoomWallpaperPreviewItem_) o;
    // Only whether a listener is present counts, not which one: two models with different bound
    // listeners and the same URL are equal, while one with an unbind listener differs from one
    // without.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The URL comparison is null-safe, so two null URLs are equal but null against a non-null URL
    // is not.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds 1 for a set listener or 0 otherwise, matching the
    // presence-only rule in equals; with no listeners and a null URL the result is h times 31 to
    // the fifth power.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the image URL is printed here, followed by the superclass's own string.
    return "RoomWallpaperPreviewItem_{" +
        "imageUrl=" + getImageUrl() +
        "}" + super.toString();
  }
}
