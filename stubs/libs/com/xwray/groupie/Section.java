// Stand-in for Groupie (com.xwray.groupie), a RecyclerView adapter library no registry serves: it does the
// real work (groups flattened into items, one view type per item layout) with only the API the app uses.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An optional header followed by child groups. With hideWhenEmpty the header is shown only while
 * the section has child items. Every change is passed up to the observers (the adapter holding it).
 */
public class Section implements Group, GroupDataObserver {
    @Nullable
    private final Group header;
    private final List<Group> children = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private boolean hideWhenEmpty;

    public Section() {
        this(null);
    }

    public Section(@Nullable Group header) {
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
    }

    public void setHideWhenEmpty(boolean hide) {
        hideWhenEmpty = hide;
        notifyObservers();
    }

    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyObservers();
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        notifyObservers();
    }

    public void clear() {
        if (children.isEmpty()) {
            return;
        }
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        notifyObservers();
    }

    private int getChildItemCount() {
        int count = 0;
        for (Group group : children) {
            count += group.getItemCount();
        }
        return count;
    }

    private int getHeaderItemCount() {
        if (header == null || (hideWhenEmpty && getChildItemCount() == 0)) {
            return 0;
        }
        return header.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderItemCount() + getChildItemCount();
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        int headerCount = getHeaderItemCount();
        if (position < 0) {
            throw new IndexOutOfBoundsException("position " + position);
        }
        if (position < headerCount) {
            return header.getItem(position);
        }
        int index = position - headerCount;
        for (Group group : children) {
            int count = group.getItemCount();
            if (index < count) {
                return group.getItem(index);
            }
            index -= count;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onChanged(@NonNull Group group) {
        notifyObservers();
    }

    private void notifyObservers() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }
}
