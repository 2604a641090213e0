// Stand-in for Groupie (com.xwray.groupie), a RecyclerView adapter library no registry serves: it does the
// real work (groups flattened into items, one view type per item layout) with only the API the app uses.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
