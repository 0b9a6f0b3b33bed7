/*
 * Shows employee records as rows in a RecyclerView and narrows them by a typed query. The full
 * list given to the constructor stays in employeeDetails, while FilteredLists holds the rows on
 * screen. Binding, the item count and taps all read FilteredLists, and the filter replaces it with
 * a new list before asking the view to redraw. A tapped row hands its employee to the listener
 * supplied by the caller.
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

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.MyViewHolder> implements Filterable {
    /**
     * Full source list; every filter pass starts from it, so a new query never narrows the result
     * of an earlier one.
     */
    private List<Employee_list> employeeDetails;
    private EmpolyeeAdapterListener listener;
    /**
     * Rows currently shown. It starts as the very same list object as employeeDetails and is
     * replaced, never edited in place, by publishResults. Every position used for binding and
     * clicks indexes into it.
     */
    private List<Employee_list> FilteredLists;
    private Context context;

    public EmployeeAdapter(Context context, List<Employee_list> employeeDetails, EmpolyeeAdapterListener listener){
        this.context = context;
        this.employeeDetails = employeeDetails;
        FilteredLists = employeeDetails;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's parameters are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.employeelist,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads from the filtered list so the position agrees with the count getItemCount
        // reported.
        Employee_list employeeDetails = FilteredLists.get(position);
        // The view names do not match their content: EmpName shows the ID and EmpMobileno shows
        // the name.
        holder.EmpName_title.setText("Employee Title : " + employeeDetails.getEmp_mst_title());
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
                    Log.d("Position",""+ getAdapterPosition());
                    // The position is read at tap time rather than bind time because rows shift
                    // when the filter changes. NO_POSITION means the holder is not tied to a row
                    // at that moment, so the tap is dropped.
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
                // Lowercasing both the query here and each field below makes the match
                // case-insensitive.
                String charString = charSequence.toString().toLowerCase();
                List<Employee_list> results;
                // An empty query restores the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    results = employeeDetails;
                } else {
                    List<Employee_list> FilteredList = new ArrayList<>();
                    for (Employee_list row : employeeDetails) {

                        // A row is kept if the query appears anywhere in its ID, name or title.
                        // For example, the query "ALI" becomes "ali", and the name "Alice"
                        // lowercases to "alice", which contains it, so that row is kept.
                        if (row.getEmp_mst_empl_id().toLowerCase().contains(charString) ||
                                row.getEmp_mst_name().toLowerCase().contains(charString) ||
                                row.getEmp_mst_title().toLowerCase().contains(charString)) {
                            FilteredList.add(row);
                        }
                    }
                    results = FilteredList;
                }

                // count travels with the list to publishResults, where it is used only for the log
                // line.
                FilterResults filterResults = new FilterResults();
                filterResults.count = results.size();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android runs performFiltering on a worker thread and this method on the main
                // thread, so the shown list is only swapped on the thread that reads it.
                FilteredLists = (ArrayList<Employee_list>) filterResults.values;
                // A full refresh is used because the new list can differ at any position, not only
                // in length.
                EmployeeAdapter.this.notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + (filterResults.count));
            }
        };
    }

    /**
     * Callback through which the hosting screen learns which employee was tapped; it receives the
     * item from the filtered list.
     */
    public interface EmpolyeeAdapterListener {
        void onSeleted(Employee_list employee_list);
    }


}
