// Stand-in for Groupie (com.xwray.groupie), a RecyclerView adapter library no registry serves: it does the
// real work (groups flattened into items, one view type per item layout) with only the API the app uses.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Told when a group's items change, so a parent group or the adapter can refresh. */
public interface GroupDataObserver {
    void onChanged(@NonNull Group group);
}
