/*
 * Binds the views of the dialog_group_course_future_date layout to typed fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds each view by ID and stops at the first one that is absent;
 * otherwise it builds the holder through the private constructor. bind also works on a view
 * inflated elsewhere, as long as its root is a CardView and all seven child views are present
 * under it.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.customView.widget.CustomTimePickerWidget;
import app.zalmevex.student.view.CustomDateConditionTrainersNameWidget;
import app.zalmevex.student.view.GradientTextView;

/**
 * Fields are final and set once, so a binding keeps pointing at the tree it was built from; a new
 * tree needs a new inflate or bind call.
 */
public final class DialogGroupCourseFutureDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomDateConditionTrainersNameWidget customDateContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTimePickerWidget tpGroupCourse;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final GradientTextView tvCreditOptionOne;

  @NonNull
  public final GradientTextView tvCreditOptionSecond;

  @NonNull
  public final GradientTextView tvCreditOptionThird;

  private DialogGroupCourseFutureDateBinding(@NonNull CardView rootView,
      @NonNull CustomDateConditionTrainersNameWidget customDateContainer,
      @NonNull ImageView ivClose, @NonNull CustomTimePickerWidget tpGroupCourse,
      @NonNull TextView tvBalance, @NonNull GradientTextView tvCreditOptionOne,
      @NonNull GradientTextView tvCreditOptionSecond,
      @NonNull GradientTextView tvCreditOptionThird) {
    this.rootView = rootView;
    this.customDateContainer = customDateContainer;
    this.ivClose = ivClose;
    this.tpGroupCourse = tpGroupCourse;
    this.tvBalance = tvBalance;
    this.tvCreditOptionOne = tvCreditOptionOne;
    this.tvCreditOptionSecond = tvCreditOptionSecond;
    this.tvCreditOptionThird = tvCreditOptionThird;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupCourseFutureDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupCourseFutureDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; a given parent still supplies layout params. When
    // attachToParent is true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_group_course_future_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupCourseFutureDateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the ID that failed: if ivClose and tvBalance were both absent,
    // lookups stop at ivClose and only ivClose is named.
    missingId: {
      id = R.id.customDateContainer;
      CustomDateConditionTrainersNameWidget customDateContainer = rootView.findViewById(id);
      if (customDateContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tpGroupCourse;
      CustomTimePickerWidget tpGroupCourse = rootView.findViewById(id);
      if (tpGroupCourse == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCreditOptionOne;
      GradientTextView tvCreditOptionOne = rootView.findViewById(id);
      if (tvCreditOptionOne == null) {
        break missingId;
      }

      id = R.id.tvCreditOptionSecond;
      GradientTextView tvCreditOptionSecond = rootView.findViewById(id);
      if (tvCreditOptionSecond == null) {
        break missingId;
      }

      id = R.id.tvCreditOptionThird;
      GradientTextView tvCreditOptionThird = rootView.findViewById(id);
      if (tvCreditOptionThird == null) {
        break missingId;
      }

      return new DialogGroupCourseFutureDateBinding((CardView) rootView, customDateContainer,
          ivClose, tpGroupCourse, tvBalance, tvCreditOptionOne, tvCreditOptionSecond,
          tvCreditOptionThird);
    }
    // getResourceName maps the numeric ID to a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
