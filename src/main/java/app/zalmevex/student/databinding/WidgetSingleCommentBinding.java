/*
 * Binds the widget_single_comment layout: a ConstraintLayout root with a rating bar, an expandable
 * comment text view and text views for the commenter and the date. Either inflate overload
 * inflates detached, adds the view to the parent when asked and then calls bind. bind finds the
 * four children in order and fails on the first one that is absent.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import com.borjabravo.readmoretextview.ReadMoreTextView;

/**
 * A view binding to a widget_single_comment to allow view binding.
 */
public final class WidgetSingleCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final ReadMoreTextView tvComment;

  @NonNull
  public final TextView tvCommenter;

  @NonNull
  public final TextView tvDate;

  private WidgetSingleCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar rbRating, @NonNull ReadMoreTextView tvComment,
      @NonNull TextView tvCommenter, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rbRating = rbRating;
    this.tvComment = tvComment;
    this.tvCommenter = tvCommenter;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSingleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_single_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSingleCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rb_rating;
      RatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      // Typed as the library's ReadMoreTextView, so a plain TextView with the tv_comment id throws
      // ClassCastException here rather than being reported as missing.
      ReadMoreTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_commenter;
      TextView tvCommenter = rootView.findViewById(id);
      if (tvCommenter == null) {
        break missingId;
      }

      // If only tv_date is missing, the first three lookups succeed, id is left at tv_date's value
      // and the exception names tv_date.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new WidgetSingleCommentBinding((ConstraintLayout) rootView, rbRating, tvComment,
          tvCommenter, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
