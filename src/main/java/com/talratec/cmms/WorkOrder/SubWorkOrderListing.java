/*
 * Activity that only inflates the activity_sub_work_order_listing layout and has no further
 * behaviour.
 */
package com.talratec.cmms.WorkOrder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talratec.cmms.R;

public class SubWorkOrderListing extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_work_order_listing);
    }
}
