/*
 * Read-only list that shows each assignment history record as a card of labelled text lines, with
 * no click handling. The adapter keeps the list it is given and reads row count and row data
 * straight from it.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.Assignhistorylisting;
import com.talratec.cmms.R;

import java.util.List;

public class AssignHistoryAdapter extends RecyclerView.Adapter<AssignHistoryAdapter.MyViewHolder> {
    List<Assignhistorylisting> historyLists;
    private Context context;

    public AssignHistoryAdapter(Context context, List<Assignhistorylisting> assignhistorylistings) {
        this.context = context;
        // Stored as given, so changes the caller makes to the list show up after a notify call.
        this.historyLists = assignhistorylistings;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_requireddate, tv_startdate, tv_due_date, tv_Assignment_date, tv_re_assignmentdate, tv_comment;

        /**
         * Looks up seven text views, and the bind step below fills six of them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_requireddate = (TextView) itemView.findViewById(R.id.tv_requireddate);
            tv_startdate = (TextView) itemView.findViewById(R.id.tv_startdate);
            tv_due_date = (TextView) itemView.findViewById(R.id.tv_due_date);
            tv_Assignment_date = (TextView) itemView.findViewById(R.id.tv_Assignment_date);
            tv_re_assignmentdate = (TextView) itemView.findViewById(R.id.tv_re_assignmentdate);
            tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);

        }
    }

    @Override
    public AssignHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assighistorylist, parent, false);

        return new AssignHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AssignHistoryAdapter.MyViewHolder holder, final int position) {
        final Assignhistorylisting assignhistorylisting = historyLists.get(position);
        // Each line is a fixed label joined to the getter's value. A null value shows as the text
        // null, for example "Due Date: null".
        holder.tv_name.setText("Employee: " + assignhistorylisting.getWko_ls7_emp_id());
        holder.tv_startdate.setText("Start Date: " + assignhistorylisting.getWko_ls7_wo_org_date());
        holder.tv_due_date.setText("Due Date: " + assignhistorylisting.getWko_ls7_due_date());
        holder.tv_Assignment_date.setText("Assignment Date: " + assignhistorylisting.getAudit_date());
        holder.tv_re_assignmentdate.setText("Re-Assignment Date: " + assignhistorylisting.getWko_ls7_date3());
        holder.tv_comment.setText("Remark: " + assignhistorylisting.getColumn1());
    }

    @Override
    public int getItemCount() {
        // The item count comes from the same list the bind step indexes, so the two always agree.
        return historyLists.size();
    }
}
