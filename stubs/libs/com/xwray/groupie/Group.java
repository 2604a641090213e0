// Stand-in for Groupie (com.xwray.groupie), a RecyclerView adapter library no registry serves: it does the
// real work (groups flattened into items, one view type per item layout) with only the API the app uses.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** A run of adapter items: one Item, or a Section of groups. */
public interface Group {
    int getItemCount();

    @NonNull
    Item<?> getItem(int position);

    void registerGroupDataObserver(@NonNull GroupDataObserver observer);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver observer);
}
