/*
 * Lists employees in a RecyclerView with a text filter and reports the tapped employee through its
 * own listener type, working the same way as EmployeeAdapter. The constructor list is kept whole,
 * and FilteredLists is what binding, counting and clicks read. Filtering builds a replacement list
 * off the main thread, and publishResults swaps it in and redraws every row.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;

import java.util.ArrayList;
import java.util.List;

public class EmployeeAdapterTime extends RecyclerView.Adapter<EmployeeAdapterTime.MyViewHolder> implements Filterable {
    /**
     * Unfiltered source; every query is matched against all of it.
     */
    private List<Employee_list> employeeDetails;
    private EmpolyeeAdapterListener listener;
    /**
     * Shown rows; it begins as the same object as employeeDetails and is reassigned on each filter
     * result.
     */
    private List<Employee_list> FilteredLists;
    private Context context;

    public EmployeeAdapterTime(Context context, List<Employee_list> employeeDetails, EmpolyeeAdapterListener listener){
        this.context = context;
        this.employeeDetails = employeeDetails;
        FilteredLists = employeeDetails;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shared employee row layout is inflated without attaching it, since RecyclerView adds
        // the view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.employeelist,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Indexes the filtered list, because getItemCount reports its size.
        Employee_list employeeDetails = FilteredLists.get(position);
        holder.EmpName_title.setText("Employee Title : " + employeeDetails.getEmp_mst_title());
        // EmpName carries the employee ID, and EmpMobileno on the next line carries the name.
        holder.EmpName.setText("Employee ID : " + employeeDetails.getEmp_mst_empl_id());
        holder.EmpMobileno.setText("Employee Name : " + employeeDetails.getEmp_mst_name());
    }

    @Override
    public int getItemCount() {return FilteredLists.size();}

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView EmpName, EmpName_title , EmpMobileno;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            EmpName = itemView.findViewById(R.id.EmpName);
            EmpName_title = itemView.findViewById(R.id.EmpName_title);
            EmpMobileno = itemView.findViewById(R.id.EmpMobileno);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken when the tap happens. A holder with no current row
                    // reports NO_POSITION, and that tap is ignored so the list is never indexed at
                    // -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSeleted(FilteredLists.get(position));
                    }
                }
            });
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query and every field are lowercased, so "BOB" and "bob" match the same
                // rows.
                String charString = charSequence.toString().toLowerCase();
                List<Employee_list> result;
                // An empty query shows the original list again, by reference.
                if (charString.isEmpty()) {
                    result = employeeDetails;
                } else {
                    List<Employee_list> FilteredList = new ArrayList<>();
                    for (Employee_list row : employeeDetails) {

                        // Matches a substring of the ID, the name or the title. For example, the
                        // query "12" keeps an employee whose ID is "E123" even if neither the name
                        // nor the title contains digits.
                        if (row.getEmp_mst_empl_id().toLowerCase().contains(charString) ||
                                row.getEmp_mst_name().toLowerCase().contains(charString) ||
                                row.getEmp_mst_title().toLowerCase().contains(charString)) {
                            FilteredList.add(row);
                        }
                    }
                    result = FilteredList;
                }

                // The size is stored with the list, but publishResults uses it only for logging.
                FilterResults filterResults = new FilterResults();
                filterResults.count = result.size();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after the worker-thread filtering, so FilteredLists
                // changes only where the adapter reads it.
                FilteredLists = (ArrayList<Employee_list>) filterResults.values;
                // Redraws every row, since the new result may share no positions with the old one.
                EmployeeAdapterTime.this.notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + (filterResults.count));
            }
        };
    }

    /**
     * Implemented by the caller to receive the tapped employee, taken from the currently filtered
     * rows.
     */
    public interface EmpolyeeAdapterListener {
        void onSeleted(Employee_list employee_list);
    }


}
