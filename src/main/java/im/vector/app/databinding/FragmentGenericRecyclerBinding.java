/*
 * Gives typed access to the fragment_generic_recycler layout: inflate inflates it and passes the
 * root to bind, which wraps it so getRoot and the field return that view.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;

/**
 * The layout's root is itself the RecyclerView, so rootView and genericRecyclerView are always the
 * same object.
 */
public final class FragmentGenericRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView genericRecyclerView;

  private FragmentGenericRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView genericRecyclerView) {
    this.rootView = rootView;
    this.genericRecyclerView = genericRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching is done by hand below, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_generic_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericRecyclerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null from a Java caller is turned into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked: a root of any other type throws ClassCastException.
    RecyclerView genericRecyclerView = (RecyclerView) rootView;
    return new FragmentGenericRecyclerBinding(genericRecyclerView, genericRecyclerView);
  }
}
