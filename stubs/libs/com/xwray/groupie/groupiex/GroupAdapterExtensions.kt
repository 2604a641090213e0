// Stand-in for Groupie (com.xwray.groupie), a RecyclerView adapter library no registry serves: it does the
// real work (groups flattened into items, one view type per item layout) with only the API the app uses.
@file:JvmName("GroupAdapterExtensions")

package com.xwray.groupie.groupiex

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter

/** adapter += groups appends the groups. */
operator fun GroupAdapter<*>.plusAssign(groups: Collection<Group>) {
    addAll(groups)
}
