/*
 * Exposes the analytics opt-in screen layout as typed fields. Its ConstraintLayout root holds four
 * Flow helpers, a logo, a title and subtitle, three list item texts, a separator, and later and
 * submit buttons. The inflate overloads create the view tree and hand it to bind, which looks up
 * all thirteen children in a fixed order. Only a root with every child present yields a binding;
 * the first absent id ends the search and is reported in an exception.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class FragmentAnalyticsOptinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is still a View
   * with an id, so it is looked up like the other children.
   */
  @NonNull
  public final Flow flowButtons;

  @NonNull
  public final Flow flowHeader;

  @NonNull
  public final Flow flowItems;

  @NonNull
  public final Flow flowMain;

  @NonNull
  public final Button later;

  @NonNull
  public final TextView listItem1;

  @NonNull
  public final TextView listItem2;

  @NonNull
  public final TextView listItem3;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Takes fourteen arguments: the root, then the children in alphabetical field order. bind passes
   * them by position, so adding a view means updating the field, this signature and the call in
   * bind together.
   */
  private FragmentAnalyticsOptinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowButtons, @NonNull Flow flowHeader, @NonNull Flow flowItems,
      @NonNull Flow flowMain, @NonNull Button later, @NonNull TextView listItem1,
      @NonNull TextView listItem2, @NonNull TextView listItem3, @NonNull ImageView logo,
      @NonNull View separator, @NonNull Button submit, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.flowButtons = flowButtons;
    this.flowHeader = flowHeader;
    this.flowItems = flowItems;
    this.flowMain = flowMain;
    this.later = later;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
    this.logo = logo;
    this.separator = separator;
    this.submit = submit;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsOptinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analytics_optin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsOptinBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves the missing id behind. For example,
    // with list_item_2 absent, id ends as R.id.list_item_2, and list_item_3 through title are not
    // searched.
    missingId: {
      id = R.id.flowButtons;
      Flow flowButtons = ViewBindings.findChildViewById(rootView, id);
      if (flowButtons == null) {
        break missingId;
      }

      id = R.id.flowHeader;
      Flow flowHeader = ViewBindings.findChildViewById(rootView, id);
      if (flowHeader == null) {
        break missingId;
      }

      id = R.id.flowItems;
      Flow flowItems = ViewBindings.findChildViewById(rootView, id);
      if (flowItems == null) {
        break missingId;
      }

      id = R.id.flowMain;
      Flow flowMain = ViewBindings.findChildViewById(rootView, id);
      if (flowMain == null) {
        break missingId;
      }

      id = R.id.later;
      Button later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.list_item_1;
      TextView listItem1 = ViewBindings.findChildViewById(rootView, id);
      if (listItem1 == null) {
        break missingId;
      }

      id = R.id.list_item_2;
      TextView listItem2 = ViewBindings.findChildViewById(rootView, id);
      if (listItem2 == null) {
        break missingId;
      }

      id = R.id.list_item_3;
      TextView listItem3 = ViewBindings.findChildViewById(rootView, id);
      if (listItem3 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.separator;
      // Because separator is typed as View, this lookup can fail only when the id is absent, never
      // on the view's class.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new FragmentAnalyticsOptinBinding((ConstraintLayout) rootView, flowButtons, flowHeader,
          flowItems, flowMain, later, listItem1, listItem2, listItem3, logo, separator, submit,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
