/*
 * Shows image attachments as thumbnails in a RecyclerView, opens a full-screen zoomable viewer
 * when a thumbnail is tapped, and removes attachments. An attachment of type "New" is dropped from
 * the list right away. Any other attachment needs a yes/no confirmation, then a server delete
 * request, and it leaves the list only after the server answers with status "SUCCESS" and the user
 * presses Ok. activateButtons shows or hides the remove buttons on all rows together and redraws
 * the list. The server base URL and the site code for the request are read from shared
 * preferences.
 */
package com.talratec.cmms.Adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.talratec.cmms.Helper.AlertDialogYesNo;
import com.talratec.cmms.Modal.ImageAttachment;
import com.talratec.cmms.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import org.json.JSONObject;

public class StockMasterAttachment extends RecyclerView.Adapter<StockMasterAttachment.ViewHolder> {
    Context context;
    /**
     * The caller's list object is held directly, so every removal below also changes the caller's
     * list.
     */
    public List<ImageAttachment> imageAttachments;
    /**
     * Decides whether remove buttons are visible on each bound row. Only activateButtons sets it.
     */
    Boolean activate;

    public StockMasterAttachment(Context ctx, List<ImageAttachment> imagelist) {
        context = ctx;
        imageAttachments = imagelist;
    }
    @NonNull
    @Override
    public StockMasterAttachment.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.image, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull StockMasterAttachment.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The click handlers below capture this bind-time position and use it when they remove the
        // row.
        final ImageAttachment imageAttachment = imageAttachments.get(position);
        Log.d("Tag", "File Name " + imageAttachment.getSiteCode());
        // Read from getSiteCode. The tap handler only checks it for null, and both of its outcomes
        // open the same viewer.
        final String type = imageAttachment.getSiteCode();
        // Glide loads the thumbnail link in the background and shows the spinner drawable until
        // the image arrives.
        Glide.with(context).load(imageAttachment.getThumbnail_link()).centerInside().placeholder(R.drawable.loading_spinner).into(holder.iv_wo_attachment_image);
        holder.ib_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For type "New" the row is removed locally, with no dialog and no request. Any
                // other type asks for confirmation first and then calls the server.
                if (imageAttachment.getImagetype().toString().trim().equals("New")){
                    removeAt(position);
                }
                else
                {
                    AlertDialogYesNo.getConfirmDialog(context, "Delete Image", "Do you want to delete this image?", "Yes", "No", true, new AlertDialogYesNo(){
                        @Override
                        public void PositiveMethod(DialogInterface dialog, int id){
                            // The trimmed row ID is the only attachment identifier sent in the
                            // delete request.
                            String rowID= imageAttachment.getRowID().toString().trim();
                            delete_workorder_attachment_file(rowID,position);
                        }

                        @Override
                        public void NegativeMethod(DialogInterface dialog, int id) {

                        }});
                }

            }
        });
        holder.iv_wo_attachment_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the four branches below builds the same full-screen dialog with the
                // thumbnail link loaded into a PhotoView, so every tap shows the same viewer.
                String ImageType = imageAttachment.getImagetype().toString().trim();
                if(type==null){
                    if (ImageType.equals("New")) {
                        // The full-screen theme makes the dialog cover the screen. In the dialog
                        // layout, the button with id ib_remove only closes the viewer and deletes
                        // nothing.
                        android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mView = inflater.inflate(R.layout.dialog_custom_layout, null);
                        PhotoView photoView = mView.findViewById(R.id.iv_wr_reference_image);
                        ImageButton imageButton = mView.findViewById(R.id.ib_remove);
                        Glide.with(context).load(imageAttachment.getThumbnail_link()).centerInside().placeholder(R.drawable.loading_spinner).into(photoView);
                        mBuilder.setView(mView);
                        final android.app.AlertDialog mDialog = mBuilder.create();
                        imageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    } else {
                        android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mView = inflater.inflate(R.layout.dialog_custom_layout, null);
                        PhotoView photoView = mView.findViewById(R.id.iv_wr_reference_image);
                        ImageButton imageButton = mView.findViewById(R.id.ib_remove);
                        Glide.with(context).load(imageAttachment.getThumbnail_link()).centerInside().placeholder(R.drawable.loading_spinner).into(photoView);
                        mBuilder.setView(mView);
                        final android.app.AlertDialog mDialog = mBuilder.create();
                        imageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }
                }
                else
                {

                    if (ImageType.equals("New")) {
                        android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mView = inflater.inflate(R.layout.dialog_custom_layout, null);
                        PhotoView photoView = mView.findViewById(R.id.iv_wr_reference_image);
                        ImageButton imageButton = mView.findViewById(R.id.ib_remove);
                        Glide.with(context).load(imageAttachment.getThumbnail_link()).centerInside().placeholder(R.drawable.loading_spinner).into(photoView);
                        mBuilder.setView(mView);
                        final android.app.AlertDialog mDialog = mBuilder.create();
                        imageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    } else {
                        android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mView = inflater.inflate(R.layout.dialog_custom_layout, null);
                        PhotoView photoView = mView.findViewById(R.id.iv_wr_reference_image);
                        ImageButton imageButton = mView.findViewById(R.id.ib_remove);
                        Glide.with(context).load(imageAttachment.getThumbnail_link()).centerInside().placeholder(R.drawable.loading_spinner).into(photoView);
                        mBuilder.setView(mView);
                        final android.app.AlertDialog mDialog = mBuilder.create();
                        imageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }
                }

            }
        });
        // Visibility is set on every bind because holders are reused. Without the else branch, a
        // recycled row could keep a button that should be hidden.
        if(activate){
            holder.ib_remove.setVisibility(View.VISIBLE);
        }
        else{
            holder.ib_remove.setVisibility(View.GONE);
        }
    }
    /**
     * Removes a row without contacting the server. notifyItemRangeChanged makes the rows after it
     * bind again, so the positions captured by their click handlers match the shifted list. For
     * example, after index 1 of [A, B, C] is removed, C moves to index 1 and is bound again with
     * position 1.
     */
    public void removeAt(int position){
        imageAttachments.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,imageAttachments.size());
    }
    /**
     * Applies to every row at once. The full redraw lets each visible row pick up the new button
     * visibility.
     */
    public void activateButtons(boolean l){
        activate=l;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imageAttachments.size();
    }

    /**
     * Holds the thumbnail view and the remove button of one row. Click handlers are attached in
     * onBindViewHolder, not here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_wo_attachment_image;
        ImageButton ib_remove;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_wo_attachment_image=itemView.findViewById(R.id.iv_wr_reference_image);
            ib_remove = itemView.findViewById(R.id.ib_remove);
        }
    }

    /**
     * Deletes one attachment on the server by its row ID, then reports the server's reply in a
     * dialog. A non-cancelable spinner blocks input while the request runs, and it is dismissed on
     * every outcome: success, error status, unreadable reply and network error. The position is
     * used only after success, to remove the same row locally.
     */
    public void delete_workorder_attachment_file(String rowid, int position){

        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        progressBar.show();
        // Both keys come from the "MyPREFERENCES" file and are null if they were never stored.
        SharedPreferences preferences = context.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        preferences.edit();
        final String BaseURL = preferences.getString("URL", null);
        final String sitecode =  preferences.getString("SelectSiteCode", null);
        //        Volley function starts here

        final RequestQueue requestQueue = Volley.newRequestQueue(context);
        // A GET request to delete_inventory_location_file.php under the stored base URL, with the
        // site code and row ID added to the query string as they are.
        StringRequest stringRequest=new StringRequest(Request.Method.GET, BaseURL + "/delete_inventory_location_file.php?site_cd=" +sitecode+ "&RowID=" + rowid,
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        Log.d("Image Delete", response);
                        // Each call creates its own request queue, and that queue is stopped as
                        // soon as a response or an error comes back.
                        requestQueue.stop();
                        JSONObject obj = null;
                        try {
                            // The reply must be JSON with string fields "status" and "message". If
                            // it is not JSON or either field is missing, JSONException goes to the
                            // catch below.
                            obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // Only the status "SUCCESS" leads to removal. Any other status shows
                            // the server's message and leaves the list as it was.
                            if (status.equals("SUCCESS")) {
                                progressBar.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Success")
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // The row is removed only when the user presses Ok,
                                                // at the position captured when the row was bound.
                                                // The same two notifications as removeAt keep the
                                                // later rows' positions in step.
                                                imageAttachments.remove(position);
                                                notifyItemRemoved(position);
                                                notifyItemRangeChanged(position,imageAttachments.size());
                                            }
                                        });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else {
                                progressBar.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Error")
                                        .setMessage(message)
                                        .setPositiveButton("Ok", null);
                                builder.create().show();
                            }
                        } catch (Exception e) {
                            // If the reply cannot be read, the spinner closes with no message, and
                            // the list stays as it was.
                            e.printStackTrace();
                            progressBar.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, and timeouts after all retries, end here: the spinner closes,
                // no dialog is shown and the list is unchanged.
                requestQueue.stop();
                progressBar.dismiss();
                error.printStackTrace();
            }
        });

        // Each attempt waits up to 5000 ms. Volley's default retry count and backoff multiplier
        // are kept.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
        //        Volley function ends here
    }
}
