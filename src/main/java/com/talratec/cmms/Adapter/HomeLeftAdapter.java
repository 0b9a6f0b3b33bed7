/*
 * Shows the menu's left list of modules as tiles, each bound from one HomeLeftList entry to its
 * name, background colour and icon. The adapter keeps the caller's list and the listener it is
 * given; RecyclerView inflates homelist_left rows in onCreateViewHolder, fills them in
 * onBindViewHolder, and a tap on any row hands that row's entry to the listener's onItemSeleted.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.HomeLeftList;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Module tiles of the menu's left list: name, icon and the tile colour. A tap is reported through
 * HomeLeftAdapterListener.
 */
public class HomeLeftAdapter extends RecyclerView.Adapter<HomeLeftAdapter.MyViewHolder> {
    /**
     * The caller's list itself, not a copy, so any change the caller makes to it is seen here once
     * the adapter is notified.
     */
    private List<HomeLeftList> homeLeftLists;
    private HomeLeftAdapterListener listener;

    public HomeLeftAdapter(Context context, ArrayList<HomeLeftList> homeleftlist, HomeLeftAdapterListener listener) {
        this.homeLeftLists = homeleftlist;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.homelist_left, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeLeftList homeLeftList = homeLeftLists.get(position);
        holder.tv_title.setText(homeLeftList.getName());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any other string, so every entry's colour must be in one of
        // those forms.
        holder.linerlayout.setBackgroundColor(Color.parseColor(homeLeftList.getColor()));
        // The thumbnail is a drawable resource id, not a path or link.
        holder.iv_icon.setImageResource(homeLeftList.getThumbnail());
    }

    @Override
    public int getItemCount() {
        return homeLeftLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_title;
        LinearLayout linerlayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            linerlayout = (LinearLayout) itemView.findViewById(R.id.linerlayout);
            // The click listener is set once per holder, and getAdapterPosition is read at tap
            // time, so a recycled holder reports the entry it shows now, not the one it was
            // created for.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSeleted(homeLeftLists.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the left list to learn which module tile was tapped.
     */
    public interface HomeLeftAdapterListener {
        void onItemSeleted(HomeLeftList homeLeftList);
    }
}
