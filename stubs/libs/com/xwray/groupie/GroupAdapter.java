// Stand-in for Groupie (com.xwray.groupie), a RecyclerView adapter library no registry serves: it does the
// real work (groups flattened into items, one view type per item layout) with only the API the app uses.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of groups, flattened into items. The view type of a position is
 * its item's layout; onCreateViewHolder inflates that layout and lets the item create the holder.
 * Any change in a group refreshes the whole list.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Group> groups = new ArrayList<>();
    private final GroupDataObserver observer = new GroupDataObserver() {
        @Override
        public void onChanged(@NonNull Group group) {
            notifyDataSetChanged();
        }
    };

    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(observer);
        groups.add(group);
        notifyDataSetChanged();
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : newGroups) {
            group.registerGroupDataObserver(observer);
        }
        groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(observer);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public Group getGroup(int index) {
        return groups.get(index);
    }

    @NonNull
    public Item<?> getItem(int position) {
        int index = position;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (index < count) {
                return group.getItem(index);
            }
            index -= count;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<?> prototype = findItemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(prototype.getLayout(), parent, false);
        return (VH) prototype.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = getItem(position);
        item.bind(holder, position);
    }

    private Item<?> findItemForViewType(int viewType) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            Item<?> item = getItem(i);
            if (item.getViewType() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("No item for view type " + viewType);
    }
}
