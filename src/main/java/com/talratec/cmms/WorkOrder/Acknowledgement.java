/*
 * Shows and edits a work order's acknowledgement: three star ratings with configurable question
 * labels, the acknowledger's name, staff ID and phone, and a drawn signature. The "WIFI"
 * preference picks the mode. With "ON", labels, answers and signature load through a chain of
 * server calls, and a save posts the answers and then uploads the signature file. With "OFF", the
 * same data is read from and written to the Room database, keyed by local_id for work orders with
 * no RowID and by RowID otherwise. The signature dialog writes a JPEG to shared storage and
 * records it in imagesList, which the online save later filters for upload. Leaving the screen
 * goes through Exit, which passes the caller's extras back to CreateWorkOrder.
 */
package com.talratec.cmms.WorkOrder;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.RatingQuestion;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Acknowledgement;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;
import com.talratec.cmms.Utility.FileManager;
import com.talratec.cmms.api.OkHttpAPI;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields shared across callbacks. onCreate fills the identifiers and session
 * values, and the save handler copies the form into rating1 through phone. The network and
 * database methods read those fields rather than taking arguments, so update_acknowledgement must
 * run only after the save handler has captured the form.
 */
public class Acknowledgement extends AppCompatActivity {
    /**
     * Request code passed by verifyStoragePermissions and checked again in
     * onRequestPermissionsResult; the two must stay equal for the denial toast to appear.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    ImageView iv_signature;
    Button bt_Signature;
    ImageView iv_back;
    TextView tx_save;


    /**
     * Result of the name check in the save handler; it is set back to true on every non-empty
     * name, so a failed attempt does not block a later one.
     */
    boolean isValid = true;
    TextInputEditText et_name, et_staffID, et_phone;
    TextInputLayout tx_name;

    TextView tv_Question1, tv_Question2, tv_Question3;
    RatingBar rt_ratingbar1, rt_ratingbar2, rt_ratingbar3;

    RequestQueue requestQueue;
    JSONObject jsonObjectPost;
    ProgressDialog progressBar;
    Intent intent;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Session values read once from the "MyPREFERENCES" store in onCreate. WIFI holds "ON" or
     * "OFF" and decides every online or offline branch below. message is overwritten by the latest
     * reply in get_acknowledgement and get_image, and activity is the caller name from the intent
     * that Exit matches on.
     */
    String BaseURL = null, sitename = null, LOGINID = null, sitecode = null,
            message = null, EmpID = null, dvc_id = null, EmpName = null,
            WIFI = null, out_date = null, activity = "";

    /**
     * WorkOrder_no and WorkOrder_rowid come from the launching intent, and local_id is read only
     * in offline mode. Offline, a null WorkOrder_rowid marks a work order that exists only on the
     * device, and local_id then keys every database lookup.
     */
    String WorkOrder_no = "", WorkOrder_rowid = "", local_id = "";
    String TAG = Acknowledgement.class.getSimpleName();

    /**
     * imagesList holds the signature attachments of this screen: rows read from the database
     * offline, or the single entry built by addJpgSignatureToGallery. updateImage copies entries
     * whose file_source is "mobile" into imagesListToUpload, and images holds the File just
     * written.
     */
    List<WorkorderAttachment> imagesList = new ArrayList<>();
    List<WorkorderAttachment> imagesListToUpload = new ArrayList<>();
    List<File> images = new ArrayList<>();

    /**
     * Rows read from Room in offline mode: the label rows for the three rating questions and the
     * stored acknowledgement answers.
     */
    List<RatingQuestion> ratingQuestions = new ArrayList<>();
    List<Wo_Acknowledgement> acknowledgementList = new ArrayList<>();

    /**
     * Form values captured by the save handler. Ratings are RatingBar floats turned into text, so
     * three stars become "3.0" and an untouched bar becomes "0.0".
     */
    String rating1 = "";
    String rating2 = "";
    String rating3 = "";
    String name = "";
    String staffid = "";
    String phone = "";
    /**
     * Derived from BaseURL by updateImage and get_image and sent to the server as the folder
     * value; lastOne is the intermediate piece after the last dot or hyphen.
     */
    String folder;
    String lastOne;


    /**
     * Reads session preferences, builds the shared request queue and progress dialog, and binds
     * the views. It then fills the form either from the server or from the local database, and
     * only after that wires the signature, back and save handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acknowledgement);

        // Asks for write access up front because the signature dialog saves its JPEG in the shared
        // Pictures directory; the answer arrives later in onRequestPermissionsResult and does not
        // hold up the rest of setup.
        verifyStoragePermissions(Acknowledgement.this);
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();

        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode",null);

        BaseURL = pref.getString("URL", null);
        BaseURL = pref.getString("URL", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        dvc_id = pref.getString("dvc_id", null);
        WIFI = pref.getString("WIFI", null);

        // One queue serves every request of this screen and is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(Acknowledgement.this);
        // The same non-cancelable dialog is shown and dismissed across the whole load and save
        // chains, so each branch that ends a chain, success or error, has to call dismiss or the
        // screen stays blocked.
        progressBar = new ProgressDialog(Acknowledgement.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        bt_Signature = findViewById(R.id.bt_Signature);
        iv_signature = findViewById(R.id.iv_signature);
        iv_back = findViewById(R.id.iv_back);
        tx_save = findViewById(R.id.tx_save);
        tx_name = findViewById(R.id.tx_name);

        tv_Question1 = findViewById(R.id.tv_Question1);
        tv_Question2 = findViewById(R.id.tv_Question2);
        tv_Question3 = findViewById(R.id.tv_Question3);
        rt_ratingbar1 = findViewById(R.id.rt_ratingbar1);
        rt_ratingbar2 = findViewById(R.id.rt_ratingbar2);
        rt_ratingbar3 = findViewById(R.id.rt_ratingbar3);
        et_name = findViewById(R.id.et_name);
        et_staffID = findViewById(R.id.et_staffID);
        et_phone = findViewById(R.id.et_phone);

        intent = getIntent();
        activity = intent.getStringExtra("Activity");
        // Online: only the identifiers are read here, and the labels, answers and signature arrive
        // asynchronously from get_acknowledgement and the calls it chains to.
        if (WIFI.equals("ON")) {
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            WorkOrder_rowid = intent.getStringExtra("RowID");
            if (Helper.isOnline(Acknowledgement.this)) {
                get_acknowledgement();
            } else {
                Helper.ErrorAlertDialog(Acknowledgement.this, "Sorry! please check your internet connection and try again");
            }
        } else if (WIFI.equals("OFF")) {
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            WorkOrder_rowid = intent.getStringExtra("RowID");
            local_id = intent.getStringExtra("local_id");
            // Each label row is matched by its default header "Rating 1", "Rating 2" or "Rating 3"
            // to one question view and prefixed with its number; a row with any other header is
            // ignored, and that view keeps its layout text.
            ratingQuestions = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().ratingQuestion_dao().get_cf_label();
            for (RatingQuestion ratingQuestion : ratingQuestions) {
                String default_label = ratingQuestion.getDefault_header();
                String customize_label = ratingQuestion.getCustomize_label();
                if (default_label.equals("Rating 1")) {
                    tv_Question1.setText("1. " + customize_label);
                } else if (default_label.equals("Rating 2")) {
                    tv_Question2.setText("2. " + customize_label);
                } else if (default_label.equals("Rating 3")) {
                    tv_Question3.setText("3. " + customize_label);
                }
            }
            // No RowID means the work order was created on the device, so answers and signature
            // are looked up by local_id instead of by the server row id.
            if (WorkOrder_rowid==null) {
                acknowledgementList = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().get_local_acknowledgement(local_id);
                for (Wo_Acknowledgement wo_acknowledgement : acknowledgementList) {
                    // Stored values equal to the text "null" are skipped so the field keeps its
                    // empty default; any other rating text is parsed as a float for the bar.
                    if (!wo_acknowledgement.getWko_det_rating1().equals("null")) {
                        rt_ratingbar1.setRating(Float.parseFloat(wo_acknowledgement.getWko_det_rating1()));
                    }
                    if (!wo_acknowledgement.getWko_det_rating2().equals("null")) {
                        rt_ratingbar2.setRating(Float.parseFloat(wo_acknowledgement.getWko_det_rating2()));
                    }
                    if (!wo_acknowledgement.getWko_det_rating3().equals("null")) {
                        rt_ratingbar3.setRating(Float.parseFloat(wo_acknowledgement.getWko_det_rating3()));
                    }
                    if (!wo_acknowledgement.getWko_det_ack_name().equals("null")) {
                        et_name.setText(wo_acknowledgement.getWko_det_ack_name());
                    }
                    if (!wo_acknowledgement.getWko_det_ack_id().equals("null")) {
                        et_staffID.setText(wo_acknowledgement.getWko_det_ack_id());
                    }
                    if (!wo_acknowledgement.getWko_det_ack_contact().equals("null")) {
                        et_phone.setText(wo_acknowledgement.getWko_det_ack_contact());
                    }
                    // This lookup sits inside the loop over acknowledgement rows, so the local
                    // signature is shown only when at least one acknowledgement row exists for
                    // local_id.
                    imagesList = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().get_wko_sing_local_image(local_id);
                    if (imagesList.size() > 0) {
                        for (WorkorderAttachment attachment : imagesList) {

                            // Every attachment loads into the same ImageView, and Glide replaces
                            // the earlier request on a target, so with several rows the last one
                            // is what stays shown.
                            Glide.with(Acknowledgement.this)
                                    .load(attachment.getFull_size_link())
                                    .override(800, 400)
                                    .fitCenter()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.loading_spinner)
                                    .into(iv_signature);
                        }
                    }
                }
            }else {
                // The work order is known to the server but is being edited offline, so answers
                // and signature come from rows keyed by WorkOrder_rowid.
                acknowledgementList = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().get_web_acknowledgement(WorkOrder_rowid);
                for (Wo_Acknowledgement wo_acknowledgement : acknowledgementList) {
                    if (!wo_acknowledgement.getWko_det_rating1().equals("null")) {
                        rt_ratingbar1.setRating(Float.parseFloat(wo_acknowledgement.getWko_det_rating1()));
                    }
                    if (!wo_acknowledgement.getWko_det_rating2().equals("null")) {
                        rt_ratingbar2.setRating(Float.parseFloat(wo_acknowledgement.getWko_det_rating2()));
                    }
                    if (!wo_acknowledgement.getWko_det_rating3().equals("null")) {
                        rt_ratingbar3.setRating(Float.parseFloat(wo_acknowledgement.getWko_det_rating3()));
                    }
                    if (!wo_acknowledgement.getWko_det_ack_name().equals("null")) {
                        et_name.setText(wo_acknowledgement.getWko_det_ack_name());
                    }
                    if (!wo_acknowledgement.getWko_det_ack_id().equals("null")) {
                        et_staffID.setText(wo_acknowledgement.getWko_det_ack_id());
                    }
                    if (!wo_acknowledgement.getWko_det_ack_contact().equals("null")) {
                        et_phone.setText(wo_acknowledgement.getWko_det_ack_contact());
                    }
                }
                // Unlike the local branch, this signature lookup sits outside the answer loop, so
                // it runs even when no answer row exists.
                imagesList = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().get_wko_sing_web_image(WorkOrder_rowid);
                if (imagesList.size() > 0) {
                    for (WorkorderAttachment attachment : imagesList) {

                        Glide.with(Acknowledgement.this)
                                .load(attachment.getFull_size_link())
                                .override(800, 400)
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.loading_spinner)
                                .into(iv_signature);
                    }
                }
            }
        }
        // The dialog saves the drawing and, depending on mode, either keeps it in memory for
        // upload or stores it as an attachment row.
        bt_Signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturebox();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        tx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs the "EDIT_WORK_ORDER" preference to equal "1"; otherwise only the
                // permission alert is shown and nothing is captured.
                if (pref.getString("EDIT_WORK_ORDER", null).equals("1")){
                    progressBar.show();
                    // Bars are read as floats and turned into text: 4 stars are saved as "4.0" and
                    // a half-filled third star as "2.5".
                    rating1 = String.valueOf(rt_ratingbar1.getRating());
                    rating2 = String.valueOf(rt_ratingbar2.getRating());
                    rating3 = String.valueOf(rt_ratingbar3.getRating());
                    // Only the name is required; staff ID and phone may be blank and are then
                    // stored as empty strings.
                    if (et_name.getText().toString().trim().length() == 0) {
                        tx_name.setError("Please Enter the Your Name");
                        isValid = false;
                        progressBar.dismiss();
                    } else {
                        isValid = true;
                        // Turning the error off clears a message left on the field by an earlier
                        // failed attempt.
                        tx_name.setErrorEnabled(false);
                        name = et_name.getText().toString().trim();
                        staffid = et_staffID.getText().toString().trim();
                        phone = et_phone.getText().toString().trim();
                    }
                    if (isValid) {
                        // The online save posts the answers and then uploads the pending
                        // signature, and the progress dialog stays up until that chain ends.
                        if (WIFI.equals("ON")) {
                            if (Helper.isOnline(Acknowledgement.this)) {
                                update_acknowledgement();
                            } else {
                                Helper.ErrorAlertDialog(Acknowledgement.this, "Sorry! please check your internet connection and try again");
                            }
                        } else if(WIFI.equals("OFF")) {
                            // For a device-only work order, the first save inserts an
                            // acknowledgement row for local_id, and later saves update that row.
                            if (WorkOrder_rowid==null) {
                                if (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().get_local_acknowledgement(local_id).size() > 0) {
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().update_local_wko_det_acknowledgement(rating1,rating2,rating3,name,phone,staffid,"", local_id);
                                }else {
                                    Wo_Acknowledgement wo_acknowledgement_list=new Wo_Acknowledgement();
                                    wo_acknowledgement_list.setWko_det_rating1(rating1);
                                    wo_acknowledgement_list.setWko_det_rating2(rating2);
                                    wo_acknowledgement_list.setWko_det_rating3(rating3);
                                    wo_acknowledgement_list.setWko_det_ack_name(name);
                                    wo_acknowledgement_list.setWko_det_ack_id(staffid);
                                    wo_acknowledgement_list.setWko_det_ack_contact(phone);
                                    wo_acknowledgement_list.setLocal_id(local_id);
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().insert(wo_acknowledgement_list);
                                }
                            }else {
                                // For a server work order, the row keyed by WorkOrder_rowid is
                                // updated and tagged "Update"; this path never inserts a row.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().update_web_wko_det_acknowledgement(rating1,rating2,rating3,name,phone,staffid,"Update", WorkOrder_rowid);
                            }
                            progressBar.dismiss();
                            Toast.makeText(getApplicationContext(), "Update successfully.", Toast.LENGTH_LONG).show();
                            // Offline saves finish at once and leave through Exit; the online path
                            // leaves from the dialog shown at the end of updateImage instead.
                            Exit();
                        }
                    } else {
                        // Reached only when the name was blank, so the inline field error and this
                        // alert appear together.
                        progressBar.dismiss();
                        Helper.AlertDialog(Acknowledgement.this, "Alert", "Please Enter the Your Name");
                    }
                }else {
                    progressBar.dismiss();
                    Helper.AlertDialog(Acknowledgement.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts Volley's dispatchers, so requests still waiting are not sent
        // after the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and Exit then opens CreateWorkOrder for the
        // caller names it knows; for any other caller only the default back behaviour happens.
        super.onBackPressed();
        Exit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // An empty result array means the request was interrupted, and that case gets the
                // same toast as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(Acknowledgement.this, "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds a dialog around a SignaturePad. Clear wipes the drawing, and the close icon dismisses
     * the dialog without saving. Save keeps the dialog open when writing fails, so the user can
     * try again.
     */
    public void signaturebox() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.signature_pad, null);
        ImageView ib_remove = dialogView.findViewById(R.id.ib_remove);
        Button clear_button = dialogView.findViewById(R.id.clear_button);
        Button save_button = dialogView.findViewById(R.id.save_button);
        final SignaturePad signature_pad = dialogView.findViewById(R.id.signature_pad);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();

        clear_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signature_pad.clear();

            }
        });
        save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap signatureBitmap = signature_pad.getSignatureBitmap();
                // The dialog closes only when addJpgSignatureToGallery reports that the file was
                // written and recorded.
                if (addJpgSignatureToGallery(signatureBitmap)) {
                    alertDialog.dismiss();
                } else {
                    Toast.makeText(Acknowledgement.this, "Unable to save the signature. Please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ib_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Writes the signature to a timestamped JPEG, records it as an attachment according to mode,
     * and shows a preview in iv_signature; it returns true only when no IOException occurred. In
     * online mode nothing is stored yet, and the entry placed in imagesList is uploaded by
     * updateImage when the form is saved.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            // The millisecond timestamp gives each save its own file name, so an earlier signature
            // file is not overwritten.
            File photo = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo);

            Uri contentUri = Uri.fromFile(photo);
            // Both lists are cleared first so only the new drawing is pending, which means a
            // signature loaded earlier from the database is dropped from imagesList here.
            images.clear();
            imagesList.clear();
            // The path is resolved through FileManager from the file URI; images then holds
            // exactly one file, so each loop below runs once.
            images.add(new File(FileManager.getPath(this, 2, contentUri)));

            // The online entry is kept only in memory, and its file_source "mobile" is the mark
            // that updateImage filters on before uploading.
            if (WIFI.equals("ON")) {
                for (int i=0; i<images.size();i++){
                    Log.d(TAG,images.get(i).getPath());
                    WorkorderAttachment acknowledgementAttachment=new WorkorderAttachment();
                    acknowledgementAttachment.setSite_cd(sitecode);
                    acknowledgementAttachment.setType("A");
                    acknowledgementAttachment.setFile_name("SIGN");
                    acknowledgementAttachment.setRef_type("Gallery_image");
                    acknowledgementAttachment.setThumbnail_link(images.get(i).getPath());
                    acknowledgementAttachment.setFull_size_link(images.get(i).getPath());
                    acknowledgementAttachment.setFile_source("mobile");
                    acknowledgementAttachment.setExist("Exist");
                    acknowledgementAttachment.setLocal_id(local_id);
                    imagesList.add(acknowledgementAttachment);
                }
            }else if (WIFI.equals("OFF")){
                // For a device-only work order, the signature row for local_id gets the new path
                // if one exists, otherwise a new row is inserted; imagesList is not filled on this
                // path.
                if (WorkOrder_rowid==null) {
                    for (int i = 0; i < images.size(); i++) {
                        Log.d(TAG, images.get(i).getPath());
                        WorkorderAttachment acknowledgementAttachment = new WorkorderAttachment();
                        if (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().get_local_wko_sing_loc(local_id).size() > 0) {
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().update_Acknowledgement_loc(images.get(i).getPath(), images.get(i).getPath(), "Update", "SIGN", local_id);
                        } else {
                            acknowledgementAttachment.setSite_cd(sitecode);
                            acknowledgementAttachment.setType("A");
                            acknowledgementAttachment.setFile_name("SIGN");
                            acknowledgementAttachment.setColumn("Update");
                            acknowledgementAttachment.setColumn2("SIGN");
                            acknowledgementAttachment.setRef_type("Gallery_image");
                            acknowledgementAttachment.setThumbnail_link(images.get(i).getPath());
                            acknowledgementAttachment.setFull_size_link(images.get(i).getPath());
                            acknowledgementAttachment.setFile_source("mobile");
                            acknowledgementAttachment.setExist("Exist");
                            acknowledgementAttachment.setLocal_id(local_id);
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().insert(acknowledgementAttachment);
                        }
                    }
                }else {
                    // For a server work order, the same update-or-insert is keyed by
                    // WorkOrder_rowid, and the entry is also added to imagesList.
                    for (int i = 0; i < images.size(); i++) {
                        Log.d(TAG, images.get(i).getPath());
                        WorkorderAttachment acknowledgementAttachment = new WorkorderAttachment();
                        acknowledgementAttachment.setSite_cd(sitecode);
                        acknowledgementAttachment.setType("A");
                        acknowledgementAttachment.setFile_name("SIGN");
                        acknowledgementAttachment.setColumn2("SIGN");
                        acknowledgementAttachment.setRef_type("Gallery_image");
                        acknowledgementAttachment.setThumbnail_link(images.get(i).getPath());
                        acknowledgementAttachment.setFull_size_link(images.get(i).getPath());
                        acknowledgementAttachment.setFile_source("mobile");
                        acknowledgementAttachment.setExist("Exist");
                        acknowledgementAttachment.setLocal_id(local_id);
                        acknowledgementAttachment.setColumn("Update");
                        acknowledgementAttachment.setMst_RowID(WorkOrder_rowid);
                        imagesList.add(acknowledgementAttachment);
                        if (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().get_local_wko_sing_web(WorkOrder_rowid).size() > 0) {
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().update_Acknowledgement_web(images.get(i).getPath(), images.get(i).getPath(), "Update", "SIGN", WorkOrder_rowid);
                        } else {
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().insert(acknowledgementAttachment);
                        }
                    }
                }
            }
            // The preview loads from the file URI just written, not from a database row.
            Glide.with(Acknowledgement.this)
                    .load(contentUri)
                    .override(800, 400)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.loading_spinner)
                    .into(iv_signature);

            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the named folder inside the shared Pictures directory, creating it if needed.
     */
    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the directory already exists, so this log appears on
        // every save after the first and does not by itself mean that writing will fail.
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    /**
     * Copies the signature onto an opaque ARGB_8888 bitmap of the same size that has first been
     * filled white, because JPEG has no alpha channel and the pad's transparent background must
     * come out white. Quality 100 is the highest JPEG setting.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        stream.close();
    }

    /**
     * Static so any Activity can call it; it asks only when the permission is not yet granted, and
     * the answer goes to that activity's onRequestPermissionsResult with REQUEST_EXTERNAL_STORAGE
     * as the code.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * First step of the online save: posts the captured answers for WorkOrder_rowid, and on a
     * "SUCCESS" status passes the server's message to updateImage, which shows it directly when
     * there is no signature to upload.
     */
    public void update_acknowledgement() {
        // The sync time is the device's local time, formatted as year-month-day and 24-hour
        // hours:minutes:seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String sync_time = sdf.format(new Date());
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("mst_RowID", WorkOrder_rowid);
            jsonObjectPost.put("rating1", rating1);
            jsonObjectPost.put("rating2", rating2);
            jsonObjectPost.put("rating3", rating3);
            jsonObjectPost.put("ack_name", name);
            jsonObjectPost.put("ack_contact", phone);
            jsonObjectPost.put("ack_id", staffid);
            jsonObjectPost.put("dvc_id", dvc_id);
            jsonObjectPost.put("LOGINID", LOGINID);
            jsonObjectPost.put("sync_step","");
            jsonObjectPost.put("sync_time",sync_time);
            jsonObjectPost.put("sync_status","online");
            // sync_url carries a trailing "?" that the request URL below does not; both are sent
            // as written.
            jsonObjectPost.put("sync_url",BaseURL+"/update_acknowledgement.php?");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "Acknowledgement : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_acknowledgement.php", jsonObjectPost, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                // A body without a status or message key lands in the catch, which shows the raw
                // response in the error dialog.
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        updateImage(WorkOrder_rowid,message);
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialogBox(Acknowledgement.this, message,"update_acknowledgement");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(Acknowledgement.this, String.valueOf(response),"update_acknowledgement");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(Acknowledgement.this, error.toString(),"update_acknowledgement");
            }
        });
        // Initial timeout of 5000 ms with one retry; Volley grows the timeout by the multiplier,
        // so with 1.0 the retry waits 10000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Second step of the online save. It derives folder from BaseURL, then uploads each pending
     * attachment whose file_source is "mobile" through OkHttpAPI, sending rowid and session values
     * as data. When there is nothing to upload, it ends the save at once with the message returned
     * by update_acknowledgement.
     */
    public void updateImage(String rowid, String messages) {
        // BaseURL is split at every hyphen or dot and the last piece kept, then that piece is
        // split at slashes and its last part kept. For example, a BaseURL ending ".com/cmms/siteA"
        // gives lastOne "com/cmms/siteA" and folder "siteA"; the loops assign the same last
        // element on every pass.
        String[] sPlit = BaseURL.split("-|\\.");
        for (int i = 0; i < sPlit.length; i++) {
            lastOne = sPlit[sPlit.length - 1];
            System.out.println("UEG " + lastOne);
        }
        String[] sPlit1 = lastOne.split("/");
        for (int i = 0; i < sPlit1.length; i++) {
            folder = sPlit1[sPlit1.length - 1];
            System.out.println("get_empid " + folder);
        }
        OkHttpAPI.OkHttpAsync okHttpApi = new OkHttpAPI.OkHttpAsync(Acknowledgement.this);
        // Runs when the upload finishes: both status values show the server message in a dialog
        // whose Ok button calls Exit. A null result clears both attachment lists, so a later save
        // starts with nothing pending.
        okHttpApi.setListener((result) -> {
            String status = null, message = null;
            if (result != null) {
                try {
                    JSONObject jresponse = new JSONObject(result.toString());
                    status = jresponse.getString("status");
                    message = jresponse.getString("message");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(Acknowledgement.this, result.toString());
                    return;
                }
                if (status.equals("SUCCESS")) {
                    progressBar.dismiss();
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Acknowledgement.this);
                    builder.setTitle("Success")
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
                                            dialog.dismiss();
                                            Exit();
                                        }
                                    });
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    progressBar.dismiss();
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Acknowledgement.this);
                    builder.setTitle("Success")
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
                                            dialog.dismiss();
                                            Exit();
                                        }
                                    });
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
            } else {
                progressBar.dismiss();
                imagesList.clear();
                imagesListToUpload.clear();
                Helper.ErrorAlertDialog(this, "Please contact System Administrator for assistant");
            }
        });
        Gson gson = new GsonBuilder().create();

        JSONObject combined = new JSONObject();
        try {
            combined.put("rowid", rowid);
            combined.put("site_cd", sitecode);
            combined.put("EMPID", EmpID);
            combined.put("folder", folder);
            combined.put("dvc_id", dvc_id);
            combined.put("LOGINID", LOGINID);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
        // Gson serializes the JSONObject through its internal map field, which produces an object
        // under the key "nameValuePairs"; the replace renames that key so the payload reads
        // {"data":{...}}.
        String json = gson.toJson(combined).replace("nameValuePairs", "data");
        Log.d(TAG, json);
        // Matching entries are appended to imagesListToUpload, which is emptied only in the
        // null-result branch of the listener.
        for (int j=0;j<imagesList.size();j++){
            if (imagesList.get(j).getFile_source().equals("mobile")){
                imagesListToUpload.add(imagesList.get(j));
            }
        }
        if (imagesListToUpload.size()>0){
            okHttpApi.execute("Insert", null, BaseURL + "/update_action_workorder_image_file.php", json, imagesListToUpload);
        }else {
            progressBar.dismiss();
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Acknowledgement.this);
            builder.setTitle("Success")
                    .setMessage(messages)
                    .setCancelable(false)
                    .setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    dialog.dismiss();
                                    Exit();
                                }
                            });
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * First online load step: fetches the rating question labels for the site and, on success,
     * chains to get_acknowledgement_list, which chains to get_image. The progress dialog shown
     * here is dismissed at the end of that chain or at the first error.
     */
    public void get_acknowledgement() {
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_acknowledgement.php?&site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                JSONArray jsonArray = obj.getJSONArray("data");
                                // Same mapping as for the offline label rows: headers "Rating 1"
                                // to "Rating 3" pick the question view, and any other header is
                                // ignored.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject sc_Object = jsonArray.getJSONObject(i);
                                    String default_label = sc_Object.getString("default_header");
                                    String customize_label = sc_Object.getString("customize_label");
                                    if (default_label.equals("Rating 1")) {
                                        tv_Question1.setText("1. " + customize_label);
                                    } else if (default_label.equals("Rating 2")) {
                                        tv_Question2.setText("2. " + customize_label);
                                    } else if (default_label.equals("Rating 3")) {
                                        tv_Question3.setText("3. " + customize_label);
                                    }
                                }
                                if (Helper.isOnline(Acknowledgement.this)){
                                    get_acknowledgement_list();
                                }else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(Acknowledgement.this, "Sorry! please check your internet connection and try again");
                                }
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Acknowledgement.this, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(Acknowledgement.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(Acknowledgement.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Second load step: fetches the stored answers for WorkOrder_rowid and fills the form. It then
     * moves on to get_image even when the status is not "SUCCESS", after showing that message.
     */
    public void get_acknowledgement_list() {
        progressBar.show();
        Log.d("get_acknowledgement_list",BaseURL + "/get_acknowledgement_list.php?site_cd=" + sitecode + "&mst_RowID=" + WorkOrder_rowid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_acknowledgement_list.php?site_cd=" + sitecode + "&mst_RowID=" + WorkOrder_rowid,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject jresponse = new JSONObject(response.toString());
                            String status = jresponse.getString("status");
                            String message = jresponse.getString("message");
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = jresponse.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    // org.json returns the text "null" for a JSON null, so this
                                    // check leaves such fields untouched; a rating that is not a
                                    // number throws, and the catch below then shows the raw
                                    // response.
                                    if (!sc_Object.getString("wko_det_rating1").equals("null")) {
                                        rt_ratingbar1.setRating(Float.parseFloat(sc_Object.getString("wko_det_rating1")));
                                    }
                                    if (!sc_Object.getString("wko_det_rating2").equals("null")) {
                                        rt_ratingbar2.setRating(Float.parseFloat(sc_Object.getString("wko_det_rating2")));
                                    }
                                    if (!sc_Object.getString("wko_det_rating3").equals("null")) {
                                        rt_ratingbar3.setRating(Float.parseFloat(sc_Object.getString("wko_det_rating3")));
                                    }
                                    if (!sc_Object.getString("wko_det_ack_name").equals("null")) {
                                        et_name.setText(sc_Object.getString("wko_det_ack_name"));
                                    }
                                    if (!sc_Object.getString("wko_det_ack_id").equals("null")) {
                                        et_staffID.setText(sc_Object.getString("wko_det_ack_id"));
                                    }
                                    if (!sc_Object.getString("wko_det_ack_contact").equals("null")) {
                                        et_phone.setText(sc_Object.getString("wko_det_ack_contact"));
                                    }

                                }
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Acknowledgement.this, message);
                            }

                            if (Helper.isOnline(Acknowledgement.this)){
                                get_image();
                            }else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Acknowledgement.this, "Sorry! please check your internet connection and try again");
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(Acknowledgement.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(Acknowledgement.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Last load step: derives folder from BaseURL exactly as updateImage does, requests the work
     * order's attachments, and shows each thumbnail in iv_signature.
     */
    public void get_image() {
        progressBar.show();
        String[] sPlit = BaseURL.split("-|\\.");
        for (int i = 0; i < sPlit.length; i++) {
            lastOne = sPlit[sPlit.length - 1];
            System.out.println("UEG " + lastOne);
        }
        String[] sPlit1 = lastOne.split("/");
        for (int i = 0; i < sPlit1.length; i++) {
            folder = sPlit1[sPlit1.length - 1];
            System.out.println("get_empid " + folder);
        }
        Log.d(TAG,"Sing_Image : "+BaseURL + "/get_action_workorder_attachment_by_params.php?site_cd=" + sitecode+"&rowid="+WorkOrder_rowid+"&url="+BaseURL+"&folder="+folder);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_action_workorder_attachment_by_params.php?site_cd=" + sitecode+"&rowid="+WorkOrder_rowid+"&url="+BaseURL+"&folder="+folder,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Image" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    // These results are not used, but getString throws when a key
                                    // is absent, so a row lacking any of them sends the handler to
                                    // the catch.
                                    sc_Object.getString("rowid");
                                    sc_Object.getString("type");
                                    sc_Object.getString("file_name");
                                    String thumbnail_link = sc_Object.getString("thumbnail_link");
                                    sc_Object.getString("full_size_link");
                                    sc_Object.getString("file_source");

                                    // Every row targets the same ImageView, so only the last
                                    // thumbnail stays visible.
                                    Glide.with(Acknowledgement.this)
                                            .load(thumbnail_link)
                                            .override(800, 400)
                                            .fitCenter()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.loading_spinner)
                                            .into(iv_signature);


                                }
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Acknowledgement.this, message);
                            }
                            // This dismiss runs after both branches and ends the chain started by
                            // get_acknowledgement.
                            progressBar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(Acknowledgement.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(Acknowledgement.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Returns to CreateWorkOrder with the extras it needs to rebuild its state, chosen by the
     * caller name in activity. The listing, filter, dashboard and "My Work Order" callers get work
     * order fields, and "Assetmaster" and "ScanAsset" get asset fields. For any other caller name,
     * nothing is started and the screen stays open.
     */
    public void Exit(){
        if (activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")) {
            Intent i = new Intent(Acknowledgement.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("workorderno", intent.getStringExtra("workorderno"))
                    .putExtra("assetno", intent.getStringExtra("assetno"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("workdescription", intent.getStringExtra("workdescription"))
                    .putExtra("originator", intent.getStringExtra("originator"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("worktype", intent.getStringExtra("worktype"))
                    .putExtra("workordercategory", intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate", intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate", intent.getStringExtra("wotodate"))
                    .putExtra("type", intent.getStringExtra("type"))
                    .putExtra("month", intent.getStringExtra("month"))
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id"));
            startActivity(i);
            finish();
        } else if (activity.equals("Assetmaster")) {
            Intent i = new Intent(Acknowledgement.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("AssetNo", intent.getStringExtra("AssetNo"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("costcenter", intent.getStringExtra("costcenter"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("assettype", intent.getStringExtra("assettype"))
                    .putExtra("assetgroucode", intent.getStringExtra("assetgroucode"))
                    .putExtra("assetcode", intent.getStringExtra("assetcode"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("createby", intent.getStringExtra("createby"));
            startActivity(i);
            finish();
        } else if (activity.equals("ScanAsset")) {
            Intent i = new Intent(Acknowledgement.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"));
            startActivity(i);
            finish();
        } else if (activity.equals("My Work Order")) {
            // Same fields as the listing callers plus local_id, so a work order created on the
            // device can be found again.
            Intent i = new Intent(Acknowledgement.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("local_id", intent.getStringExtra("local_id"))
                    .putExtra("workorderno", intent.getStringExtra("workorderno"))
                    .putExtra("assetno", intent.getStringExtra("assetno"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("workdescription", intent.getStringExtra("workdescription"))
                    .putExtra("originator", intent.getStringExtra("originator"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("worktype", intent.getStringExtra("worktype"))
                    .putExtra("workordercategory", intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate", intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate", intent.getStringExtra("wotodate"))
                    .putExtra("type", intent.getStringExtra("type"))
                    .putExtra("month", intent.getStringExtra("month"))
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id"));
            startActivity(i);
            finish();
        }
    }

}
