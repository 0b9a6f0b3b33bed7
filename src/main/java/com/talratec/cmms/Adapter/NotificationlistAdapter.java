/*
 * Lists notification log entries with title, body and send date, and passes a tapped entry to the
 * caller's listener. Entries titled exactly "Work Order Withdrawal" or "Work Order Completed" are
 * drawn all in gray, and every other entry gets three different colours.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.NotificationList;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationlistAdapter extends RecyclerView.Adapter<NotificationlistAdapter.MyViewHolder> {

    private List<NotificationList> notificationLists;
    private NotificationlistAdapterListener listener;
    /**
     * Used only in binding, to look up colour resources.
     */
    private Context mContext;



    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tx_title,tx_body,tx_date;

        public MyViewHolder(View itemView) {
            super(itemView);
            tx_title = (TextView)itemView.findViewById(R.id.tx_title);
            tx_body = (TextView)itemView.findViewById(R.id.tx_body);
            tx_date = (TextView)itemView.findViewById(R.id.tx_date);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the click happens rather than captured at bind
                    // time, so it follows the holder's current place in the list.
                    listener.onSelected(notificationLists.get(getAdapterPosition()));
                }
            });
        }
    }

    public NotificationlistAdapter(Context context,ArrayList<NotificationList> notificationLists,NotificationlistAdapterListener listener) {
        mContext = context;
        this.notificationLists = notificationLists;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        NotificationList notificationList = notificationLists.get(position);
        holder.tx_title.setText(notificationList.getNtf_log_title());
        holder.tx_body.setText(notificationList.getNtf_log_body());
        holder.tx_date.setText(notificationList.getNtf_log_send_date());

        // The title comparison is exact and case-sensitive, so "work order completed" falls
        // through to the coloured branch.
        if (notificationList.getNtf_log_title().equals("Work Order Withdrawal"))
        {
            // Every branch sets all three colours because holders are recycled. A branch that
            // skipped one would leave the colour of whichever entry that holder showed before.
            holder.tx_title.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tx_body.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tx_date.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        else if(notificationList.getNtf_log_title().equals("Work Order Completed"))
        {
            holder.tx_title.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tx_body.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tx_date.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        else
        {
            // Any other title gets a different colour resource for each of title, body and date.
            holder.tx_title.setTextColor(mContext.getResources().getColor(R.color.faded_orange));
            holder.tx_body.setTextColor(mContext.getResources().getColor(R.color.cobaltBlue));
            holder.tx_date.setTextColor(mContext.getResources().getColor(R.color.alien_green));
        }

    }

    @Override
    public int getItemCount() {
        // The caller's own list object is held, so changes the caller makes to it show only after
        // this adapter is notified.
        return notificationLists.size();
    }

    public interface NotificationlistAdapterListener {
        void onSelected(NotificationList notificationList);
    }
}
