/*
 * Gives typed access to the views of the fragment_instant_reservation layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up six required views by
 * ID and returns a binding holding all of them, or throws naming the first one absent. The root
 * must be a ConstraintLayout because bind casts it, and getRoot hands back that same object for
 * the caller to place on screen.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class FragmentInstantReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final AppCompatTextView noDataMessage;

  @NonNull
  public final AppCompatTextView noDataTitle;

  @NonNull
  public final LinearLayout nodataView;

  @NonNull
  public final RecyclerView rvInstantReservation;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentInstantReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataImage, @NonNull AppCompatTextView noDataMessage,
      @NonNull AppCompatTextView noDataTitle, @NonNull LinearLayout nodataView,
      @NonNull RecyclerView rvInstantReservation, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.noDataMessage = noDataMessage;
    this.noDataTitle = noDataTitle;
    this.nodataView = nodataView;
    this.rvInstantReservation = rvInstantReservation;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout parameters from, and the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentInstantReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind requires. Attachment, when asked for, happens in the next step and needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_instant_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantReservationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // On a break, id still holds the ID that failed, and the error path turns it into a name. If
    // both noDataMessage and swipeContainer were absent, the message names only noDataMessage,
    // because the block stops there.
    missingId: {
      id = R.id.noDataImage;
      AppCompatImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.noDataMessage;
      AppCompatTextView noDataMessage = rootView.findViewById(id);
      if (noDataMessage == null) {
        break missingId;
      }

      id = R.id.noDataTitle;
      AppCompatTextView noDataTitle = rootView.findViewById(id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.nodataView;
      LinearLayout nodataView = rootView.findViewById(id);
      if (nodataView == null) {
        break missingId;
      }

      id = R.id.rv_instant_reservation;
      RecyclerView rvInstantReservation = rootView.findViewById(id);
      if (rvInstantReservation == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentInstantReservationBinding((ConstraintLayout) rootView, noDataImage,
          noDataMessage, noDataTitle, nodataView, rvInstantReservation, swipeContainer);
    }
    // getResourceName gives the full package:type/entry form, so a missing swipeContainer yields a
    // message ending in id/swipeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
