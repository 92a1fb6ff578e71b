/*
 * Gives typed access to a button-state layout made of three material buttons, a loaded image and a
 * loading progress bar, all inflated into a caller's parent. inflate attaches the layout's views
 * to that parent and binds the parent, so getRoot returns the parent, and bind resolves the five
 * children in order, throwing with the first missing id's name.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import im.vector.app.R;

public final class ViewButtonStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonStateButtonBig;

  @NonNull
  public final MaterialButton buttonStateButtonFlat;

  @NonNull
  public final ImageView buttonStateLoaded;

  @NonNull
  public final ProgressBar buttonStateLoading;

  @NonNull
  public final MaterialButton buttonStateRetry;

  private ViewButtonStateBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonStateButtonBig, @NonNull MaterialButton buttonStateButtonFlat,
      @NonNull ImageView buttonStateLoaded, @NonNull ProgressBar buttonStateLoading,
      @NonNull MaterialButton buttonStateRetry) {
    this.rootView = rootView;
    this.buttonStateButtonBig = buttonStateButtonBig;
    this.buttonStateButtonFlat = buttonStateButtonFlat;
    this.buttonStateLoaded = buttonStateLoaded;
    this.buttonStateLoading = buttonStateLoading;
    this.buttonStateRetry = buttonStateRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front with a NullPointerException naming the argument, since the views
    // can only be added to an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_button_state, parent);
    // Binds the parent, not a new root, because the inflated views were added directly beneath it.
    return bind(parent);
  }

  @NonNull
  public static ViewButtonStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup must succeed for the constructor call at the end to run; a single break skips
    // it and goes to the exception below.
    missingId: {
      id = R.id.buttonStateButtonBig;
      MaterialButton buttonStateButtonBig = ViewBindings.findChildViewById(rootView, id);
      if (buttonStateButtonBig == null) {
        break missingId;
      }

      id = R.id.buttonStateButtonFlat;
      MaterialButton buttonStateButtonFlat = ViewBindings.findChildViewById(rootView, id);
      if (buttonStateButtonFlat == null) {
        break missingId;
      }

      id = R.id.buttonStateLoaded;
      ImageView buttonStateLoaded = ViewBindings.findChildViewById(rootView, id);
      if (buttonStateLoaded == null) {
        break missingId;
      }

      id = R.id.buttonStateLoading;
      ProgressBar buttonStateLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonStateLoading == null) {
        break missingId;
      }

      id = R.id.buttonStateRetry;
      MaterialButton buttonStateRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonStateRetry == null) {
        break missingId;
      }

      return new ViewButtonStateBinding(rootView, buttonStateButtonBig, buttonStateButtonFlat,
          buttonStateLoaded, buttonStateLoading, buttonStateRetry);
    }
    // If buttonStateLoading is the only child absent, id still holds its value here, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
