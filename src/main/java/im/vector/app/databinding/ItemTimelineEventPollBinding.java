/*
 * Exposes the poll timeline layout as typed final fields: a ConstraintLayout root with three text
 * views, a LinearLayout for the options and an icon. Both inflate overloads inflate the layout and
 * then delegate to bind. bind resolves each child by id in field order. It returns the holder only
 * after all five are found; otherwise it throws naming the first id not found.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ItemTimelineEventPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endedPollTextView;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView optionsVotesStatusTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final ImageView timelinePollIcon;

  private ItemTimelineEventPollBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endedPollTextView,
      @NonNull LinearLayout optionsContainer, @NonNull TextView optionsVotesStatusTextView,
      @NonNull TextView questionTextView, @NonNull ImageView timelinePollIcon) {
    this.rootView = rootView;
    this.endedPollTextView = endedPollTextView;
    this.optionsContainer = optionsContainer;
    this.optionsVotesStatusTextView = optionsVotesStatusTextView;
    this.questionTextView = questionTextView;
    this.timelinePollIcon = timelinePollIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEventPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEventPollBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the poll layout itself while still using the
    // parent's layout params. The manual addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_timeline_event_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEventPollBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break from this block leaves it pointing at the
    // view that was missing. If questionTextView is absent, that is the id reported, and
    // timelinePollIcon is never looked up.
    missingId: {
      id = R.id.endedPollTextView;
      TextView endedPollTextView = ViewBindings.findChildViewById(rootView, id);
      if (endedPollTextView == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.optionsVotesStatusTextView;
      TextView optionsVotesStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionsVotesStatusTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.timelinePollIcon;
      ImageView timelinePollIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelinePollIcon == null) {
        break missingId;
      }

      // All lookups succeeded when control reaches this return. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemTimelineEventPollBinding((ConstraintLayout) rootView, endedPollTextView, optionsContainer,
          optionsVotesStatusTextView, questionTextView, timelinePollIcon);
    }
    // The id is turned back into its resource name so the thrown message names the absent view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
