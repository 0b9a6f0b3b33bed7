/*
 * Shows the menu's right list, the screens of the chosen module, as coloured tiles built from
 * HomeRightList entries. RecyclerView inflates a homelist row per visible item, onBindViewHolder
 * copies the entry's name, colour and icon into it, and each row reports its current entry to the
 * HomeRightAdapterListener on a tap. The list passed in is kept by reference, so the caller
 * refreshes it and then notifies the adapter.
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

import com.talratec.cmms.Modal.HomeRightList;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen tiles of the menu's right list (the screens of the picked module): name, icon and the
 * tile colour. A tap is reported through HomeRightAdapterListener.
 */
public class HomeRightAdapter extends RecyclerView.Adapter<HomeRightAdapter.MyViewHolder> {
    /**
     * The very list the caller passed in; the adapter reads it on every bind and count.
     */
    private List<HomeRightList> homeRightLists;
    private HomeRightAdapterListener listener;

    public HomeRightAdapter(Context context, ArrayList<HomeRightList> homerightlist, HomeRightAdapterListener listener) {
        this.homeRightLists = homerightlist;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.homelist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeRightList homeRightList = homeRightLists.get(position);
        holder.tv_title.setText(homeRightList.getName());
        // The colour string goes through Color.parseColor, which only accepts "#RRGGBB",
        // "#AARRGGBB" or a named colour and throws otherwise.
        holder.linerlayout.setBackgroundColor(Color.parseColor(homeRightList.getColor()));
        // getThumbnail is used as a drawable resource id.
        holder.iv_icon.setImageResource(homeRightList.getThumbnail());
    }

    @Override
    public int getItemCount() {
        return homeRightLists.size();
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
            // Bound once when the holder is made; the tapped row is found from getAdapterPosition
            // at click time, so recycling does not mix up which screen is reported.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSeleted(homeRightLists.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * The owner of the right list implements this to open the screen that was tapped.
     */
    public interface HomeRightAdapterListener {
        void onItemSeleted(HomeRightList homeRightList);
    }
}
