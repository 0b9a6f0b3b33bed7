/*
 * Binds a work-order checklist to an ExpandableListView, where each group is a section header
 * string and each child is a CheckListDetails step drawn with a layout picked by its datatype
 * code: T text, N numeric, Z dropdown, C checkbox, D date-time. Each child bind stamps the audit
 * user and time on the item, attaches listeners that write edits straight back into that same
 * CheckListDetails object, and then loads the stored values into the widgets, so the caller reads
 * results from the map it passed in. A per-row switch marks a step active or inactive, stored as
 * "1" or "0" in wko_isp_varchar3. Dropdown choices come from a Volley GET when online or a Room
 * query when offline, shown in a searchable dialog. Date-time rows use a slide picker that writes
 * back through the shared column field, and a reflective AsyncTask loader with Gson conversion
 * feeds a second lookup dialog.
 */
package com.talratec.cmms.Adapter;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.HashMapModel;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.AppDatabase;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListDetails;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ZoomList;
import com.talratec.cmms.initialdata.InitialData;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The headers list gives group order and also supplies the keys into the child map, so each header
 * string must be a key of that map.
 */
public class WorkOrderCheckListAdapter extends BaseExpandableListAdapter {

    /**
     * Used for inflating, dialogs, Volley, Room and preferences; the date-time picker casts it to
     * FragmentActivity, so for those rows it must be one.
     */
    private Context context;
    private List<String> listDataHeader;
    private List<String> listDataHeader2;
    /**
     * Children per group, keyed by the exact header string; the CheckListDetails objects are
     * edited in place by the row listeners, so they double as the form's result.
     */
    private HashMap<String, List<CheckListDetails>> listDataChild;
    String TAG = "WorkOrderCheckListAdapter";
    public String audit_user;
    /**
     * Shared by the audit-date stamp and the date picker output, so both use the "yyyy-MM-dd
     * HH:mm" pattern in the device locale.
     */
    SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * The date-time field that was touched most recently; the picker listener and the lookup click
     * listener both write into it, so only one pending selection can be tracked at a time.
     */
    private EditText column;
    private EditText zoomcolum;
    private AlertDialog myalertDialog = null;
    /**
     * Holds zoom entries for whichever dropdown row was opened last; it and Lists are cleared
     * before each load, so they are not per-row state.
     */
    List<ZoomList> zoomLists = new ArrayList<>();
    /**
     * Rebuilt each time a dropdown dialog opens; the search listeners filter this instance, which
     * is the adapter of the dialog currently showing.
     */
    ArrayAdapter emp_adapter;
    /**
     * Plain strings copied from zoomLists and backing the dialog's ArrayAdapter; the adapter is
     * built straight on this list.
     */
    List<String> Lists = new ArrayList<>();


    /**
     * Characters rejected by the filter field below, including a space and the letter N; a typed
     * character is dropped when it appears anywhere in this string.
     */
    private String blockCharacterSet = "~(),/N#^|$%&*!;+ ";

    /**
     * Stores the caller's list and map without copying, so changes the rows make to
     * CheckListDetails objects are visible to the caller through the same map.
     */
    public WorkOrderCheckListAdapter(Context context, List<String> listDataHeader, HashMap<String, List<CheckListDetails>> listChildData, String emp_id) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.audit_user = emp_id;
    }

    @Override
    public CheckListDetails getChild(int groupPosititon, int childPosititon) {
        // Finds the group's children by header string, then indexes them; an unknown header yields
        // null from the map and the get call then fails.
        return this.listDataChild.get(this.listDataHeader.get(groupPosititon)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions and hasStableIds returns false, so the list view does not rely on
        // them across data changes.
        return childPosition;
    }


    /**
     * Builds a child row in two passes: the first switch inflates the layout for the datatype and
     * attaches listeners, and the second switch pushes the stored values into the widgets. Because
     * listeners come first, the setText and setChecked calls in the second pass run the same
     * listeners, which writes the shown value back into the item and recomputes its count flags.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // A fresh holder per bind; it is never stored on the view, since the tag is set to the
        // datatype string instead.
        ChildViewHolder viewHolder = new ChildViewHolder();

        final CheckListDetails checkListItem = getChild(groupPosition, childPosition);
        // The datatype code picks the layout and listeners; each of T, N, Z, C and D inflates a
        // new layout, so convertView is replaced rather than reused.
        String childType = checkListItem.getWko_isp_stp_datatype();
        LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (childType) {
            case "T":

                // Inflated with a null parent, so the row is not attached here and the list view
                // attaches whatever view is returned.
                convertView = infalInflater.inflate(R.layout.activity_work_order_checklist_list_item_text, null);
                viewHolder.et_text = convertView.findViewById(R.id.et_wo_checklist_text);
                viewHolder.et_text_remark = convertView.findViewById(R.id.et_wo_checklist_text_Remark);
                viewHolder.img_check = convertView.findViewById(R.id.img_check);
                viewHolder.simpleSwitch = (SwitchCompat) convertView.findViewById(R.id.simpleSwitch);
                viewHolder.ll = (LinearLayout) convertView.findViewById(R.id.ll);


                // The audit user and date are set on each bind, before any edit, so simply
                // scrolling a row into view refreshes its audit stamp to the current minute.
                final Date date = new Date();
                checkListItem.setAudit_user(audit_user);
                checkListItem.setAudit_date(mFormatter.format(date));
                // The text answer is saved trimmed on each change; the count flags mark the step
                // answered ("1"/"Update") while any text is present and reset to "0"/"" when the
                // text is emptied.
                viewHolder.et_text.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        checkListItem.setWko_isp_varchar1(s.toString().trim());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The length check uses the untrimmed text, while the saved value is
                        // trimmed, so a value of only spaces counts as answered but is stored
                        // empty.
                        if (s.toString().length() > 0) {
                            viewHolder.img_check.setImageResource(R.drawable.work);
                            checkListItem.setCount_text_update("Update");
                            checkListItem.setCount_text("1");

                        } else {
                            viewHolder.img_check.setImageResource(R.drawable.normal);
                            checkListItem.setCount_text_update("");
                            checkListItem.setCount_text("0");
                        }
                    }
                });

                // For text rows only, a non-empty remark also sets column to "Update" and local_id
                // to "1"; the other datatypes save the remark without touching these flags.
                viewHolder.et_text_remark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        checkListItem.setWko_isp_varchar2(s.toString());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if (s.toString().length() > 0) {

                            checkListItem.setColumn("Update");
                            checkListItem.setLocal_id("1");

                        } else {
                            checkListItem.setColumn("");
                            checkListItem.setLocal_id("0");

                        }
                    }
                });

                // The switch state is read in onClick, after the toggle has already flipped, so
                // isChecked reports the new state.
                viewHolder.simpleSwitch.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // Switched on: the step is stored active ("1"), the row gets a white
                        // background and the input is enabled again.
                        if (viewHolder.simpleSwitch.isChecked()) {

                            checkListItem.setWko_isp_varchar3("1");
                            viewHolder.ll.setBackgroundResource(R.color.white);
                            viewHolder.img_check.setImageResource(R.drawable.normal);
                            viewHolder.simpleSwitch.setTextOff("Off");
                            viewHolder.et_text.setEnabled(true);


                        } else {
                            // Switched off: the step is stored inactive ("0"), the row is darkened
                            // and its input disabled; clearing the text goes through the text
                            // watcher, which empties wko_isp_varchar1 and resets the text counts
                            // to "0".
                            checkListItem.setWko_isp_varchar3("0");
                            viewHolder.simpleSwitch.setTextOn("On");
                            viewHolder.ll.setBackgroundResource(R.color.black_ground);
                            viewHolder.img_check.setImageResource(R.drawable.stop);
                            viewHolder.et_text.setEnabled(false);
                            viewHolder.et_text.getText().clear();

                        }


                    }
                });


                // The tag holds the datatype string, not a view holder; getGroupView handles its
                // tag differently.
                convertView.setTag(childType);
                break;
            case "N":

                // Numeric rows use their own layout; the remark, icon, switch and background views
                // are looked up by the same ids as in the other layouts.
                convertView = infalInflater.inflate(R.layout.activity_work_order_checklist_list_item_numeric, null);
                viewHolder.et_numeric = convertView.findViewById(R.id.et_wo_checklist_numeric);
                // This sets the blocked-character filter, but setFilters replaces the whole array,
                // so after the later call only the decimal filter stays on this field.
                viewHolder.et_numeric.setFilters(new InputFilter[]{filter});
                viewHolder.et_text_remark = convertView.findViewById(R.id.et_wo_checklist_text_Remark);
                viewHolder.img_check = convertView.findViewById(R.id.img_check);
                viewHolder.simpleSwitch = (SwitchCompat) convertView.findViewById(R.id.simpleSwitch);
                viewHolder.ll = (LinearLayout) convertView.findViewById(R.id.ll);


                // Same bind-time audit stamp as the text row.
                final Date date1 = new Date();
                checkListItem.setAudit_user(audit_user);
                checkListItem.setAudit_date(mFormatter.format(date1));


                // With (5, 4) the filter's pattern allows up to four integer digits and up to
                // three decimals in the text before each edit, so the first entry past either
                // limit is still accepted and later inserts are refused.
                viewHolder.et_numeric.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 4)});

                viewHolder.et_numeric.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The numeric answer is kept as a trimmed string in wko_isp_numeric1;
                        // nothing here parses it into a number.
                        checkListItem.setWko_isp_numeric1(s.toString().trim());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Numeric rows track answered state in the count_no pair, apart from the
                        // text, dropdown, checkbox and date pairs.
                        if (s.toString().length() > 0) {
                            viewHolder.img_check.setImageResource(R.drawable.work);
                            checkListItem.setCount_no_update("Update");
                            checkListItem.setCount_no("1");

                        } else {
                            viewHolder.img_check.setImageResource(R.drawable.normal);
                            checkListItem.setCount_no_update("");
                            checkListItem.setCount_no("0");

                        }
                    }
                });

                // Remarks on numeric rows are saved to wko_isp_varchar2 with no flag changes.
                viewHolder.et_text_remark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        checkListItem.setWko_isp_varchar2(s.toString());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Same active/inactive toggle as the text row, applied to the numeric field.
                viewHolder.simpleSwitch.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if (viewHolder.simpleSwitch.isChecked()) {

                            checkListItem.setWko_isp_varchar3("1");
                            viewHolder.ll.setBackgroundResource(R.color.white);
                            viewHolder.img_check.setImageResource(R.drawable.normal);
                            viewHolder.simpleSwitch.setTextOff("Off");
                            viewHolder.et_numeric.setEnabled(true);


                        } else {
                            checkListItem.setWko_isp_varchar3("0");
                            viewHolder.simpleSwitch.setTextOn("On");
                            viewHolder.ll.setBackgroundResource(R.color.black_ground);
                            viewHolder.img_check.setImageResource(R.drawable.stop);
                            viewHolder.et_numeric.setEnabled(false);
                            // Clearing the field through the watcher empties wko_isp_numeric1 and
                            // resets the numeric counts.
                            viewHolder.et_numeric.getText().clear();

                        }


                    }
                });


                convertView.setTag(childType);
                break;
            case "Z":

                // Dropdown rows show a read-only text field whose value is chosen from a zoom list
                // dialog.
                convertView = infalInflater.inflate(R.layout.activity_work_order_checklist_list_item_dropdown, null);
                viewHolder.et_dropdown = convertView.findViewById(R.id.et_wo_checklist_dropdown);
                viewHolder.et_text_remark = convertView.findViewById(R.id.et_wo_checklist_text_Remark);
                viewHolder.img_check = convertView.findViewById(R.id.img_check);
                viewHolder.simpleSwitch = (SwitchCompat) convertView.findViewById(R.id.simpleSwitch);
                viewHolder.ll = (LinearLayout) convertView.findViewById(R.id.ll);

                // Not focusable, so a tap delivers a click to the listener below and does not open
                // the keyboard.
                viewHolder.et_dropdown.setFocusable(false);

                final Date date3 = new Date();
                checkListItem.setAudit_user(audit_user);
                checkListItem.setAudit_date(mFormatter.format(date3));
                // Whatever the dialog writes into the field is saved as wko_isp_dropdown1 and
                // flips the dropdown counts, so selecting an item needs no extra bookkeeping.
                viewHolder.et_dropdown.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        checkListItem.setWko_isp_dropdown1((s.toString()));

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if (s.toString().length() > 0) {
                            viewHolder.img_check.setImageResource(R.drawable.work);
                            checkListItem.setCount_dropdown_update("Update");
                            checkListItem.setCount_dropdown("1");

                        } else {
                            viewHolder.img_check.setImageResource(R.drawable.normal);
                            checkListItem.setCount_dropdown_update("");
                            checkListItem.setCount_dropdown("0");

                        }
                    }
                });


                // Opening the list takes one of two paths, network or local database, and both
                // build the same searchable dialog.
                viewHolder.et_dropdown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Online mode asks the server for the step's zoom values; offline mode
                        // reads the copy kept in Room.
                        if (Helper.isOnline(context)) {

                            // Base URL and site code come from the "MyPREFERENCES" store; if
                            // either key is absent the getString default null ends up in the
                            // request URL.
                            SharedPreferences pref = context.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
                            pref.edit();
                            String BaseURL = pref.getString("URL", null);
                            String sitecode = pref.getString("SelectSiteCode", null);
                            // A new request queue is created for each click and stopped in both
                            // the success and error callbacks, so it lives only as long as this
                            // one request.
                            final RequestQueue requestQueue = Volley.newRequestQueue(context);
                            // The request carries the site code and the step's row id as query
                            // parameters to get_zoomlist.php.
                            StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_zoomlist.php?site_cd=" + sitecode + "&RowID=" + checkListItem.getWko_isp_stp_rowid().toString(),
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            Log.d(TAG, response);
                                            // The queue is stopped before parsing, so a parse
                                            // failure below does not leave it running.
                                            requestQueue.stop();
                                            try {

                                                // The response must be a JSON object with "status"
                                                // and "message"; a missing key throws and lands in
                                                // the catch below, which shows the raw response.
                                                final JSONObject obj = new JSONObject(response);
                                                final String status = obj.getString("status");
                                                obj.getString("message");


                                                // Any status other than "SUCCESS" ends the callback
                                                // quietly, with no dialog and no message.
                                                if (status.equals("SUCCESS")) {
                                                    // Both shared lists are cleared first so entries
                                                    // from a previously opened row do not carry over.
                                                    zoomLists.clear();
                                                    Lists.clear();
                                                    JSONArray Account = obj.getJSONArray("data");

                                                    // Each element of "data" must have a "stp_zom_data"
                                                    // string; one missing key aborts the loop and goes
                                                    // to the error dialog.
                                                    for (int i = 0; i < Account.length(); i++) {
                                                        final JSONObject sc_Object = Account.getJSONObject(i);

                                                        ZoomList zoomList = new ZoomList();
                                                        zoomList.setStp_zom_data(sc_Object.getString("stp_zom_data"));
                                                        zoomLists.add(zoomList);
                                                    }

                                                    // The dialog reuses the asset dropdown search
                                                    // layout, with title, close icon, list and search
                                                    // view.
                                                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                                                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                    View dialogView = inflater.inflate(R.layout.assetdropdown_searchbox, null);
                                                    dialog.setView(dialogView);
                                                    final AlertDialog createbox = dialog.create();
                                                    final TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
                                                    final ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);

                                                    tv_title.setText("ZOOM LIST");
                                                    ListView rv_dropdown = (ListView) dialogView.findViewById(R.id.rv_dropdown);

                                                    // The display list is built from zoomLists after
                                                    // parsing, so it has one string per received entry,
                                                    // in server order.
                                                    for (ZoomList zoomList : zoomLists) {
                                                        Lists.add(zoomList.getStp_zom_data());
                                                    }

                                                    // The adapter is built straight on Lists, so the
                                                    // shared list must not be cleared while this dialog
                                                    // is open.
                                                    emp_adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, Lists);
                                                    rv_dropdown.setAdapter(emp_adapter);
                                                    emp_adapter.notifyDataSetChanged();

                                                    // The SearchManager reference is fetched but the
                                                    // search view is set up directly below.
                                                    SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
                                                    final SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);

                                                    searchView.setMaxWidth(Integer.MAX_VALUE);
                                                    searchView.setQueryHint("Search Here");
                                                    // The dialog is shown before the list and search
                                                    // listeners are attached; they take effect straight
                                                    // away as the dialog is already laid out.
                                                    createbox.show();

                                                    if (!searchView.isFocused()) {
                                                        searchView.clearFocus();
                                                    }
                                                    // Picking an item writes it into the row's field,
                                                    // which starts the text watcher that saves the
                                                    // choice and marks the step answered, then closes
                                                    // the dialog.
                                                    rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                            // getItemAtPosition goes through the adapter, so
                                                            // after filtering the position refers to the
                                                            // filtered list, not the full one.
                                                            String select = (String) parent.getItemAtPosition(position);
                                                            viewHolder.et_dropdown.setText(select);
                                                            createbox.dismiss();

                                                        }
                                                    });

                                                    searchView.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            searchView.setIconified(false);
                                                        }
                                                    });
                                                    // Submit and each keystroke both run ArrayAdapter's
                                                    // default filter, which matches entries by prefix,
                                                    // case-insensitively, on the whole string or any
                                                    // space-separated word.
                                                    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                                        @Override
                                                        public boolean onQueryTextSubmit(String query) {
                                                            emp_adapter.getFilter().filter(query);
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onQueryTextChange(String newText) {
                                                            emp_adapter.getFilter().filter(newText);
                                                            return false;
                                                        }
                                                    });
                                                    // The close icon only dismisses; the row value is
                                                    // left as it was.
                                                    iv_close.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            createbox.dismiss();
                                                        }
                                                    });
                                                }


                                            } catch (Exception e) {

                                                // A parse failure shows the raw response text in an
                                                // error dialog from Helper.
                                                e.printStackTrace();
                                                Helper.ErrorAlertDialogcontext(context, response);

                                            }

                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // A network or timeout error only stops the queue and
                                            // logs; the user sees no dialog.
                                            requestQueue.stop();
                                            error.printStackTrace();


                                        }
                                    });

                            // One attempt with a 5000 ms socket timeout, one retry and a backoff
                            // multiplier of 1, so the retry also waits 5000 ms.
                            int socketTimeout = 5000;
                            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1);
                            stringRequest.setRetryPolicy(policy);
                            requestQueue.add(stringRequest);
                        } else {


                            // Offline path: clearing both lists here keeps earlier entries out of
                            // this row's dialog.
                            zoomLists.clear();
                            Lists.clear();

                            // The Room query runs on the calling thread, which is the UI thread
                            // inside this click handler, and its result replaces the zoomLists
                            // reference.
                            zoomLists = DatabaseClient.getInstance(context.getApplicationContext())
                                    .getAppDatabase()
                                    .zoomList_dao().get_zoom(checkListItem.getWko_isp_stp_rowid().toString());

                            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View dialogView = inflater.inflate(R.layout.assetdropdown_searchbox, null);
                            dialog.setView(dialogView);
                            final AlertDialog createbox = dialog.create();
                            final TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
                            final ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
                            tv_title.setText("ZOOM LIST");
                            ListView rv_dropdown = (ListView) dialogView.findViewById(R.id.rv_dropdown);

                            for (ZoomList zoomList : zoomLists) {
                                Lists.add(zoomList.getStp_zom_data());
                            }

                            // From here on the dialog setup matches the online branch, drawing on
                            // the database rows in place of the server data.
                            emp_adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, Lists);
                            rv_dropdown.setAdapter(emp_adapter);
                            emp_adapter.notifyDataSetChanged();

                            SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
                            final SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);

                            searchView.setMaxWidth(Integer.MAX_VALUE);
                            searchView.setQueryHint("Search Here");
                            createbox.show();

                            if (!searchView.isFocused()) {
                                searchView.clearFocus();
                            }
                            // Same selection handling as online: setting the text triggers the
                            // watcher that stores the choice.
                            rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    String select = (String) parent.getItemAtPosition(position);
                                    viewHolder.et_dropdown.setText(select);
                                    createbox.dismiss();

                                }
                            });

                            searchView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    searchView.setIconified(false);
                                }
                            });
                            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    emp_adapter.getFilter().filter(query);
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    emp_adapter.getFilter().filter(newText);
                                    return false;
                                }
                            });
                            iv_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    createbox.dismiss();
                                }
                            });


                        }


                    }
                });


                // Remarks on dropdown rows are saved to wko_isp_varchar2 only.
                viewHolder.et_text_remark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        checkListItem.setWko_isp_varchar2(s.toString());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                // Active/inactive toggle for the dropdown field; clearing it empties
                // wko_isp_dropdown1 through the watcher.
                viewHolder.simpleSwitch.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if (viewHolder.simpleSwitch.isChecked()) {

                            checkListItem.setWko_isp_varchar3("1");
                            viewHolder.ll.setBackgroundResource(R.color.white);
                            viewHolder.img_check.setImageResource(R.drawable.normal);
                            viewHolder.simpleSwitch.setTextOff("Off");
                            // Re-enabling also allows clicks again, so the zoom dialog can open
                            // once more.
                            viewHolder.et_dropdown.setEnabled(true);


                        } else {
                            checkListItem.setWko_isp_varchar3("0");
                            viewHolder.simpleSwitch.setTextOn("On");
                            viewHolder.ll.setBackgroundResource(R.color.black_ground);
                            viewHolder.img_check.setImageResource(R.drawable.stop);
                            viewHolder.et_dropdown.setEnabled(false);
                            viewHolder.et_dropdown.getText().clear();

                        }


                    }
                });


                convertView.setTag(childType);
                break;

            case "C":

                // Checkbox rows save a boolean where the other rows save a string value.
                convertView = infalInflater.inflate(R.layout.activity_work_order_checklist_list_item_checkbox, null);
                viewHolder.cb_checkbox = convertView.findViewById(R.id.cb_wo_checklist_checkbox);
                viewHolder.et_text_remark = convertView.findViewById(R.id.et_wo_checklist_text_Remark);
                viewHolder.img_check = convertView.findViewById(R.id.img_check);
                viewHolder.simpleSwitch = (SwitchCompat) convertView.findViewById(R.id.simpleSwitch);
                viewHolder.ll = (LinearLayout) convertView.findViewById(R.id.ll);


                // Same bind-time audit stamp as the other datatypes.
                final Date date4 = new Date();
                checkListItem.setAudit_user(audit_user);
                checkListItem.setAudit_date(mFormatter.format(date4));
                // The listener stores the new state and sets the checkbox counts; it only fires
                // when the checked state actually changes.
                viewHolder.cb_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {

                        new Date();

                        // Written first so the stored boolean and the counts set below always
                        // agree.
                        checkListItem.setWko_isp_checkbox1(isChecked);

                        if (isChecked) {
                            viewHolder.img_check.setImageResource(R.drawable.work);
                            checkListItem.setCount_checkbox_update("Update");
                            checkListItem.setCount_checkbox("1");

                        } else {
                            viewHolder.img_check.setImageResource(R.drawable.normal);
                            checkListItem.setCount_checkbox_update("");
                            checkListItem.setCount_checkbox("0");
                        }
                    }
                });


                // The checkbox count flags are set here from the stored value when the row is
                // bound. Toggling the box updates wko_isp_checkbox1, the icon and the counts.
                if (checkListItem.getWko_isp_checkbox1()) {
                    checkListItem.setCount_checkbox_update("Update");
                    checkListItem.setCount_checkbox("1");
                } else {
                    checkListItem.setCount_checkbox_update("");
                    checkListItem.setCount_checkbox("0");

                }

                // Remarks on checkbox rows are saved to wko_isp_varchar2 only.
                viewHolder.et_text_remark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        checkListItem.setWko_isp_varchar2(s.toString());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                // Toggle for checkbox rows; unlike the text rows, this one has no text to clear.
                viewHolder.simpleSwitch.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if (viewHolder.simpleSwitch.isChecked()) {

                            checkListItem.setWko_isp_varchar3("1");
                            viewHolder.ll.setBackgroundResource(R.color.white);
                            viewHolder.img_check.setImageResource(R.drawable.normal);
                            viewHolder.simpleSwitch.setTextOff("Off");
                            viewHolder.cb_checkbox.setEnabled(true);


                        } else {
                            checkListItem.setWko_isp_varchar3("0");
                            viewHolder.simpleSwitch.setTextOn("On");
                            viewHolder.ll.setBackgroundResource(R.color.black_ground);
                            viewHolder.img_check.setImageResource(R.drawable.stop);
                            viewHolder.cb_checkbox.setEnabled(false);
                            // Unchecking through setChecked runs the change listener when the box
                            // was checked, which stores false and resets the checkbox counts.
                            viewHolder.cb_checkbox.setChecked(false);


                        }
                    }
                });


                convertView.setTag(childType);
                break;

            case "D":

                // Date-time rows show a text field filled by the slide date-time picker, not by
                // typing.
                convertView = infalInflater.inflate(R.layout.activity_work_order_checklist_list_item_datetime, null);
                viewHolder.et_datetime = convertView.findViewById(R.id.et_wo_checklist_datetime);
                viewHolder.et_text_remark = convertView.findViewById(R.id.et_wo_checklist_text_Remark);
                viewHolder.img_check = convertView.findViewById(R.id.img_check);
                viewHolder.simpleSwitch = (SwitchCompat) convertView.findViewById(R.id.simpleSwitch);
                viewHolder.ll = (LinearLayout) convertView.findViewById(R.id.ll);


                final Date date2 = new Date();
                checkListItem.setAudit_user(audit_user);
                checkListItem.setAudit_date(mFormatter.format(date2));
                // The picked date string is saved trimmed to wko_isp_datetime1, and the date
                // counts follow whether the field is empty.
                viewHolder.et_datetime.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        checkListItem.setWko_isp_datetime1(s.toString().trim());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().length() > 0) {
                            viewHolder.img_check.setImageResource(R.drawable.work);
                            checkListItem.setCount_date_update("Update");
                            checkListItem.setCount_date("1");

                        } else {
                            viewHolder.img_check.setImageResource(R.drawable.normal);
                            checkListItem.setCount_date_update("");
                            checkListItem.setCount_date("0");

                        }
                    }
                });

                // Remarks on date-time rows are saved to wko_isp_varchar2 only.
                viewHolder.et_text_remark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        checkListItem.setWko_isp_varchar2(s.toString());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // The picker opens on touch release, not on click, so it works while the field
                // still takes focus.
                viewHolder.et_datetime.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        // findViewById with the view's own id resolves to the touched view itself,
                        // so column points to this row's date field for the picker callback.
                        column = v.findViewById(v.getId());
                        if (event.getAction() == MotionEvent.ACTION_UP) {

                            // TYPE_NULL keeps the soft keyboard from opening on this field.
                            column.setInputType(InputType.TYPE_NULL);

                            // The picker needs a FragmentManager, so context must be a
                            // FragmentActivity or this cast throws; it starts at the current time,
                            // not at the stored value.
                            new SlideDateTimePicker.Builder(((FragmentActivity) context).getSupportFragmentManager())
                                    .setListener(listener)
                                    .setInitialDate(new Date())
                                    .build()
                                    .show();

                        }
                        // Returning false lets the field's normal touch handling go on as well.
                        return false;
                    }
                });

                // Toggle for date-time rows; clearing the field empties wko_isp_datetime1 through
                // the watcher.
                viewHolder.simpleSwitch.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if (viewHolder.simpleSwitch.isChecked()) {

                            checkListItem.setWko_isp_varchar3("1");
                            viewHolder.ll.setBackgroundResource(R.color.white);
                            viewHolder.img_check.setImageResource(R.drawable.normal);
                            viewHolder.simpleSwitch.setTextOff("Off");
                            viewHolder.et_datetime.setEnabled(true);


                        } else {
                            checkListItem.setWko_isp_varchar3("0");
                            viewHolder.simpleSwitch.setTextOn("On");
                            viewHolder.ll.setBackgroundResource(R.color.black_ground);
                            viewHolder.img_check.setImageResource(R.drawable.stop);
                            viewHolder.et_datetime.setEnabled(false);
                            viewHolder.et_datetime.getText().clear();

                        }


                    }
                });


                convertView.setTag(childType);
                break;
        }

        // All five layouts share the tv_wo_checklist_item_name id, so the title is set once after
        // the switch.
        viewHolder.name = convertView.findViewById(R.id.tv_wo_checklist_item_name);
        // The title joins section number, step number and description, e.g. sec 2, step 3 and "Oil
        // level" give "2 . 3 : Oil level".
        viewHolder.name.setText(checkListItem.getWko_isp_sec_no() + " . " + checkListItem.getWko_isp_stp_no() + " : " + checkListItem.getWko_isp_stp_desc());

        // Second pass: stored values go into the widgets; the literal string "null" is treated as
        // an absent value and shown as empty.
        switch (childType) {
            case "T":
                // Setting "" for a "null" value runs the watcher, which saves "" over "null" and
                // sets the counts to "0", so a bind normalises the stored value.
                if (checkListItem.getWko_isp_varchar1().equals("null")) {
                    viewHolder.et_text.setText("");
                } else {
                    viewHolder.et_text.setText(checkListItem.getWko_isp_varchar1());
                }
                if (checkListItem.getWko_isp_varchar2().equals("null")) {
                    viewHolder.et_text_remark.setText("");
                } else {
                    viewHolder.et_text_remark.setText(checkListItem.getWko_isp_varchar2());
                }

                // The stored flag alone decides the switch position, background, icon and enabled
                // state at bind time; the icon shows "work" only when the active step already has
                // an answer.
                if (checkListItem.getWko_isp_varchar3().equals("1")) {
                    viewHolder.simpleSwitch.setChecked(true);
                    viewHolder.ll.setBackgroundResource(R.color.white);
                    // Both "null" and "" count as unanswered, matching what the watcher writes
                    // back once the field is emptied.
                    if (checkListItem.getWko_isp_varchar1().equals("null") || checkListItem.getWko_isp_varchar1().equals("")) {
                        viewHolder.img_check.setImageResource(R.drawable.normal);
                    } else {
                        viewHolder.img_check.setImageResource(R.drawable.work);

                    }
                    viewHolder.et_text.setEnabled(true);

                } else {
                    viewHolder.simpleSwitch.setChecked(false);
                    viewHolder.ll.setBackgroundResource(R.color.black_ground);
                    viewHolder.img_check.setImageResource(R.drawable.stop);
                    viewHolder.et_text.setEnabled(false);
                }


                break;

            case "N":

                // Numeric values are restored as the stored string; this setText runs the watcher,
                // which re-saves the trimmed text.
                if (checkListItem.getWko_isp_numeric1().equals("null")) {
                    viewHolder.et_numeric.setText("");
                } else {
                    viewHolder.et_numeric.setText(checkListItem.getWko_isp_numeric1());
                }
                if (checkListItem.getWko_isp_varchar2().equals("null")) {
                    viewHolder.et_text_remark.setText("");
                } else {
                    viewHolder.et_text_remark.setText(checkListItem.getWko_isp_varchar2());
                }
                if (checkListItem.getWko_isp_varchar3().equals("1")) {
                    viewHolder.simpleSwitch.setChecked(true);
                    viewHolder.ll.setBackgroundResource(R.color.white);
                    // Active numeric steps show the "work" icon only when a value is already
                    // stored.
                    if (checkListItem.getWko_isp_numeric1().equals("null") || checkListItem.getWko_isp_numeric1().equals("")) {
                        viewHolder.img_check.setImageResource(R.drawable.normal);
                    } else {
                        viewHolder.img_check.setImageResource(R.drawable.work);

                    }
                    viewHolder.et_numeric.setEnabled(true);

                } else {
                    viewHolder.simpleSwitch.setChecked(false);
                    viewHolder.ll.setBackgroundResource(R.color.black_ground);
                    viewHolder.img_check.setImageResource(R.drawable.stop);
                    viewHolder.et_numeric.setEnabled(false);
                }

                break;


            case "Z":
                // Dropdown restore: setText here runs the watcher, which re-saves the value and
                // refreshes the dropdown counts.
                if (checkListItem.getWko_isp_dropdown1().equals("null")) {
                    viewHolder.et_dropdown.setText("");
                } else {
                    viewHolder.et_dropdown.setText(checkListItem.getWko_isp_dropdown1());
                }
                if (checkListItem.getWko_isp_varchar2().equals("null")) {
                    viewHolder.et_text_remark.setText("");
                } else {
                    viewHolder.et_text_remark.setText(checkListItem.getWko_isp_varchar2());
                }
                if (checkListItem.getWko_isp_varchar3().equals("1")) {
                    viewHolder.simpleSwitch.setChecked(true);
                    viewHolder.ll.setBackgroundResource(R.color.white);
                    if (checkListItem.getWko_isp_dropdown1().equals("null") || checkListItem.getWko_isp_dropdown1().equals("")) {
                        viewHolder.img_check.setImageResource(R.drawable.normal);
                    } else {
                        viewHolder.img_check.setImageResource(R.drawable.work);

                    }
                    viewHolder.et_dropdown.setEnabled(true);

                } else {
                    viewHolder.simpleSwitch.setChecked(false);
                    viewHolder.ll.setBackgroundResource(R.color.black_ground);
                    viewHolder.img_check.setImageResource(R.drawable.stop);
                    viewHolder.et_dropdown.setEnabled(false);
                }
                break;

            case "C":
                // The checkbox state is logged before it is restored.
                Log.d("Check box ", String.valueOf(checkListItem.getWko_isp_checkbox1()));
                // setChecked runs the change listener only if the new state differs from the
                // widget's default, so the counts were also set from the stored value beforehand.
                viewHolder.cb_checkbox.setChecked(checkListItem.getWko_isp_checkbox1());
                if (checkListItem.getWko_isp_varchar2().equals("null")) {
                    viewHolder.et_text_remark.setText("");
                } else {
                    viewHolder.et_text_remark.setText(checkListItem.getWko_isp_varchar2());
                }
                if (checkListItem.getWko_isp_varchar3().equals("1")) {
                    viewHolder.simpleSwitch.setChecked(true);
                    viewHolder.ll.setBackgroundResource(R.color.white);
                    if (checkListItem.getWko_isp_checkbox1()) {
                        viewHolder.img_check.setImageResource(R.drawable.work);
                    } else {
                        viewHolder.img_check.setImageResource(R.drawable.normal);

                    }
                    viewHolder.cb_checkbox.setEnabled(true);

                } else {
                    viewHolder.simpleSwitch.setChecked(false);
                    viewHolder.ll.setBackgroundResource(R.color.black_ground);
                    viewHolder.img_check.setImageResource(R.drawable.stop);
                    viewHolder.cb_checkbox.setEnabled(false);
                }
                break;
            case "D":

                // Date-time values are shown with double quotes and a ".000000" fractional-seconds
                // suffix removed; the watcher then saves this cleaned form back into
                // wko_isp_datetime1.
                if (checkListItem.getWko_isp_datetime1().equals("null")) {
                    viewHolder.et_datetime.setText("");
                } else {
                    viewHolder.et_datetime.setText(checkListItem.getWko_isp_datetime1().replace("\"", "").replace(".000000", ""));
                }
                if (checkListItem.getWko_isp_varchar2().equals("null")) {
                    viewHolder.et_text_remark.setText("");
                } else {
                    viewHolder.et_text_remark.setText(checkListItem.getWko_isp_varchar2());
                }
                // Active date steps show "work" only when a date is stored; the check runs on the
                // item after setText, when the watcher has already saved the cleaned text.
                if (checkListItem.getWko_isp_varchar3().equals("1")) {
                    viewHolder.simpleSwitch.setChecked(true);
                    viewHolder.ll.setBackgroundResource(R.color.white);
                    if (checkListItem.getWko_isp_datetime1().equals("null") || checkListItem.getWko_isp_datetime1().equals("")) {
                        viewHolder.img_check.setImageResource(R.drawable.normal);
                    } else {
                        viewHolder.img_check.setImageResource(R.drawable.work);

                    }

                    viewHolder.et_datetime.setEnabled(true);

                } else {
                    viewHolder.simpleSwitch.setChecked(false);
                    viewHolder.ll.setBackgroundResource(R.color.black_ground);
                    viewHolder.img_check.setImageResource(R.drawable.stop);
                    viewHolder.et_datetime.setEnabled(false);
                }
                break;
        }

        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are counted through the same header-keyed lookup as getChild, so the two stay
        // consistent for any header present in the map.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    /**
     * Group rows reuse convertView through a GroupViewHolder kept in the tag, unlike child rows,
     * which inflate on each bind.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String headerTitle = (String) getGroup(groupPosition);
        GroupViewHolder viewHolder;
        // First use of a recycled group view: inflate once and cache the three text views in the
        // holder.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.activity_work_order_checklist_list_group, null);
            viewHolder = new GroupViewHolder();

            viewHolder.section = (TextView) convertView
                    .findViewById(R.id.tv_wo_checklist_group_name1);
            viewHolder.section1 = (TextView) convertView
                    .findViewById(R.id.tv_wo_checklist_group_name);
            viewHolder.tv_wo_checklist_count = convertView
                    .findViewById(R.id.tv_wo_checklist_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Only the main section label is bold; the other two labels keep their layout style.
        viewHolder.section.setTypeface(null, Typeface.BOLD);

        // Header strings pack three values: first part, "æ", then a description and a count
        // separated by "€".
        String delimiter = "æ";
        String delimiter1 = "€";

        // StringTokenizer skips empty tokens and throws NoSuchElementException when a part is
        // missing, so every header must contain both delimiters with text around each.
        StringTokenizer tokens = new StringTokenizer(headerTitle,delimiter);

        // Example: "Engine æ Checks € 4" gives "Engine" in bold, "(Checks)" as the description and
        // "(4)" as the count.
        String wko_isp_sec_desc2 = tokens.nextToken().trim();
        String wko_isp_sec_desc= tokens.nextToken().trim();

        viewHolder.section.setText(wko_isp_sec_desc2);

        // Only the first two "€" parts are read; anything after a second "€" is ignored.
        StringTokenizer tokens1 = new StringTokenizer(wko_isp_sec_desc, delimiter1);

        String wko_isp_sec_desc3 = tokens1.nextToken().trim();
        String wko_isp_sec_desc4 = tokens1.nextToken().trim();

        // Description and count are both shown inside parentheses.
        viewHolder.section1.setText("(" +wko_isp_sec_desc3+")");
        viewHolder.tv_wo_checklist_count.setText("(" +wko_isp_sec_desc4+")");

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are declared unstable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable; the rows' own widgets still handle their input.
        return true;
    }

    /**
     * Field set shared by all five child layouts; each datatype fills only its own input field, so
     * the other input fields stay null for that row.
     */
    static class ChildViewHolder {
        TextView name;
        TextInputEditText et_text;
        TextInputEditText et_text_remark;
        TextInputEditText et_numeric;
        TextInputEditText et_dropdown;
        TextInputEditText et_datetime;
        CheckBox cb_checkbox;
        ImageView img_check;
        SwitchCompat simpleSwitch;
        LinearLayout ll;
    }

    /**
     * Cached lookups for a group row: bold section label, description and count.
     */
    static class GroupViewHolder {
        TextView section;
        TextView section1;
        TextView tv_wo_checklist_count;
    }


    /**
     * Accepts or refuses each edit by checking the field's text as it was before the change.
     */
    class DecimalDigitsInputFilter implements InputFilter {

        private Pattern mPattern;

        DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (5, 4) the pattern is "[0-9]{0,4}+((\.[0-9]{0,3})?)||(\.)?": the possessive
            // digit run, an optional dot and up to three decimals, or the empty string, or a lone
            // dot.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");

        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The check runs on dest, the existing text, not on the result of the edit, so one
            // over-limit edit gets through first.
            Matcher matcher = mPattern.matcher(dest);
            // Example: existing "12.345" matches, so typing "6" gives "12.3456"; that text no
            // longer matches, and a further insert returns "" and is dropped. A deletion is also
            // replaced by "", which is still a deletion, so over-long text can be shortened.
            if (!matcher.matches()) {
                return "";
            }
            // Null tells the framework to keep the input unchanged.
            return null;
        }
    }

    /**
     * Refuses an edit whose inserted text as a whole is a substring of blockCharacterSet.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A typed "$" is dropped, but a pasted "a$" is kept because "a$" is not a substring of
            // the set; a deletion, whose source is empty, returns "", which still deletes.
            if (source != null && blockCharacterSet.contains(("" + source))) {
                return "";
            }
            return null;
        }
    };


    /**
     * Receives the slide picker result for whichever date field was last touched.
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener() {

        @Override
        public void onDateTimeSet(Date date) {

            // The picked date goes through mFormatter, so the field holds "yyyy-MM-dd HH:mm" and
            // the row's watcher saves that string.
            String selectedDateTime = mFormatter.format(date);
            Log.d(TAG, selectedDateTime);
            // Focus is requested before setText; column holds the field set in the touch listener,
            // so a pick always writes to the last touched row.
            column.requestFocus();
            column.setText(selectedDateTime);
        }

        // Cancelling leaves the field as it was.
        @Override
        public void onDateTimeCancel() {

        }

    };


    /**
     * Loads the zoom entries for a row id off the UI thread and shows them in a lookup dialog
     * whose selection is written into column.
     */
    private void prompt_lookup_zoom(String lookupTitle, Long rowid) {

        // The listener is set before execute below, so onPostExecute finds it and calls onSuccess
        // on the UI thread.
        getMasterFiles masterFiles = new getMasterFiles(context);
        masterFiles.setListener(new getMasterFiles.Listener() {
            @Override
            public void onSuccess(HashMap<String, Object> result) {

                List objectList = null;
                try {
                    HashMap<String, Object> resultMap = result;
                    // The loader returns a single-entry map, so this loop runs once, with the key
                    // "stp_zom".
                    for (Map.Entry<String, Object> entry : resultMap.entrySet()) {
                        String tableName = entry.getKey();
                        Object objectData = entry.getValue();
                        String itemCode = null;
                        String itemDesc = null;
                        Class modelClass = null;

                        // The model class and code/description fields come from the InitialData
                        // table whose name matches the map key; with no match modelClass stays
                        // null.
                        for (HashMapModel data : InitialData.masterfileTables()) {
                            if (data.getTableName().equals(tableName)) {
                                modelClass = Class.forName("com.talratec.mobilecmms.model." + data.getModelName());
                                itemCode = data.getItemCode();
                                itemDesc = data.getItemDesc();
                            }
                        }
                        // Each raw row is rebuilt as the model class through a Gson round trip in
                        // toList.
                        objectList = toList((List<Object>) objectData, modelClass);
                        Log.d(TAG, "code " + itemCode);
                        Log.d(TAG, "desc " + itemDesc);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }


                // The dialog title is a custom header view that shows lookupTitle.
                AlertDialog.Builder myDialog = new AlertDialog.Builder(context, R.style.DialogLookup);
                Context mContext = myDialog.getContext();
                View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_header_title, null);
                final TextView textView = (TextView) mView.findViewById(R.id.title_text);
                textView.setText(lookupTitle);
                myDialog.setCustomTitle(mView);

                ListView listview = new ListView(context);
                listview.setPadding(14, 5, 14, 5);
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.addView(listview);
                myDialog.setView(layout);

                // LookUpAdapter is given getter names for the code and description columns and the
                // Activity-cast context, so context must be an Activity.
                LookUpAdapter arrayAdapter = new LookUpAdapter((Activity) context, objectList, "getStp_zom_data", "getStp_zom_desc");
                listview.setAdapter(arrayAdapter);
                // Item clicks go to itemClick, which needs myalertDialog, assigned just below when
                // the dialog is shown.
                listview.setOnItemClickListener(itemClick);

                myDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });

                // Kept in a field so itemClick can dismiss this dialog.
                myalertDialog = myDialog.show();


            }
        });

        // Arguments are read by position in doInBackground: row id, result key, then the model/DAO
        // descriptor.
        masterFiles.execute(rowid, "stp_zom", new HashMapModel("WorkOrderCheckListZoom", "masterFileWorkOrderCheckListZoomDao"));
    }


    /**
     * Closes the lookup dialog and copies the clicked row's code text into the shared column
     * field.
     */
    AdapterView.OnItemClickListener itemClick = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Relies on myalertDialog set by prompt_lookup_zoom; the clicked row view must be a
            // LinearLayout holding textView_code.
            myalertDialog.dismiss();
            LinearLayout linearLayout = (LinearLayout) view;
            TextView title = (TextView) linearLayout.findViewById(R.id.textView_code);
            Log.d(TAG, title.getText().toString());
            column.setText(title.getText().toString());
        }
    };


    /**
     * Static nested class so it holds no reference to the adapter; the context is kept weakly.
     */
    public static class getMasterFiles extends AsyncTask<Object, Void, HashMap<String, Object>> {
        /**
         * The weak reference is read in doInBackground; if the context has been collected by then,
         * get() returns null.
         */
        private WeakReference<Context> activity;
        private Listener listener;

        getMasterFiles(Context context) {
            this.activity = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Finds the DAO and its query by reflection and returns {tableName: rows}; any reflection
         * failure is logged and the map still comes back with an empty list.
         */
        @Override
        protected HashMap<String, Object> doInBackground(Object... params) {

            // Parameter order is fixed: Long row id, String key, HashMapModel descriptor, matching
            // the execute call.
            Long rowid = (Long) params[0];
            String tableName = (String) params[1];
            HashMapModel hashMapModel = (HashMapModel) params[2];
            Class modelClass;
            HashMap<String, Object> hm = new HashMap<>();
            List objectList = new ArrayList();

            AppDatabase appDatabase = DatabaseClient
                    .getInstance(activity.get().getApplicationContext())
                    .getAppDatabase();
            try {
                List<?> returnList;
                // The model class name is built from a fixed package prefix plus the descriptor's
                // model name.
                modelClass = Class.forName("com.talratec.mobilecmms.model." + hashMapModel.getModelName());
                // The DAO getter is a no-argument method on AppDatabase named by the descriptor.
                Method getDao = appDatabase.getClass().getMethod(hashMapModel.getDaoName());
                Object object = getDao.invoke(appDatabase);
                // The DAO must have getZoomByChecklist(Long); getMethod needs the boxed Long
                // parameter type exactly.
                Method getData = object.getClass().getMethod("getZoomByChecklist", Long.class);

                returnList = (List<?>) getData.invoke(object, rowid);
                // convert returns the same list, so rows keep the DAO's own type until toList
                // rebuilds them.
                returnList = convert(returnList, modelClass);
                objectList.addAll(returnList);

            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
            // The key is put even when the reflection failed, so callers always get one entry.
            hm.put(tableName, objectList);
            return hm;
        }

        // Returns the list unchanged; the type argument only drives generic inference.
        public <T> List<T> convert(List list, T t) {
            return list;
        }

        /**
         * Runs on the UI thread; if no listener was set the result is only logged.
         */
        @Override
        protected void onPostExecute(HashMap<String, Object> result) {
            super.onPostExecute(result);

            if (listener != null) {
                Log.d("TAG", "lisnteer not null");
                listener.onSuccess(result);

            } else {
                Log.d("TAG", "lisnteer  null");
            }


        }

        /**
         * Must be called before execute for onPostExecute to deliver the result.
         */
        private void setListener(Listener listener) {
            this.listener = listener;
        }

        interface Listener {
            void onSuccess(HashMap<String, Object> result);
        }
    }

    /**
     * Turns each object into desiredClass by writing it to JSON and reading it back, so fields
     * match by their JSON names; a null list gives an empty list.
     */
    static <T> List<T> toList(List<Object> object, Class<T> desiredClass) {
        List<T> transformedList = new ArrayList<>();
        if (object != null) {
            for (Object result : object) {
                // Two Gson instances per element; the output list keeps the input order.
                final String response = new Gson().toJson(result);
                final T model = new Gson().fromJson(response, desiredClass);
                transformedList.add(model);
            }
        }
        return transformedList;
    }


}
