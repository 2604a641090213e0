// Stand-in for sticky-layoutmanager (com.jay.widget), a UI library no registry serves: the adapter
// marks header rows; the layout manager lays the list out like a LinearLayoutManager (no pinning).
package com.jay.widget;

/** Implemented by an adapter to say which positions are headers. */
public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
