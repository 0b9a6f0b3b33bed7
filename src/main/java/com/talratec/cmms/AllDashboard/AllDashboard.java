/*
 * Work-order and inventory dashboards shown as two swipeable pages under matching tabs. The tab
 * strip and the pager each listen to the other, so a swipe selects the tab and a tab tap turns the
 * page. Both the back arrow and the system back go through Exit, which opens Home and closes this
 * screen.
 */
package com.talratec.cmms.AllDashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;

/**
 * Hosts the two dashboards, work orders (Tab1) and inventory (Tab2), in a pager with tabs. The
 * String extra "position" ("0" or "1") picks the tab shown first.
 */
public class AllDashboard extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_dashboard);
        iv_back = findViewById(R.id.iv_back);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.pager);

        // Tabs are added in page order, index 0 work orders and index 1 inventory, so the tab
        // index and the pager index stay the same.
        tabLayout.addTab(tabLayout.newTab().setText("Work Order"));
        tabLayout.addTab(tabLayout.newTab().setText("Inventory"));
        viewPager.setAdapter(new Pager(getSupportFragmentManager()));
        // Pager to tabs and, on the next line, tabs to pager; both are needed for the two to
        // follow each other.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // The "position" extra must be present and numeric: parseInt throws on null or any other
        // text. "1" opens on the inventory page.
        viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("position")));

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Exit();
    }

    /**
     * Starts Home as a new screen and finishes this one, so going back never returns to the
     * dashboard.
     */
    public void Exit() {
        startActivity(new Intent(AllDashboard.this, Home.class));
        finish();
    }
}
