/*
 * Dashboard grid of tiles, each showing a title, a count and a background color taken from its
 * DashBoardList entry. A tap on a tile passes that entry to the DashBoardListener given at
 * construction, and the host decides where it leads.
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

public class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.MyViewHolder> {
    private Context mContext;
    private List<DashBoardList> dashBoardLists;
    /**
     * Receives the tapped entry. The adapter itself does nothing else on a tap.
     */
    private DashBoardAdapter.DashBoardListener listener;

    public DashBoardAdapter(Context mContext, List<DashBoardList> dashBoardLists, DashBoardAdapter.DashBoardListener listener) {
        this.mContext = mContext;
        this.dashBoardLists = dashBoardLists;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_countno;
        CardView cardview;
        LinearLayout linerlayout;

        public MyViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_countno = (TextView) view.findViewById(R.id.tv_countno);
            cardview = (CardView) view.findViewById(R.id.cardview);
            linerlayout = (LinearLayout) view.findViewById(R.id.linerlayout);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // send selected dashboard item in callback
                    listener.onItemSeleted(dashBoardLists.get(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public DashBoardAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboardlist, parent, false);

        return new DashBoardAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final DashBoardAdapter.MyViewHolder holder, final int position) {
        final DashBoardList dashBoardList = dashBoardLists.get(position);
        holder.tv_title.setText(dashBoardList.getTitle());
        // The count is shown as supplied by getCountNumber, with no label added.
        holder.tv_countno.setText(dashBoardList.getCountNumber());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse, so each entry's color must be in that
        // form.
        holder.linerlayout.setBackgroundColor(Color.parseColor(dashBoardList.getColor()));
    }

    @Override
    public int getItemCount() {
        return dashBoardLists.size();
    }

    public interface DashBoardListener {
        void onItemSeleted(DashBoardList note);
    }
}
