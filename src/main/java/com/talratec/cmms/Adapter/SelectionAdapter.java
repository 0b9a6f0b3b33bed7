/*
 * Shows AssetDropDown options as toggle buttons in a RecyclerView, where a tap flips the option's
 * checked flag and recolours that button at once. The checked state lives on the AssetDropDown
 * objects, not in the adapter, so it survives rebinding and getSelected reads it back by scanning
 * the list. setSelection swaps in a new list and redraws, and getAll returns the list currently
 * held.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.AssetDropDown;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference from the constructor or setSelection, so toggling a button changes the
     * caller's own objects.
     */
    private List<AssetDropDown> selectionLists;
    int row_index;
    Boolean isSelection = true;
    public SelectionAdapter(Context context, ArrayList<AssetDropDown> selectionLists) {
        this.mContext = context;
        this.selectionLists = selectionLists;
    }

    /**
     * Replaces the shown options with the given list, kept as passed, and redraws every row.
     */
    public void setSelection(ArrayList<AssetDropDown> selection) {
        this.selectionLists = new ArrayList<>();
        this.selectionLists = selection;

        notifyDataSetChanged();

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.selectionlist, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final @NonNull MyViewHolder holder, int position) {
        final AssetDropDown homeLeftList = selectionLists.get(position);
        // Binding sets the label and the colours for the item's current checked state.
        holder.bt_selection.setText(homeLeftList.getDescription());
        // Green with wheat text marks a checked option and codeGray with text_color an unchecked
        // one; these pairs must match the ones set in the click handler.
        holder.bt_selection.setBackgroundColor(homeLeftList.isChecked() ? mContext.getResources().getColor(R.color.green) : mContext.getResources().getColor(R.color.codeGray));
        holder.bt_selection.setTextColor(homeLeftList.isChecked() ? mContext.getResources().getColor(R.color.wheat) : mContext.getResources().getColor(R.color.text_color));

        // A new listener is set on each bind and captures this item, so a recycled button toggles
        // the item it was last bound to.
        holder.bt_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first so the colours below show the new state; only this
                // button is recoloured and the adapter is not notified.
                homeLeftList.setChecked(!homeLeftList.isChecked());

                holder.bt_selection.setBackgroundColor(homeLeftList.isChecked() ? mContext.getResources().getColor(R.color.green) : mContext.getResources().getColor(R.color.codeGray));

                holder.bt_selection.setTextColor(homeLeftList.isChecked() ? mContext.getResources().getColor(R.color.wheat) : mContext.getResources().getColor(R.color.text_color));
            }
        });

    }

    @Override
    public int getItemCount() {
        return selectionLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        Button bt_selection;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_selection = itemView.findViewById(R.id.bt_selection);
        }
    }
    /**
     * Returns the held list itself, so the caller sees every option with its current checked flag.
     */
    public List<AssetDropDown> getAll() {
        return selectionLists;
    }

    /**
     * Builds a new list of the checked options in list order, or an empty list when none is
     * checked.
     */
    public List<AssetDropDown> getSelected() {
        List<AssetDropDown> selected = new ArrayList<>();
        for (int i = 0; i < selectionLists.size(); i++) {
            if (selectionLists.get(i).isChecked()) {
                selected.add(selectionLists.get(i));
            }
        }
        return selected;
    }
}
