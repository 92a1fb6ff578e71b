/*
 * Wraps the inflated fragment_user_list layout as an object whose public fields hold its eight
 * named child views, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each child by ID in a fixed order and throws as soon as one is absent. Only
 * after all eight are found does it call the private constructor. A returned instance therefore
 * always has every field set, and getRoot returns the ConstraintLayout that bind was given.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import im.vector.app.R;
import im.vector.app.core.platform.MaxHeightScrollView;

public final class FragmentUserListBinding implements ViewBinding {
  /**
   * Same object that bind received, after the cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, and bind only
   * constructs after all eight lookups succeed.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaxHeightScrollView chipGroupScrollView;

  @NonNull
  public final TextView userListE2EbyDefaultDisabled;

  @NonNull
  public final View userListFilterDivider;

  @NonNull
  public final RecyclerView userListRecyclerView;

  @NonNull
  public final EditText userListSearch;

  @NonNull
  public final MaterialToolbar userListToolbar;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that every
   * field was found.
   */
  private FragmentUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChipGroup chipGroup,
      @NonNull MaxHeightScrollView chipGroupScrollView,
      @NonNull TextView userListE2EbyDefaultDisabled, @NonNull View userListFilterDivider,
      @NonNull RecyclerView userListRecyclerView, @NonNull EditText userListSearch,
      @NonNull MaterialToolbar userListToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chipGroup = chipGroup;
    this.chipGroupScrollView = chipGroupScrollView;
    this.userListE2EbyDefaultDisabled = userListE2EbyDefaultDisabled;
    this.userListFilterDivider = userListFilterDivider;
    this.userListRecyclerView = userListRecyclerView;
    this.userListSearch = userListSearch;
    this.userListToolbar = userListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so those from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with attachToRoot true returns the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the caller must then supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first view that is missing.
    int id;
    // Lookups run in field order, so the error names the earliest absent view: if both chipGroup
    // and userListToolbar are missing, the block is left at chipGroup and the message names that
    // ID.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipGroupScrollView;
      MaxHeightScrollView chipGroupScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupScrollView == null) {
        break missingId;
      }

      id = R.id.userListE2EbyDefaultDisabled;
      TextView userListE2EbyDefaultDisabled = ViewBindings.findChildViewById(rootView, id);
      if (userListE2EbyDefaultDisabled == null) {
        break missingId;
      }

      id = R.id.userListFilterDivider;
      View userListFilterDivider = ViewBindings.findChildViewById(rootView, id);
      if (userListFilterDivider == null) {
        break missingId;
      }

      id = R.id.userListRecyclerView;
      RecyclerView userListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userListRecyclerView == null) {
        break missingId;
      }

      id = R.id.userListSearch;
      EditText userListSearch = ViewBindings.findChildViewById(rootView, id);
      if (userListSearch == null) {
        break missingId;
      }

      id = R.id.userListToolbar;
      MaterialToolbar userListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userListToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root isn't a ConstraintLayout, even after
      // every child was found.
      return new FragmentUserListBinding((ConstraintLayout) rootView, appBarLayout, chipGroup,
          chipGroupScrollView, userListE2EbyDefaultDisabled, userListFilterDivider,
          userListRecyclerView, userListSearch, userListToolbar);
    }
    // getResourceName yields the full name in package:type/entry form, so the message shows which
    // layout ID was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
