/*
 * Keeps two lists: items, exactly as callers gave them, and rows, derived from items. Every
 * mutating method changes items and then calls refresh. refresh rebuilds rows from scratch and
 * notifies the whole data set, so grouping and positions are recomputed, never patched. getItem,
 * getItemViewType and getItemPosition read rows; contains and the index of addItem use items.
 */
package com.prirovan.smartphone.presentation.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over GenericItems whose views come from a GenericAdapterFactory. The
 * CategoryItems are grouped by category, in the order each category first appears, each group
 * under a header row of view type 100 that is itself a CategoryItem; other items follow the
 * groups in their own order.
 */
public class GenericAdapter extends RecyclerView.Adapter<GenericAdapter.ViewHolder> {

    /**
     * Where a CategoryItem sits in its group.
     */
    public enum POSITION {
        BETWEEN,
        START_OF_CATEGORY,
        END_OF_CATEGORY
    }

    /**
     * View type of header rows. Item types from getType must differ from it, or the factory cannot
     * tell headers from items.
     */
    private static final int CATEGORY_TYPE = 100;

    private final GenericAdapterFactory factory;

    /**
     * The items as given, without headers.
     */
    private final List<GenericItem> items = new ArrayList<>();

    /**
     * The rows shown: the items with the category headers.
     */
    private final List<GenericItem> rows = new ArrayList<>();

    public GenericAdapter(GenericAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GenericItemView itemView = factory.onCreateViewHolder(parent, viewType);
        // The factory's views must be Views, or this cast throws.
        View view = (View) itemView;
        // Item views are built in code without layout params; rows take the list's width.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.view.bind(rows.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public GenericItem getItem(int position) {
        return rows.get(position);
    }

    /**
     * True when the row is a category header.
     */
    public boolean isCategory(int position) {
        return rows.get(position) instanceof CategoryHeader;
    }

    /**
     * The row of the item, or -1 when it is not shown.
     */
    public int getItemPosition(GenericItem item) {
        // indexOf uses equals, so for a header it finds the first header of that category. For an
        // item without its own equals, only the same instance matches.
        return rows.indexOf(item);
    }

    public boolean contains(GenericItem item) {
        // Checks items, not rows, so a header never counts as contained.
        return items.contains(item);
    }

    public void setItems(List<? extends GenericItem> newItems) {
        items.clear();
        items.addAll(newItems);
        refresh();
    }

    public void addItems(List<? extends GenericItem> newItems) {
        items.addAll(newItems);
        refresh();
    }

    public void addItem(GenericItem item) {
        items.add(item);
        refresh();
    }

    /**
     * Inserts at the given index of the items (headers not counted).
     */
    public void addItem(int position, GenericItem item) {
        // The position must lie between 0 and the item count. Example: with items [A, B] in one
        // category, addItem(1, C) gives rows header, A, C, B.
        items.add(position, item);
        refresh();
    }

    public void remove(GenericItem item) {
        // Removes only the first equal item, so a duplicate added twice keeps its second copy.
        items.remove(item);
        refresh();
    }

    /**
     * Redraws the item's row after the item itself changed.
     */
    public void update(GenericItem item) {
        // A change of category is not regrouped here, since rows are not rebuilt; only the
        // mutating methods regroup.
        int position = getItemPosition(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void clear() {
        items.clear();
        refresh();
    }

    /**
     * Whether CategoryItems are grouped under headers; a subclass whose factory has no header
     * view returns false.
     */
    protected boolean groupByCategory() {
        return true;
    }

    /**
     * Each mutation costs a pass over all items, and notifyDataSetChanged redraws every row
     * without item animations.
     */
    private void refresh() {
        rows.clear();
        Map<String, List<CategoryItem>> groups = new LinkedHashMap<>();
        List<GenericItem> others = new ArrayList<>();
        for (GenericItem item : items) {
            if (groupByCategory() && item instanceof CategoryItem) {
                CategoryItem categoryItem = (CategoryItem) item;
                // The LinkedHashMap keeps categories in the order they first occur. Items of one
                // category are gathered together even when they were not adjacent in items.
                List<CategoryItem> group = groups.get(categoryItem.getCategory());
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(categoryItem.getCategory(), group);
                }
                group.add(categoryItem);
            } else {
                others.add(item);
            }
        }
        for (Map.Entry<String, List<CategoryItem>> group : groups.entrySet()) {
            rows.add(new CategoryHeader(group.getKey()));
            List<CategoryItem> members = group.getValue();
            // Example: members [X, Y, Z] get START, BETWEEN and END; two members get START and
            // END; a single member gets only START.
            for (int i = 0, last = members.size() - 1; i <= last; i++) {
                CategoryItem member = members.get(i);
                // A group of one is marked as its start.
                member.setPositionOnCategories(i == 0 ? POSITION.START_OF_CATEGORY
                        : i == last ? POSITION.END_OF_CATEGORY : POSITION.BETWEEN);
                rows.add(member);
            }
        }
        // Non-category items, or all items when grouping is off, follow every group in their
        // original order.
        rows.addAll(others);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final GenericItemView view;

        ViewHolder(GenericItemView view) {
            super((View) view);
            this.view = view;
        }
    }

    /**
     * Header row of a category; equal to any header of the same category.
     */
    private static class CategoryHeader implements CategoryItem {

        private final String category;

        CategoryHeader(String category) {
            this.category = category;
        }

        @Override
        public int getType() {
            return CATEGORY_TYPE;
        }

        @Override
        public String getCategory() {
            return category;
        }

        /**
         * A header has no place within a group, so it ignores the position and reports null.
         */
        @Override
        public void setPositionOnCategories(POSITION position) {
        }

        @Override
        public POSITION getPosition() {
            return null;
        }

        @Override
        public boolean equals(Object o) {
            // The category must be non-null, because equals and hashCode call methods on it.
            return o instanceof CategoryHeader && category.equals(((CategoryHeader) o).category);
        }

        @Override
        public int hashCode() {
            return category.hashCode();
        }
    }
}
