/*
 * Shows one stock item's master record, lets the user edit its description, extended description
 * and part number, and lets them attach photos. On start it reads session values from shared
 * preferences and loads the item with stockdetails(), which on success chains Image() to load
 * existing attachments into the grid adapter. Picked gallery images pass through compressImage()
 * and then setFile(), which adds "New" entries to the list the adapter shows. The EDIT/UPDATE text
 * on the save button records the mode: in UPDATE it runs get_validation(), then
 * update_stockmaster(), whose success hands the row id to insertImage() to upload new images
 * before Exit() returns to the calling list screen. The row id, folder and image name are shared
 * fields that earlier calls set and later calls read.
 */
package com.talratec.cmms.Inventory;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.WorkOrderAttachment;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;
import com.talratec.cmms.api.OkHttpAPI;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.opensooq.supernova.gligar.GligarPicker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockMasterDetails extends AppCompatActivity {
    TextView tv_stockno,tv_masterlocation,tv_costcenter,tv_account,tv_stockgroup,tv_commoditycode;
    TextView tv_orderrule,tv_orderpoint,tv_ordermax,tv_orderpointqty,tv_imagename,tv_totaloh;
    TextView tv_issueUOM,tv_receiveUOM,tv_issueprice;
    /**
     * Trimmed copies of the three editable fields, which update_stockmaster sends; get_validation
     * fills them only for the checks that pass.
     */
    String str_description = "",str_ex_description = "",str_partno = "";
    TextInputEditText et_description,et_exDescription,et_partno;
    TextInputLayout  tv_description, tv_ex_Description, tv_partno;
    /**
     * Activity names the calling screen ("StockBelowMin" or "StockMaster") and decides where back
     * navigation goes. StockNo selects the item to load. itm_mst_rowid comes from the details
     * response and keys the attachment query, the update and the upload.
     */
    String Activity = null,StockNo = null,itm_mst_rowid = null;
    /**
     * Read from preferences in onCreate; every request URL is built by appending a script path to
     * BaseURL, and a missing key puts the text null into the URL.
     */
    String TAG = "StockMasterDetails",BaseURL=null,rowid=null,sitename=null,sitecode=null;
    SharedPreferences pref ;
    SharedPreferences.Editor editor;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    TextView tx_save;
    RelativeLayout rv_more,rv_edit;
    ImageView iv_back;
    Button btn_wo_attachment_add;
    RecyclerView rv_wo_attachment;
    CardView cv6;
    /**
     * message holds the "message" text of whichever response arrived last; each callback
     * overwrites it.
     */
    String message = null,EmpID=null,LOGINID=null,EmpName=null,EmpMobile=null,dvc_id=null;
    WorkOrderAttachment stockMasterAttachment;
    /**
     * lastOne and folder are derived from BaseURL in Image and insertImage. filename holds the
     * source file name of the image being compressed, and getFilename uses it for the output name.
     */
    String lastOne = "",folder = "",filename = "";
    /**
     * Both picker constants are 30, so the code passed to the picker matches the one checked in
     * onActivityResult.
     */
    final int PICKER_REQUEST_CODE = 30;
    /**
     * Longest side, in pixels, that compressImage scales a picked photo down to.
     */
    private final static float maxHeight = 1080.0F;
    private final static float maxWidth = 1080.0F;
    final int REQUEST_CODE_PICKER = 30;
    /**
     * imagesList_new is the list the adapter is built over: server attachments marked "Exist" plus
     * picked ones marked "New". insertImage fills imagesList and imagesListToUpload just before an
     * upload.
     */
    List<WorkorderAttachment> imagesList_new = new ArrayList<>();
    List<WorkorderAttachment> imagesList = new ArrayList<>();
    List<WorkorderAttachment> imagesListToUpload = new ArrayList<>();
    Boolean isValid=true;
    /**
     * Set by getFilename to "IMG_" plus the source name. setFile reads it, so setFile must run
     * right after the compressImage call for the same image, before the next image overwrites it.
     */
    String mImageName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_master_details);
        // Session values saved elsewhere under "MyPREFERENCES"; any missing key yields null here.
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME", null);
        EmpMobile = pref.getString("EMPMOBILE", null);
        dvc_id = pref.getString("dvc_id", null);
        // One Volley queue serves every request on this screen, and onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);

        tv_stockno = (TextView) findViewById(R.id.tv_stockno);
        tv_masterlocation = (TextView) findViewById(R.id.tv_masterlocation);
        tv_costcenter = (TextView) findViewById(R.id.tv_costcenter);
        tv_account = (TextView) findViewById(R.id.tv_account);
        tv_orderrule = (TextView) findViewById(R.id.tv_orderrule);
        tv_commoditycode = (TextView) findViewById(R.id.tv_commoditycode);
        tv_stockgroup = (TextView) findViewById(R.id.tv_stockgroup);
        tv_partno = (TextInputLayout) findViewById(R.id.tv_partno);
        tv_issueprice = (TextView) findViewById(R.id.tv_issueprice);
        tv_totaloh = (TextView) findViewById(R.id.tv_totaloh);
        tv_description = (TextInputLayout) findViewById(R.id.tv_description);
        tv_issueUOM = (TextView) findViewById(R.id.tv_issueUOM);
        tv_receiveUOM = (TextView) findViewById(R.id.tv_receiveUOM);
        tv_orderpoint = (TextView) findViewById(R.id.tv_orderpoint);
        tv_ordermax = (TextView) findViewById(R.id.tv_ordermax);
        tv_orderpointqty = (TextView) findViewById(R.id.tv_orderpointqty);
        tv_imagename = (TextView)findViewById(R.id.tv_imagename);
        tv_ex_Description = (TextInputLayout) findViewById(R.id.tv_exDescription);
        tx_save = (TextView)findViewById(R.id.tx_save);
        // The screen starts in view mode; this label text is the only record of whether it is
        // editing.
        tx_save.setText("EDIT");
        et_exDescription = (TextInputEditText)findViewById(R.id.et_exDescription);
        et_description = (TextInputEditText)findViewById(R.id.et_description);
        et_partno = (TextInputEditText)findViewById(R.id.et_partno);
        rv_more = (RelativeLayout) findViewById(R.id.rv_more);
        rv_edit = (RelativeLayout) findViewById(R.id.rv_edit);
        btn_wo_attachment_add = (Button)findViewById(R.id.btn_wo_attachment_add);
        rv_wo_attachment = (RecyclerView)findViewById(R.id.rv_wo_attachment);
        cv6 = (CardView)findViewById(R.id.cv6);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        // Modal spinner for the load chain; the callback that ends the chain, or any error path,
        // dismisses it.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setCancelable(false);
        progressBar.setIndeterminate(true);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        Intent intent = getIntent();
        StockNo = intent.getStringExtra("StockNo");
        Activity = intent.getStringExtra("Activity");
        // The details load runs only when online; offline, the fields stay empty behind the error
        // dialog.
        if (Helper.isOnline(this)) {
            stockdetails();
        } else {
            Helper.ErrorAlertDialog(this,"Sorry! please check your internet connection and try again");
        }
        rv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In UPDATE mode a tap validates and saves. In EDIT mode it unlocks the three
                // fields and the add button, which stockdetails disabled, and switches the label
                // so the next tap saves.
                if(tx_save.getText().equals("UPDATE"))
                {
                    get_validation();
                }
                else if(tx_save.getText().equals("EDIT"))
                {
                    tx_save.setText("UPDATE");
                    rv_edit.setBackgroundColor(getResources().getColor(R.color.green));
                    tx_save.setTextColor(getResources().getColor(R.color.wheat));
                    et_description.setEnabled(true);
                    et_exDescription.setEnabled(true);
                    et_partno.setEnabled(true);
                    btn_wo_attachment_add.setVisibility(View.VISIBLE);
                }
            }
        });

        rv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bottom sheet with a location card. Choosing it opens the location screen for the
                // same stock number, passes the caller name on and finishes this screen.
                View bottonview = getLayoutInflater().inflate(R.layout.stockbottonitems, null);
                final BottomSheetDialog dialog = new BottomSheetDialog(StockMasterDetails.this);
                dialog.setContentView(bottonview);
                final ImageView iv_close = (ImageView)bottonview.findViewById(R.id.iv_close);
                final CardView cv_loc = (CardView)bottonview.findViewById(R.id.cv_loc);
                dialog.show();
                cv_loc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent i = new Intent(StockMasterDetails.this,StockMasterLocation.class).putExtra("StockNo",StockNo).putExtra("Activity",Activity);
                        startActivity(i);
                        finish();
                    }
                });

                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as Exit; any Activity value other than the two names does nothing.
                if(Activity.equals("StockBelowMin"))
                {
                    startActivity(new Intent(StockMasterDetails.this, StockBelowMinQuantity.class));
                    finish();
                }
                else if(Activity.equals("StockMaster"))
                {
                    startActivity(new Intent(StockMasterDetails.this, StockMaster.class));
                    finish();
                }
            }
        });

        btn_wo_attachment_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker allows up to 10 images; the result comes back to onActivityResult under
                // code 30.
                new GligarPicker().requestCode(PICKER_REQUEST_CODE).limit(10).withActivity(StockMasterDetails.this).show();
            }
        });
        // The adapter is built over imagesList_new and given the delete script path; insertImage
        // later reads its workOrderAttachments to find new images.
        stockMasterAttachment = new WorkOrderAttachment(StockMasterDetails.this,imagesList_new);
        stockMasterAttachment.deleteService = "/delete_inventory_location_file.php";
        stockMasterAttachment.activateButtons(false);
        // Two-column grid. Nested scrolling is off, so the grid scrolls with the enclosing page.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        rv_wo_attachment.setLayoutManager(mLayoutManager);
            stockMasterAttachment.notifyDataSetChanged();
        rv_wo_attachment.setNestedScrollingEnabled(false);
        rv_wo_attachment.setHasFixedSize(true);
        rv_wo_attachment.setItemAnimator(new DefaultItemAnimator());
        rv_wo_attachment.setAdapter(stockMasterAttachment);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return here, so data is read only after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_PICKER) {
            // The picker returns the chosen paths in the "images" string array. Each path is
            // compressed, and only those that produced a file are added to the grid.
            String[] pathsList = data.getExtras().getStringArray("images");
            for (int i = 0; i < pathsList.length; i++) {
                String file = compressImage(pathsList[i]);
                if (file == null) continue;
                setFile(file);
            }
        }

    }

    /**
     * Writes a JPEG copy whose longer side is at most 1080, rotated upright from EXIF data, and
     * returns its path. It returns null when the file has no readable size, when decoding or
     * allocation runs out of memory, or when the output file can't be opened. It also sets
     * filename, which getFilename uses for the output name.
     */
    public String compressImage(String imagePath) {
        filename = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

        // The first pass reads only the dimensions (bmp stays null), so the full image is not
        // loaded just to measure it.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        // Files that can't be decoded report no size and are skipped here.
        if (actualHeight <= 0 || actualWidth <= 0) {
            return null;
        }

        float imgRatio = (float) actualWidth / (float) actualHeight;
        float maxRatio = 1.0F;

        // The target keeps the aspect ratio with the longer side at 1080. Example: 4000x3000 has
        // ratio 1.33 and scale 1080/4000 = 0.27, so the target is 1080x810; 3000x4000 becomes
        // 810x1080; a square above 1080 becomes 1080x1080. Smaller images keep their size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }
        // Subsampling makes the decoder load a reduced bitmap near the target. For 4000x3000 the
        // factor is 4, so about 1000x750 is decoded.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            // Out-of-memory errors from either allocation are caught and fall through to the null
            // check below, so the method returns null instead of crashing.
            bmp = BitmapFactory.decodeFile(imagePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();

        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        if (bmp == null || scaledBitmap == null) {
            if (bmp != null) {
                bmp.recycle();
            }
            return null;
        }

        // After the real decode, outWidth and outHeight hold the subsampled size, so these ratios
        // stretch it to the exact target: 1080/1000 = 1.08 and 810/750 = 1.08 in the example.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0F;
        float middleY = actualHeight / 2.0F;

        Matrix scaleMatrix = new Matrix();
        // Scaling about the centre, with the bitmap drawn centred on that point, fills the target.
        // The 1000x750 bitmap is placed at (40, 30) and grows 1.08 times around (540, 405), so its
        // left edge lands at 540 - 500 x 1.08 = 0.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        // The subsampled source is released once drawn; only the scaled copy is kept.
        if (bmp != null) {
            bmp.recycle();
        }

        ExifInterface exif;
        try {
            exif = new ExifInterface(imagePath);

            // EXIF orientations 6, 3 and 8 turn the image 90, 180 and 270 degrees. Any other
            // value, including the default 0 when the tag is absent, leaves the identity matrix.
            // If EXIF can't be read, the unrotated bitmap is saved.
            int orientation = exif.getAttributeInt("Orientation", 0);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90.0F);
            } else if (orientation == 3) {
                matrix.postRotate(180.0F);
            } else if (orientation == 8) {
                matrix.postRotate(270.0F);
            }
            // Creating the bitmap with the matrix returns a rotated copy, so a 90 degree turn
            // swaps the sides: 1080x810 becomes 810x1080.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path comes from filename, so two picks with the same file name write to the same
        // path and the later one replaces the earlier.
        String filepath = getFilename();
        FileOutputStream out;
        try {
            out = new FileOutputStream(filepath);
            // JPEG quality 50 on the 0-100 scale.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return filepath;
    }

    /**
     * Picks the decoder subsample factor: the rounded smaller of the height and width ratios to
     * the requested size, raised until the sampled pixel count is at most twice the requested
     * count. Example: 4000x3000 to 1080x810 gives ratios of 3.70, which round to 4. Then
     * 12,000,000 / 16 = 750,000 is under the cap of 1,749,600, so 4 is returned. An image already
     * within the target gets 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Creates a "compressed_images" folder under external storage if needed and returns the path
     * of "IMG_" plus the current filename inside it, recording that name in mImageName. If the
     * folder can't be created, opening the file in compressImage fails and that method returns
     * null.
     */
    public String getFilename() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "compressed_images");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        mImageName = "IMG_" + filename;
        Log.d("Image", "WK IMAGE FILE NAME : " + mImageName);
        String uriString = (mediaStorageDir.getAbsolutePath() + "/" + mImageName);
        return uriString;
    }

    /**
     * Adds a picked image to the grid as a "New" image from "mobile", using the local compressed
     * path as both the thumbnail and full-size link. insertImage relies on these markers to choose
     * which files to upload.
     */
    void setFile(String uri) {

        Log.d("Image", "Image URL: " + uri);

        WorkorderAttachment workorderAttachment = new WorkorderAttachment();

           workorderAttachment.setType("image");
           workorderAttachment.setFile_name(mImageName);
           workorderAttachment.setRef_type("Gallery_image");
           workorderAttachment.setThumbnail_link(uri);
           workorderAttachment.setFull_size_link(uri);
           workorderAttachment.setFile_source("mobile");
           workorderAttachment.setExist("New");
        imagesList_new.add(workorderAttachment);
        stockMasterAttachment.activateButtons(true);
        stockMasterAttachment.notifyDataSetChanged();
        Log.d("Image", "" + imagesList_new.size());
    }

    // Stock Details

    public void stockdetails()
    {
        // The spinner stays up through the chained Image() call; each failure path dismisses it.
        progressBar.show();
        Log.d(TAG, "get_inventory_by_params: "+BaseURL + "/get_inventory_by_params.php?itm_mst_stockno=" + StockNo + "&status=ACT&site_cd=" + sitecode);
        // GET for active items with this stock number at the selected site; the stock number and
        // site code go into the query as given.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_inventory_by_params.php?itm_mst_stockno=" + StockNo + "&status=ACT&site_cd=" + sitecode,

                new Response.Listener<String>() {

                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);

                            String status = obj.getString("status");

                            // The response must carry "status" and "message"; if either is
                            // missing, getString throws and the catch below shows the raw
                            // response.
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                JSONObject object = obj.getJSONObject("data");

                                // Each item overwrites the same views and itm_mst_rowid, so when
                                // several items come back, the last one is shown and used by later
                                // requests.
                                JSONArray array_sc = object.getJSONArray("itm");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    itm_mst_rowid = sc_Object.getString("itm_mst_rowid");
                                    tv_stockno.setText(sc_Object.getString("itm_mst_stockno"));
                                    tv_masterlocation.setText(sc_Object.getString("itm_mst_mstr_locn"));
                                    tv_costcenter.setText(sc_Object.getString("itm_mst_costcenter"));
                                    et_description.setText(sc_Object.getString("itm_mst_desc"));
                                    tv_commoditycode.setText(sc_Object.getString("itm_mst_com_code"));
                                    tv_stockgroup.setText(sc_Object.getString("itm_mst_itm_grp"));
                                    tv_issueUOM.setText(sc_Object.getString("itm_det_issue_uom"));
                                    tv_receiveUOM.setText(sc_Object.getString("itm_det_rcv_uom"));
                                    et_partno.setText(sc_Object.getString("itm_mst_partno"));
                                    et_exDescription.setText(sc_Object.getString("itm_mst_ext_desc"));

                                    // Numbers arrive as strings; a value that doesn't parse throws
                                    // and is caught below. Example: "1234.5" shows as 1234.50 with
                                    // the plain pattern and as 1,234.50 for the grouped total on
                                    // hand.
                                    String isseu = sc_Object.getString("itm_mst_issue_price");
                                    String order = sc_Object.getString("itm_det_order_pt");
                                    String total = sc_Object.getString("itm_mst_ttl_oh");
                                    String max = sc_Object.getString("itm_det_maximum");
                                    float f1 = Float.parseFloat(isseu);
                                    float f2 = Float.parseFloat(total);
                                    float  f3 = Float.parseFloat(order);
                                    float f4 = Float.parseFloat(max);
                                    DecimalFormat lFormatter=new DecimalFormat("##0.00");
                                    DecimalFormat formatter=new DecimalFormat( "#,###,###,##0.00");
                                    tv_issueprice.setText(lFormatter.format(f1));
                                    tv_totaloh.setText(formatter.format(f2));
                                    tv_orderpoint.setText(lFormatter.format(f3));
                                    tv_ordermax.setText(lFormatter.format(f4));

                                    // Fields reopen read-only after every load; the EDIT tap
                                    // unlocks them.
                                    et_description.setEnabled(false);
                                    et_exDescription.setEnabled(false);
                                    et_partno.setEnabled(false);
                                    btn_wo_attachment_add.setVisibility(View.GONE);
                                }

                                // A top-level "Order" value of "Invisible" hides the order point
                                // quantity; any other value shows it.
                                String GetOrder = obj.getString("Order");
                                if (GetOrder.equals("Invisible")) {
                                    tv_orderpointqty.setVisibility(View.INVISIBLE);
                                } else {
                                    tv_orderpointqty.setVisibility(View.VISIBLE);
                                }

                                // Attachments load only after the item is read, because Image()
                                // sends the itm_mst_rowid set above.
                                if (Helper.isOnline(StockMasterDetails.this)) {
                                    Image();
                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(StockMasterDetails.this,"Sorry! please check your internet connection and try again");
                                }
                            }

                            else
                            {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockMasterDetails.this,message);
                            }


                        } catch (Exception e) {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockMasterDetails.this,response);
                        }
                    }
                }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockMasterDetails.this,error.toString());
            }
        });
        // Timeout of 5000 ms, one retry and a backoff multiplier of 1.0, so the retry waits the
        // same time; every Volley request on this screen uses this policy.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0F));
        requestQueue.add(stringRequest);

    }

    /**
     * Loads the item's attachments and rebuilds imagesList_new from them, each marked "Exist",
     * replacing whatever the list held.
     */
    public void Image() {
        // Folder name is taken from the last segment of the base URL
         String[] sPlit = BaseURL.split("-|\\.");
        // Each pass assigns the last piece, so lastOne ends as the text after the final '-' or
        // '.'. Splitting that on '/' the same way leaves folder as its last segment. Example:
        // "abc-def.ghi/jkl" gives lastOne "ghi/jkl" and folder "jkl"; a trailing '/' yields the
        // same folder because split drops trailing empty strings.
        for (int i=0; i<sPlit.length;i++)
        {
            lastOne = sPlit[sPlit.length-1];
            System.out.println("UEG "+lastOne);
        }
        String[] sPlit1 = lastOne.split("/");
        for (int i=0; i<sPlit1.length;i++)
        {
            folder = sPlit1[sPlit1.length-1];
            System.out.println("get_empid "+folder);
        }
        Log.d(TAG, "Image url "+BaseURL + "/get_inventory_location_attachment_by_params.php?site_cd=" + sitecode + "&rowid="+itm_mst_rowid+"&type=P&url="+BaseURL+"&folder="+folder+"&dvc_id="+dvc_id);

        // Site, item row id, type A, the full base URL, the derived folder and the device id are
        // sent as query parameters.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_inventory_location_attachment_by_params.php?site_cd=" + sitecode + "&rowid="+itm_mst_rowid+"&type=A&url="+BaseURL+"&folder="+folder+"&dvc_id="+dvc_id,

                new Response.Listener<String>() {

                    public void onResponse(String response) {
                        Log.d(TAG, "Image"+response);

                        try {
                            JSONObject obj = new JSONObject(response);

                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                // Clearing first makes a reload replace the grid rather than
                                // append to it; picked images not yet uploaded are dropped as
                                // well.
                                imagesList_new.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                if (array_sc.length() > 0) {
                                    for (int i = 0; i < array_sc.length(); i++) {
                                        JSONObject sc_Object = array_sc.getJSONObject(i);
                                        WorkorderAttachment workOrderAttachmentList = new WorkorderAttachment();
                                        workOrderAttachmentList.setRowid(sc_Object.getString("rowid"));
                                        workOrderAttachmentList.setFile_name(sc_Object.getString("file_name"));
                                        workOrderAttachmentList.setFile_source(sc_Object.getString("file_source"));
                                        workOrderAttachmentList.setFull_size_link(sc_Object.getString("full_size_link"));
                                        workOrderAttachmentList.setThumbnail_link(sc_Object.getString("thumbnail_link"));
                                        // The extension decides the ref type: .pdf also forces
                                        // type "pdf" with the online image marker, .mp4 gets the
                                        // online video marker, and all other names get the online
                                        // image marker.
                                        workOrderAttachmentList.setType(sc_Object.getString("type"));
                                        String file_name = sc_Object.getString("file_name");
                                        if (file_name.endsWith(".pdf")) {
                                            workOrderAttachmentList.setType("pdf");
                                            workOrderAttachmentList.setRef_type("onilne_image");
                                        } else if (file_name.endsWith(".mp4")) {
                                            workOrderAttachmentList.setRef_type("onilne_video");
                                        } else {
                                            workOrderAttachmentList.setRef_type("onilne_image");
                                        }

                                        // "Exist" marks server files, so insertImage skips them
                                        // when collecting uploads.
                                        workOrderAttachmentList.setExist("Exist");
                                        imagesList_new.add(workOrderAttachmentList);
                                    }
                                    stockMasterAttachment.activateButtons(false);
                                    stockMasterAttachment.notifyDataSetChanged();
                                    progressBar.dismiss();
                                } else {
                                    progressBar.dismiss();
                                }

                            }

                            else
                            {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockMasterDetails.this,message);
                            }

                        } catch (Exception e) {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockMasterDetails.this,response);
                        }
                    }
                }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockMasterDetails.this,error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0F));
        requestQueue.add(stringRequest);

    }

    /**
     * Checks the fields in order and stops at the first failure, so only one error shows: an empty
     * description, then an empty extended description, then a part number whose text is exactly
     * "null". An empty part number passes. Only when all checks pass, the label reads UPDATE and
     * the device is online does it call update_stockmaster.
     */
    public  void get_validation()
    {


        // The checks use untrimmed text, so a value of only spaces passes and is saved as an empty
        // string after trimming.
        if (et_description.getText().toString().length() == 0) {
            tv_description.setError("Please Enter the Description");
            isValid = false;
        }
        else
        {
            isValid = true;
            tv_description.setErrorEnabled(false);
            str_description = et_description.getText().toString().trim();
            if (et_exDescription.getText().toString().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please Entry Extended Description", Toast.LENGTH_LONG).show();
                tv_ex_Description.setError("Please Entry Extended Description");
                isValid = false;
            }
            else
            {
                isValid = true;
                tv_ex_Description.setErrorEnabled(false);
                str_ex_description = et_exDescription.getText().toString().trim();
                if (et_partno.getText().toString().equals("null")) {
                    Toast.makeText(getApplicationContext(), "Please Entry Part No", Toast.LENGTH_LONG).show();
                    tv_partno.setError("Please Entry Part No");
                    isValid = false;
                }
                else
                {
                    isValid = true;
                    tv_partno.setErrorEnabled(false);
                    str_partno = et_partno.getText().toString().trim();

                }
            }
        }
        if(isValid)
        {
            if(tx_save.getText().equals("UPDATE"))
            {
                if(Helper.isOnline(this))
                {
                    update_stockmaster();
                }
                else
                {
                    Helper.ErrorAlertDialog(this,"Sorry! please check your internet connection and try again");
                }
            }
        }
    }

    /**
     * Saves the edited fields with a GET request, and on SUCCESS passes the row id and the server
     * message to insertImage. The three text values are encoded with Uri.encode so spaces and
     * symbols survive the query string; the log line prints them unencoded.
     */
    public void update_stockmaster()
    {

        Log.d(TAG, "update_inventory_location URL : "+BaseURL + "/update_inventory_location.php?site_cd=" + sitecode+"&partno="+str_partno+"&ext_desc="+str_ex_description+"&mst_desc="+str_description+"&EMPID="+LOGINID+"&RowID="+itm_mst_rowid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/update_inventory_location.php?site_cd=" + sitecode+"&partno="+Uri.encode(str_partno)+"&ext_desc="+Uri.encode(str_ex_description)+"&mst_desc="+Uri.encode(str_description)+"&EMPID="+LOGINID+"&RowID="+itm_mst_rowid,

                new Response.Listener<String>() {

                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);

                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS"))
                            {
                                // The update's message is carried forward so the final dialog
                                // shows it after the upload step.
                                insertImage(itm_mst_rowid,message);
                            }
                            else
                            {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockMasterDetails.this,message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockMasterDetails.this,response);
                        }
                    }
                }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockMasterDetails.this,error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0F));
        requestQueue.add(stringRequest);



    }

    /**
     * Uploads the images picked since the last load through OkHttpAPI, sending a JSON body with
     * row id, site, employee, folder, device id and login. The listener is set before execute so
     * it receives the result. With nothing to upload, it shows messages as a toast and exits at
     * once.
     */
    public void insertImage(String rowid, final String messages)
    {

        // Recomputes folder from BaseURL exactly as Image() does, so the upload sends the same
        // folder value as the attachment query.
        String[] sPlit = BaseURL.split("-|\\.");
        for (int i=0; i<sPlit.length;i++)
        {
            lastOne = sPlit[sPlit.length-1];
            System.out.println("UEG "+lastOne);
        }
        String[] sPlit1 = lastOne.split("/");
        for (int i=0; i<sPlit1.length;i++)
        {
            folder = sPlit1[sPlit1.length-1];
            System.out.println("get_empid "+folder);
        }
       OkHttpAPI.OkHttpAsync okHttpApi = new OkHttpAPI.OkHttpAsync(this);
        okHttpApi.setListener(result -> {
            // If the result is not valid JSON, status stays null: the raw result is shown and
            // neither branch below runs, so the screen stays open.
            String status = null;
            String message = null;
            if (result != null)
            {
                try {
                    JSONObject jresponse = new JSONObject(result.toString());
                    status = jresponse.getString("status");
                    message = jresponse.getString("message");


                } catch (JSONException e1) {

                    e1.printStackTrace();
                    Helper.ErrorAlertDialog(this,result.toString());
                    progressBar.dismiss();
                }
                if("SUCCESS".equals(status))
                {

                    // On success the local compressed copies of "mobile" entries are deleted; a
                    // failed delete is only logged.
                    for (int k1 = 0; k1 < imagesList.size(); k1++) {

                        if (imagesList.get(k1).getFile_source().equals("mobile")) {
                            File fdelete = new File(imagesList.get(k1).getFull_size_link());
                            if (fdelete.exists()) {
                                if (fdelete.delete()) {
                                    System.out.println("file Deleted :" + String.valueOf(imagesList.get(k1)));
                                } else {
                                    System.out.println("file not Deleted :" + String.valueOf(imagesList.get(k1)));
                                }
                            }
                        }

                    }
                    progressBar.dismiss();
                    // The dialog shows the update message passed in, not the upload's own; OK
                    // leads to Exit.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Success").setMessage(messages).setCancelable(false)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    Exit();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                else if (status != null)
                {
                    progressBar.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Success").setMessage(message).setCancelable(false)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    Exit();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }

            }
            else
            {
                // A null result deletes the local copies, clears both upload lists, shows an error
                // and leaves the screen.
                progressBar.dismiss();
                for (int k1 = 0; k1 < imagesList.size(); k1++) {

                    if (imagesList.get(k1).getFile_source().equals("mobile")) {
                        File fdelete = new File(imagesList.get(k1).getFull_size_link());
                        if (fdelete.exists()) {
                            if (fdelete.delete()) {
                                System.out.println("file Deleted :" + String.valueOf(imagesList.get(k1)));
                            } else {
                                System.out.println("file not Deleted :" + String.valueOf(imagesList.get(k1)));
                            }
                        }
                    }

                }
                imagesList.clear();
                imagesListToUpload.clear();
                Helper.ErrorAlertDialog(this,"uploaded file failed");
                Exit();
            }

        });

        Gson gson = new GsonBuilder().create();
        // Body fields for the upload; org.json drops a key whose value is null, such as a missing
        // preference.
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
        }

        // Gson serializes the JSONObject's internal map as "nameValuePairs"; the server expects "data"
        String json = gson.toJson(combined)
                .replace("nameValuePairs", "data");
        Log.d(TAG, json);
     // Each new grid entry is copied with its links and marked as a mobile gallery image to upload.
     for (int j = 0; j < stockMasterAttachment.workOrderAttachments.size(); j++) {
                // Entries marked "Exist" came from the server and are skipped, so only images
                // picked on this screen are queued.
                if (!"New".equals(stockMasterAttachment.workOrderAttachments.get(j).getExist())) continue;
                WorkorderAttachment workorderAttachment = new WorkorderAttachment();
                workorderAttachment.setRef_type("Gallery_image");
                workorderAttachment.setType("image");
                workorderAttachment.setThumbnail_link(stockMasterAttachment.workOrderAttachments.get(j).getThumbnail_link());
                workorderAttachment.setFull_size_link(stockMasterAttachment.workOrderAttachments.get(j).getFull_size_link());
                workorderAttachment.setFile_source("mobile");
                workorderAttachment.setExist("New");
                imagesList.add(workorderAttachment);
            }

        // Only entries from the device go to the upload list; every entry copied above has source
        // "mobile".
        for (int k = 0; k < imagesList.size(); k++) {

            if (imagesList.get(k).getFile_source().equals("mobile")) {
                imagesListToUpload.add(imagesList.get(k));
            }
        }


        if (imagesListToUpload.size() > 0) {
            // The "Insert" call sends the JSON and the image list to the insert script; the result
            // arrives in the listener set above.
            okHttpApi.execute("Insert", null, BaseURL+"/insert_inventory_location_image_file.php", json, imagesListToUpload);
        } else {
            progressBar.dismiss();
            Toast.makeText(getApplicationContext(), messages, Toast.LENGTH_LONG).show();
            Exit();
        }

    }
    @Override
    protected void onDestroy()
    {
        // Stopping the queue halts its dispatchers, so no queued request is sent after the screen
        // is destroyed.
        if (requestQueue != null)
        {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Back press skips the default behaviour and routes through Exit.
        Exit();
    }
    /**
     * Opens the list screen named by the Activity extra and finishes this one; any other value
     * leaves the screen open, including on back press.
     */
    public void Exit()
    {
        if(Activity.equals("StockBelowMin"))
        {
            startActivity(new Intent(StockMasterDetails.this, StockBelowMinQuantity.class));
            finish();
        }
        else if(Activity.equals("StockMaster"))
        {
            startActivity(new Intent(StockMasterDetails.this, StockMaster.class));
            finish();
        }
    }
}
