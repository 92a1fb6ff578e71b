/*
 * Binds the five views of the view_location_sharing_option_picker layout, three
 * LocationSharingOptionView options and two plain divider views, to typed fields. inflate adds the
 * layout's views straight into the caller's parent and then binds that parent, so the binding's
 * root is the parent rather than a new view. bind searches for each id in the order of the fields
 * and constructs the binding only when all five are found. The first id that is missing ends the
 * search with a NullPointerException naming that id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.features.location.option.LocationSharingOptionView;

public final class ViewLocationSharingOptionPickerBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, which after inflate is the parent the layout was
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LocationSharingOptionView locationSharingOptionPinned;

  @NonNull
  public final LocationSharingOptionView locationSharingOptionUserCurrent;

  @NonNull
  public final LocationSharingOptionView locationSharingOptionUserLive;

  /**
   * Typed only as View, since nothing beyond the base View class is needed for the dividers here.
   */
  @NonNull
  public final View locationSharingOptionsDivider1;

  @NonNull
  public final View locationSharingOptionsDivider2;

  /**
   * Private; instances come only from bind, which passes the constructor views it has already
   * checked for null.
   */
  private ViewLocationSharingOptionPickerBinding(@NonNull View rootView,
      @NonNull LocationSharingOptionView locationSharingOptionPinned,
      @NonNull LocationSharingOptionView locationSharingOptionUserCurrent,
      @NonNull LocationSharingOptionView locationSharingOptionUserLive,
      @NonNull View locationSharingOptionsDivider1, @NonNull View locationSharingOptionsDivider2) {
    this.rootView = rootView;
    this.locationSharingOptionPinned = locationSharingOptionPinned;
    this.locationSharingOptionUserCurrent = locationSharingOptionUserCurrent;
    this.locationSharingOptionUserLive = locationSharingOptionUserLive;
    this.locationSharingOptionsDivider1 = locationSharingOptionsDivider1;
    this.locationSharingOptionsDivider2 = locationSharingOptionsDivider2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationSharingOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation on parent does not stop a null at run time, so this explicit check fails fast
    // with the name "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the new views to it, which is why
    // the parent, not a returned view, is handed to bind.
    inflater.inflate(R.layout.view_location_sharing_option_picker, parent);
    return ViewLocationSharingOptionPickerBinding.bind(parent);
  }

  @NonNull
  public static ViewLocationSharingOptionPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the five checks into one exit path: any null breaks out with id
    // still set to the id that was just searched.
    missingId: {
      id = R.id.locationSharingOptionPinned;
      // findChildViewById returns a result typed by the assignment, so a view with this id but of
      // another class would fail with a ClassCastException rather than reach the null check.
      LocationSharingOptionView locationSharingOptionPinned = ViewBindings.findChildViewById(rootView, id);
      if (locationSharingOptionPinned == null) {
        break missingId;
      }

      id = R.id.locationSharingOptionUserCurrent;
      LocationSharingOptionView locationSharingOptionUserCurrent = ViewBindings.findChildViewById(rootView, id);
      if (locationSharingOptionUserCurrent == null) {
        break missingId;
      }

      id = R.id.locationSharingOptionUserLive;
      LocationSharingOptionView locationSharingOptionUserLive = ViewBindings.findChildViewById(rootView, id);
      if (locationSharingOptionUserLive == null) {
        break missingId;
      }

      id = R.id.locationSharingOptionsDivider1;
      View locationSharingOptionsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (locationSharingOptionsDivider1 == null) {
        break missingId;
      }

      id = R.id.locationSharingOptionsDivider2;
      View locationSharingOptionsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (locationSharingOptionsDivider2 == null) {
        break missingId;
      }

      return new ViewLocationSharingOptionPickerBinding(rootView, locationSharingOptionPinned, locationSharingOptionUserCurrent, locationSharingOptionUserLive, locationSharingOptionsDivider1, locationSharingOptionsDivider2);
    }
    // Example: if the three options are found but locationSharingOptionsDivider1 is not, id is
    // R.id.locationSharingOptionsDivider1 and divider2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
