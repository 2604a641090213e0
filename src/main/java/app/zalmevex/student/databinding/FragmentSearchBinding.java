/*
 * Holds typed references to the views of the fragment_search layout: a ConstraintLayout root with
 * a search EditText, a clear ImageView, a results RecyclerView, a nested searchbar
 * ConstraintLayout and a SuggestedItemsWidget. Both inflate overloads end in bind, which looks up
 * every child by ID. It either returns a binding whose fields are all set or throws, so callers
 * never receive a binding with a null field.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.search.SuggestedItemsWidget;
import app.zalmevex.student.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final ConstraintLayout searchbar;

  @NonNull
  public final SuggestedItemsWidget siwSuggested;

  /**
   * Private, so an instance can come only from bind, after every child has been found. The root is
   * kept apart from the children so that getRoot can return it typed as ConstraintLayout.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull RecyclerView rvSearchResults,
      @NonNull ConstraintLayout searchbar, @NonNull SuggestedItemsWidget siwSuggested) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rvSearchResults = rvSearchResults;
    this.searchbar = searchbar;
    this.siwSuggested = siwSuggested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the parent but still return the inflated root, not the parent. Attaching is done by hand on
    // the next line, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skips the constructor and reaches the error path with id
    // still holding the ID of the lookup that returned null. Lookups run in field order, so if two
    // views are missing, the earlier one is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_search_results;
      RecyclerView rvSearchResults = rootView.findViewById(id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.searchbar;
      ConstraintLayout searchbar = rootView.findViewById(id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.siw_suggested;
      SuggestedItemsWidget siwSuggested = rootView.findViewById(id);
      if (siwSuggested == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root of any other type throws
      // ClassCastException here.
      return new FragmentSearchBinding((ConstraintLayout) rootView, etSearch, ivClear,
          rvSearchResults, searchbar, siwSuggested);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing clear icon gives a message ending in id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
