/*
 * Binds the fragment_country_picker layout, which has a ConstraintLayout root and a single
 * required RecyclerView, through inflate or bind.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class FragmentCountryPickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView rvCountries;
    private FragmentCountryPickerBinding(
              ConstraintLayout rootView,
              RecyclerView rvCountries) {
      this.rootView = rootView;
      this.rvCountries = rvCountries;
  }
  @Override
  public ConstraintLayout getRoot() {return rootView;}
  public static FragmentCountryPickerBinding inflate(LayoutInflater inflater) {return inflate(inflater, null, false);}
  /**
   * parent is used only for layout params during inflation; attaching requires a non-null parent.
   */
  public static FragmentCountryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_country_picker, parent, false);
      if (attachToParent) {parent.addView(root);}
      return bind(root);
  }
  /**
   * With one child there is no labelled block: the null check and the resource-name lookup use
   * R.id.rv_countries directly, so the exception message always names that id.
   */
  public static FragmentCountryPickerBinding bind(View rootView) {
      RecyclerView rvCountries = rootView.findViewById(R.id.rv_countries);
      if (rvCountries == null) {
          String missingId = rootView.getResources().getResourceName(R.id.rv_countries);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
      // Built only when the RecyclerView exists; the cast to ConstraintLayout throws
      // ClassCastException for any other root.
      return new FragmentCountryPickerBinding((ConstraintLayout) rootView, rvCountries);
  }
}
