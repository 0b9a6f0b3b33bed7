/*
 * Displays work-order time card entries as rows and lets the user pick start and end times in a
 * slide date-time dialog. Row views are not kept per holder: the holder constructor writes them
 * into adapter-wide fields, and onBindViewHolder re-runs that constructor on the holder's item
 * view so those fields point at the row being bound. The two picker listeners write the chosen
 * time into whichever start or end field those shared fields reference when the dialog returns, so
 * each tap handler points the field at the tapped row before showing the picker. The context must
 * be a FragmentActivity, since the pickers are shown through its fragment manager.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.TimeCardList;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.HourType;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeCradListAdapter extends RecyclerView.Adapter<TimeCradListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Rows that are bound and counted; filled from the constructor's second argument, cardLists.
     */
    private List<TimeCardList> timeCardLists;
    private List<Employee_list> employeeDetails;
    private ArrayList<HourType> hourTypes;
    private ArrayList<TimeCardList>TimeCardList;
    /**
     * Row views held by the adapter rather than by a holder; each refers to the views of whichever
     * row was most recently bound or retargeted by a tap, and the two pickers write into
     * et_startdate and et_enddate.
     */
    Button  bt_submit;
    TextView tv_status;
    ImageView delete,iv_enddate, iv_startdate;
    TextInputLayout tx_originator, tx_startdate,tx_enddate,tx_craft, tx_hourtype;
    TextInputEditText  et_originator,et_enddate,et_startdate, et_craft, et_hourtype;
    TextView tv_no,tv_rate,tv_multiplier,tv_adder,tv_actualhour,tv_actualcost;
    LinearLayout ll_status;

    /**
     * cardLists is the list shown; the last argument, timeCardLists, goes into a separate field.
     */
    public TimeCradListAdapter(Context context, ArrayList<TimeCardList> cardLists, List<Employee_list> employeeDetails, ArrayList<HourType> hourtype_list,ArrayList<TimeCardList> timeCardLists) {
        mContext = context;
        this.timeCardLists = cardLists;
        this.employeeDetails=employeeDetails;
        this.hourTypes=hourtype_list;
        this.TimeCardList=timeCardLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecardslist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Point the shared view fields at this row's views before binding.
        new MyViewHolder(holder.itemView);
        TimeCardList timeCard=timeCardLists.get(position);
        et_originator.setText(timeCard.getWko_ls8_empl_id());
        et_startdate.setText(timeCard.getWko_ls8_datetime1());
        String enddate =timeCard.getWko_ls8_datetime2();
        // An empty end time shows the status block and clears the end field. Otherwise the
        // block is hidden and the end time is filled in.
        if(enddate.isEmpty()){
            ll_status.setVisibility(View.VISIBLE);
            et_enddate.setText("");

        }else{
            ll_status.setVisibility(View.GONE);
            et_enddate.setText(timeCard.getWko_ls8_datetime2());

        }

        et_craft.setText(timeCard.getWko_ls8_craft());
        et_hourtype.setText(timeCard.getWko_ls8_hours_type());
        tv_actualhour.setText(timeCard.getWko_ls8_hrs());
        tv_rate.setText(timeCard.getWko_ls8_rate());
        tv_multiplier.setText(timeCard.getWko_ls8_multiplier());
        tv_adder.setText(timeCard.getWko_ls8_adder());
        tv_actualcost.setText(timeCard.getWko_ls8_act_cost());

        // Lifting a touch on the end field opens the end-time picker; returning false leaves the
        // touch event unconsumed.
        et_enddate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP opens the picker, so one tap shows one dialog rather than one on
                // press and another on release.
                if(event.getAction()!=MotionEvent.ACTION_UP) return false;
                // v.findViewById(v.getId()) returns v itself, so the shared end field now points
                // at the touched field, which listener2 then fills.
                et_enddate=((TextInputEditText) v.findViewById(v.getId()));
                // The picker starts at the current time, not at the value already in the field.
                new SlideDateTimePicker.Builder(((FragmentActivity)mContext).getSupportFragmentManager())
                        .setListener(listener2)
                        .setInitialDate(new Date())
                        .build()
                        .show();


                return false;
            }
        });


        et_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retargets the shared start field to the clicked view, so listener writes the
                // picked time into this row even after other rows were bound later.
                et_startdate=(TextInputEditText) v;
                new SlideDateTimePicker.Builder(((FragmentActivity)mContext).getSupportFragmentManager())
                        .setListener(listener)
                        .setInitialDate(new Date())
                        .build()
                        .show();
            }
        });

        iv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is not the input, so the end field is looked up inside this holder's
                // own item view to retarget the shared field to this row.
                et_enddate=(TextInputEditText) holder.itemView.findViewById(R.id.et_enddate);
                new SlideDateTimePicker.Builder(((FragmentActivity)mContext).getSupportFragmentManager())
                        .setListener(listener2)
                        .setInitialDate(new Date())
                        .build()
                        .show();
            }
        });

        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    @Override
    public int getItemCount() {
        return timeCardLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looks up every view of the row into the adapter's fields, so creating a holder also
         * repoints those fields at its row.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            bt_submit=(Button)itemView.findViewById(R.id.bt_submit);
            tv_status=(TextView)itemView.findViewById(R.id.tv_status);
            delete=(ImageView)itemView.findViewById(R.id.bt_delete);
            tx_originator=(TextInputLayout)itemView.findViewById(R.id.tx_originator);
            et_originator=(TextInputEditText)itemView.findViewById(R.id.et_originator);
            tv_no=(TextView)itemView.findViewById(R.id.tv_no);
            tx_startdate=(TextInputLayout)itemView.findViewById(R.id.tx_startdate);
            et_startdate=(TextInputEditText)itemView.findViewById(R.id.et_startdate);
            tx_enddate=(TextInputLayout)itemView.findViewById(R.id.tx_enddate);
            et_enddate=(TextInputEditText)itemView.findViewById(R.id.et_enddate);
            tx_craft=(TextInputLayout)itemView.findViewById(R.id.tx_craft);
            et_craft=(TextInputEditText)itemView.findViewById(R.id.et_craft);
            tx_hourtype=(TextInputLayout)itemView.findViewById(R.id.tx_hourtype);
            et_hourtype=(TextInputEditText)itemView.findViewById(R.id.et_hourtype);

            iv_startdate=(ImageView)itemView.findViewById(R.id.iv_startdate);
            iv_enddate=(ImageView)itemView.findViewById(R.id.iv_enddate);
             ll_status=(LinearLayout)itemView.findViewById(R.id.ll_status);
            tv_rate=(TextView)itemView.findViewById(R.id.tv_rate);
            tv_multiplier=(TextView)itemView.findViewById(R.id.tv_multiplier);
            tv_actualhour=(TextView)itemView.findViewById(R.id.tv_actualhour);
            tv_actualcost=(TextView)itemView.findViewById(R.id.tv_actualcost);
            tv_adder=(TextView)itemView.findViewById(R.id.tv_adder);

            // Non-focusable inputs take no keyboard input but still receive clicks and touches,
            // which is how the start and end fields open their pickers.
            et_originator.setFocusable(false);
            et_startdate.setFocusable(false);
            et_enddate.setFocusable(false);
            et_craft.setFocusable(false);
            et_hourtype.setFocusable(false);

        }
    }

     /**
      * Start-time listener: formats the chosen moment as "yyyy-MM-dd HH:mm" in the device locale,
      * so 5 minutes past 9 in the morning ends in "09:05", and writes it into the field
      * et_startdate currently points at.
      */
     private SlideDateTimeListener listener = new SlideDateTimeListener() {
        SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        @Override
        public void onDateTimeSet(Date date)
        {
            String strDate = mFormatter.format(date);
            et_startdate.getText().clear();
            et_startdate.setText(strDate);
        }

        // Cancelling leaves the field unchanged.
        @Override
        public void onDateTimeCancel()
        {

        }
    };
    /**
     * End-time listener: same format as listener, written into whatever et_enddate points at when
     * the user confirms.
     */
    private SlideDateTimeListener listener2 = new SlideDateTimeListener() {
        SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        @Override
        public void onDateTimeSet(Date date)
        {
            String strDate = mFormatter.format(date);
            et_enddate.setText(strDate);
        }

        @Override
        public void onDateTimeCancel()
        {

        }
    };

}
