/*
 * Shows dashboard tiles, each with a title, a count and a background colour, and reports a tapped
 * tile to the DashBoardListener supplied by the caller. The click handler is set once per holder
 * in its constructor and reads the holder's adapter position only at tap time. Because of that, a
 * recycled holder reports the tile it currently shows, not the one it was created for.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.DashBoardList;
import com.talratec.cmms.R;

import java.util.List;

public class WODashBoardAdapter extends RecyclerView.Adapter<WODashBoardAdapter.MyViewHolder> {
    private Context mContext;
    private List<DashBoardList> dashBoardLists;
    /**
     * Receives the tapped tile from the holder's click handler.
     */
    private DashBoardListener listener;

    public WODashBoardAdapter(Context context, List<DashBoardList> dashBoardLists, DashBoardListener listener) {
        mContext=context;
        this.dashBoardLists = dashBoardLists;
        this.listener=listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboardlist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DashBoardList dashBoardList = dashBoardLists.get(position);
        holder.tv_title.setText(  dashBoardList.getTitle());
        holder.tv_countno.setText( dashBoardList.getCountNumber());
        // Color.parseColor accepts strings such as "#FF5722" or a colour name such as "red"; a
        // string it cannot parse throws IllegalArgumentException during binding.
        holder.linerlayout.setBackgroundColor(Color.parseColor(dashBoardList.getColor()));
    }


    @Override
    public int getItemCount() {
        return dashBoardLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_countno;
        CardView cardview;
        LinearLayout linerlayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title=(TextView) itemView.findViewById(R.id.tv_title);
            tv_countno=(TextView) itemView.findViewById(R.id.tv_countno);
            cardview=(CardView) itemView.findViewById(R.id.cardview);
            linerlayout=(LinearLayout)itemView.findViewById(R.id.linerlayout);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the item is being removed or
                    // before layout settles; skipping that case keeps the list from being indexed
                    // with -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemSeleted(dashBoardLists.get(position));
                    }
                }
            });
        }
    }
    /**
     * Callback for a tile tap, given the DashBoardList object at the tapped position.
     */
    public interface DashBoardListener {
        void onItemSeleted(DashBoardList dashBoardList);
    }
}
