// Stand-in for sticky-layoutmanager (com.jay.widget), a UI library no registry serves: the adapter
// marks header rows; the layout manager lays the list out like a LinearLayoutManager (no pinning).
package com.jay.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter<?> & StickyHeaders>
        extends LinearLayoutManager {

    @Nullable
    private T adapter;

    public StickyHeadersLinearLayoutManager(@NonNull Context context) {
        super(context);
    }

    public StickyHeadersLinearLayoutManager(@NonNull Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        setAdapter(view.getAdapter());
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onAdapterChanged(@Nullable RecyclerView.Adapter oldAdapter, @Nullable RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        setAdapter(newAdapter);
    }

    @SuppressWarnings("unchecked")
    private void setAdapter(@Nullable RecyclerView.Adapter<?> newAdapter) {
        adapter = newAdapter instanceof StickyHeaders ? (T) newAdapter : null;
    }

    /** Whether the attached adapter marks [position] as a header (false with no such adapter). */
    public boolean isStickyHeader(int position) {
        return adapter != null && position >= 0 && position < adapter.getItemCount()
                && adapter.isStickyHeader(position);
    }
}
