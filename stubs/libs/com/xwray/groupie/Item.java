// Stand-in for Groupie (com.xwray.groupie), a RecyclerView adapter library no registry serves: it does the
// real work (groups flattened into items, one view type per item layout) with only the API the app uses.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/** One adapter row; its layout is also its view type. */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    @NonNull
    @SuppressWarnings("unchecked")
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public int getViewType() {
        return getLayout();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Item has 1 position, asked for " + position);
        }
        return this;
    }

    /** An item's own content does not change here, so it has nothing to tell observers. */
    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
    }
}
