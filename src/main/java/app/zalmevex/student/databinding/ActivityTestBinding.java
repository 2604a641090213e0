/*
 * Binds a small form layout: a LinearLayout root with a save button and two text fields, all
 * required. The inflate overloads build the tree, and bind resolves the three views in order. It
 * either throws naming the first missing id or returns a holder whose fields are all non-null.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSurname;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etName, @NonNull EditText etSurname) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.etSurname = etSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; bind must receive the layout root, so attaching is done
    // by addView afterward.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Resource ids use underscores while fields are camelCase, so btn_save maps to btnSave;
      // lookups go by id, not by field name.
      Button btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        id = R.id.btn_save;
        break missingId;
      }

      // Checked before et_surname: if both are missing, the message names et_name only.
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        id = R.id.et_name;
        break missingId;
      }

      EditText etSurname = rootView.findViewById(R.id.et_surname);
      if (etSurname == null) {
        id = R.id.et_surname;
        break missingId;
      }

      // Casting fails with ClassCastException unless the bound root is a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, btnSave, etName, etSurname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
