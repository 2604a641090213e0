/*
 * Binds the previous-reservations layout to typed fields: a swipe-refresh container, a recycler
 * view, and an empty-state block made of a container, an image and two text views. inflate creates
 * the tree and passes it to bind. bind finds the six ids under the root and builds the holder only
 * after all are present; otherwise it throws a NullPointerException naming the first missing one.
 * The binding only finds these views; nothing here switches between the list and the empty state.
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

/**
 * Instances come only from bind, so each field holds a view confirmed non-null under the same
 * root.
 */
public final class FragmentPreviousReservationBinding implements ViewBinding {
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

  /**
   * findViewById searches the whole subtree, so the no-data views are found whether or not they
   * sit inside nodataView.
   */
  @NonNull
  public final RecyclerView rvPreviousReservation;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentPreviousReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataImage, @NonNull AppCompatTextView noDataMessage,
      @NonNull AppCompatTextView noDataTitle, @NonNull LinearLayout nodataView,
      @NonNull RecyclerView rvPreviousReservation, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.noDataMessage = noDataMessage;
    this.noDataTitle = noDataTitle;
    this.nodataView = nodataView;
    this.rvPreviousReservation = rvPreviousReservation;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_previous_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.rvPreviousReservation;
      RecyclerView rvPreviousReservation = rootView.findViewById(id);
      if (rvPreviousReservation == null) {
        break missingId;
      }

      // The field is named swipeContainer but the layout id is reservationSwipeContainer. Renaming
      // either side needs the other checked by hand.
      id = R.id.reservationSwipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and a different root type throws
      // ClassCastException here.
      return new FragmentPreviousReservationBinding((ConstraintLayout) rootView, noDataImage,
          noDataMessage, noDataTitle, nodataView, rvPreviousReservation, swipeContainer);
    }
    // With both noDataTitle and rvPreviousReservation absent, the checks stop at noDataTitle, so
    // only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
