/*
 * Builds a typed holder for a bottom-sheet layout whose root is a LinearLayout containing three
 * BottomSheetActionButton children. Both inflate overloads create the view tree and hand its root
 * to bind. Callers can also call bind directly on a view inflated elsewhere. bind looks up each
 * child by id in a fixed order and builds the holder only once all three are found. The first
 * missing child stops the lookups and raises an exception that names its id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetAddRoomsOrSpacesToSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetActionButton addRooms;

  @NonNull
  public final BottomSheetActionButton addSpaces;

  @NonNull
  public final BottomSheetActionButton createRooms;

  private BottomSheetAddRoomsOrSpacesToSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetActionButton addRooms, @NonNull BottomSheetActionButton addSpaces,
      @NonNull BottomSheetActionButton createRooms) {
    this.rootView = rootView;
    this.addRooms = addRooms;
    this.addSpaces = addSpaces;
    this.createRooms = createRooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddRoomsOrSpacesToSpaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddRoomsOrSpacesToSpaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without attaching it. Attaching happens just below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_add_rooms_or_spaces_to_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddRoomsOrSpacesToSpaceBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.addRooms;
      BottomSheetActionButton addRooms = ViewBindings.findChildViewById(rootView, id);
      if (addRooms == null) {
        break missingId;
      }

      id = R.id.addSpaces;
      BottomSheetActionButton addSpaces = ViewBindings.findChildViewById(rootView, id);
      if (addSpaces == null) {
        break missingId;
      }

      id = R.id.createRooms;
      BottomSheetActionButton createRooms = ViewBindings.findChildViewById(rootView, id);
      if (createRooms == null) {
        break missingId;
      }

      return new BottomSheetAddRoomsOrSpacesToSpaceBinding((LinearLayout) rootView, addRooms,
          addSpaces, createRooms);
    }
    // Control reaches this line only through a break, so id still holds the lookup that failed.
    // For example, a missing addSpaces leaves id at R.id.addSpaces, and the message carries its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
