/*
 * Shows stock-take count books in a RecyclerView with each book's description, total items, items
 * counted, pending count and a completed checkbox. The pending count is worked out at bind time as
 * total minus counted. Tapping a row opens StockTakeDetails and passes that row's book and
 * description taken from its displayed text.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Inventory.StockTakeDetails;
import com.talratec.cmms.Modal.StockTakeList;
import com.talratec.cmms.R;

import java.util.List;

public class StockTakeAdapter  extends RecyclerView.Adapter<StockTakeAdapter.MyViewHolder> {
    private Context context;
    private List<StockTakeList> stockTakeLists;

    public StockTakeAdapter(Context context, List<StockTakeList> stockTakeLists) {
        this.context = context;
        this.stockTakeLists = stockTakeLists;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stocktakelist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StockTakeList stc=stockTakeLists.get(position);
        holder.tv_countbook.setText(stc.getCountBook());
        holder.tv_description.setText("Description: "+stc.getDescription());
        holder.tv_total.setText("Total Item: "+stc.getTotalItem());
        holder.tv_itemcount.setText("Item Count: "+stc.getItemCount());
        // Both counts are parsed from text; for example a total of "40" and a count of "25" give
        // "Pending Count :15". Text that is not an integer throws NumberFormatException.
        int totalitem= Integer.parseInt(stc.getTotalItem());
        int itemcount= Integer.parseInt(stc.getItemCount());
        int s=totalitem-itemcount;
        holder.tv_pendigcount.setText("Pending Count :"+s);
        // Only "1" marks the book completed. The else branch clears the checkbox that a reused
        // holder may still have ticked.
        if(stc.getCompleted().equals("1")){
            holder.checkbox.setChecked(true);
        }else{
            holder.checkbox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return stockTakeLists.size();
    }

    public class  MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_countbook,tv_description,tv_total,tv_itemcount;
        CheckBox checkbox;
        TextView tv_pendigcount;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_countbook=itemView.findViewById(R.id.tv_countbook);
            tv_description=itemView.findViewById(R.id.tv_description);
            tv_total=itemView.findViewById(R.id.tv_total);
            tv_itemcount=itemView.findViewById(R.id.tv_itemcount);
            checkbox=itemView.findViewById(R.id.checkbox);
            tv_pendigcount=itemView.findViewById(R.id.tv_pendigcount);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity is started from the context passed to the adapter.
                    Intent i =new Intent(context, StockTakeDetails.class);
                    // The extras are read back from the row's TextViews, not from the model, so
                    // "count_description" carries the "Description: " prefix added at bind time.
                    // trim removes only leading and trailing spaces.
                    i.putExtra("count_book",tv_countbook.getText().toString().trim());
                    i.putExtra("count_description",tv_description.getText().toString().trim());
                    context.startActivity(i);
                }
            });
        }
    }
}
