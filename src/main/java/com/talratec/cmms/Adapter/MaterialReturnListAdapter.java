/*
 * Shows used-material lines for a return in a RecyclerView, each with line number, stock,
 * location, description, unit and used quantity, plus an editable return quantity. Typed return
 * text is kept per row in etValArr and copied into the row's model as ret_qty by the holder's
 * CountListener. onBindViewHolder points that listener at the row before restoring its text.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.Return_materialList;
import com.talratec.cmms.R;

import java.text.DecimalFormat;
import java.util.List;

public class MaterialReturnListAdapter extends RecyclerView.Adapter<MaterialReturnListAdapter.MyViewHolder> {


    private Context context;
    public List<Return_materialList> materialLists;
    /**
     * One slot per row, sized at construction; it restores a row's typed return value when its
     * holder is rebound.
     */
    String[] etValArr;
    String ReturnQty=null;
    String ActualQty=null;

    public MaterialReturnListAdapter(Context context, List<Return_materialList> materialLists) {
        this.context = context;
        this.materialLists = materialLists;
        etValArr = new String[materialLists.size()];
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stockmasterreturnlist, parent, false);
        // Each holder owns one watcher, whose row changes on each bind.
        MyViewHolder ph = new MyViewHolder(itemView, new CountListener());

        return ph;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final Return_materialList materialNoList = materialLists.get(position);
        holder.tv_mrno.setText("MR LineNo:  " + String.valueOf(position + 1));
        // 1-based line number, also stored on the model, e.g. position 2 gives "3".
        materialNoList.setMRlineNo(String.valueOf(position + 1));
        holder.tv_stockno.setText("Stock No:  " + materialNoList.getItm_mtu_stockno());
        holder.tv_location.setText("Stock Location:  " + materialNoList.getItm_mtu_stk_locn());
        holder.tv_description.setText("Description:  " + materialNoList.getItm_mtu_desc());
        holder.tv_uom.setText("UOM:  " + materialNoList.getItm_mtu_used_uom());

        // The used quantity must parse as a float and is shown with two decimals, e.g. "7" as
        // "7.00"; non-numeric text throws NumberFormatException.
        float ActualQty = Float.parseFloat(materialNoList.getItm_mtu_used_qty());

        DecimalFormat lFormatter = new DecimalFormat("##0.00");

        String ActualQuantity = lFormatter.format(ActualQty);


        holder.tv_actualqty.setText("Used Qty:  " + ActualQuantity);

        // The watcher's position must be set before setText, since setText fires onTextChanged and
        // the value must be stored under this row rather than under the holder's previous one;
        // holders are recycled across positions here.
        holder.countListener.updatePosition(position, holder);
        holder.et_return.setText(etValArr[position]);


    }

    @Override
    public int getItemCount() {
        return materialLists.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener {
        TextView tv_mrno, tv_stockno, tv_description, tv_uom, tv_location, tv_actualqty;
        EditText et_requiredQty, et_actualqty;
        EditText et_return;
        public CountListener countListener;

        public MyViewHolder(@NonNull View itemView, CountListener myLis) {
            super(itemView);
            tv_mrno = itemView.findViewById(R.id.tv_mrno);
            tv_stockno = itemView.findViewById(R.id.tv_stockno);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_uom = itemView.findViewById(R.id.tv_uom);
            tv_actualqty = itemView.findViewById(R.id.tv_actualqty);


            et_return = itemView.findViewById(R.id.et_return);
            countListener = myLis;
            // The watcher is attached once per holder; rebinding only changes its position.
            et_return.addTextChangedListener(myLis);
        }

        @Override
        public void updateText(String val) {
            et_return.setText(val);
        }
    }


    /**
     * Records each change to the return field under the position set by updatePosition.
     */
    private class CountListener implements TextWatcher {
        private int position;
        TextCallBackListener textCallBackListener;

        public void updatePosition(int position, MyViewHolder pa) {
            this.position = position;
            textCallBackListener = pa;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The whole current text is stored on every change, e.g. "2" then "25"; an emptied
            // field stores the empty string.
            etValArr[position] = s.toString();
            materialLists.get(position).setRet_qty(s.toString());

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Lets a holder's return field be set to a value; setting it also runs the attached watcher.
     */
    public interface TextCallBackListener {
        void updateText(String val);
    }


}
