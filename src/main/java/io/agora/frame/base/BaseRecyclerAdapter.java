/*
 * Keeps the items in one list that both getItemCount and onBindViewHolder read. setNewData swaps
 * the whole list and rebinds every row. The two abstract methods create and fill the holders.
 */
package io.agora.frame.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses create holders in bindViewHolder and fill them in convert.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> data = new ArrayList<>();

    public List<T> getData() {
        // Returns the live list, not a copy, so changes made through it show only after a notify
        // call.
        return data;
    }

    public void setNewData(List<T> list) {
        // Keeps the caller's list object itself. Null becomes an empty list, so data is never
        // null.
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public abstract VH bindViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void convert(@NonNull VH holder, List<T> list, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return bindViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // convert receives the whole list along with the position, not just the item at that
        // position.
        convert(holder, data, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
