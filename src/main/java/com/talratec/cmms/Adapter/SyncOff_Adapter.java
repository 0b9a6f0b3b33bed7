/*
 * Binds a list of sync categories to RecyclerView rows. Each row shows a name, a count in
 * parentheses and a thumbnail loaded through Glide. The list passed to the constructor is kept by
 * reference and read directly on every bind, so callers that change it must notify the adapter
 * themselves.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talratec.cmms.Modal.SyncList;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class SyncOff_Adapter extends RecyclerView.Adapter<SyncOff_Adapter.MyViewHolder> {
    private Context mContext;
    private List<SyncList> syncLists;


    public SyncOff_Adapter(Context context, ArrayList<SyncList> homeleftlist) {
        mContext=context;
        // The caller's list is stored, not copied; getItemCount and onBindViewHolder read it live.
        this.syncLists = homeleftlist;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sync_off_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SyncList homeLeftList = syncLists.get(position);
        holder.tv_title.setText(  homeLeftList.getName());
        // The count is wrapped in padded parentheses, e.g. a count of 5 shows as "( 5 )".
        holder.tv_count.setText( "( "+homeLeftList.getCount()+" )");
        // Glide loads the thumbnail asynchronously and places it in the row's image view when
        // ready; the request is tied to the context given to the constructor, not to the row.
        Glide.with(mContext).load(homeLeftList.getThumbnail()).into(holder.iv_icon);
    }


    @Override
    public int getItemCount() {
        return syncLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_title,tv_count;
        RelativeLayout linerlayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_icon=(ImageView)itemView.findViewById(R.id.iv_icon);
            tv_title=(TextView) itemView.findViewById(R.id.tv_title);
            tv_count=(TextView) itemView.findViewById(R.id.tv_count);
            linerlayout=(RelativeLayout) itemView.findViewById(R.id.linerlayout);
        }
    }

}
