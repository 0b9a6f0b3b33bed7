/*
 * Shows a work request's attachments in a RecyclerView and renders each row as a video, a
 * Glide-loaded image or a fixed PDF icon, chosen by its type and reference type. Tapping an image
 * opens it full-screen in a zoomable PhotoView, tapping a PDF hands its link to an external
 * viewer, and tapping a video plays it full-screen with media controls. The remove button drops
 * items marked "New" from the list at once; for other items it asks the server to delete them with
 * a Volley GET, and the row is removed only after the user accepts the success dialog. The
 * `activate` flag, set through activateButtons, decides on every bind whether remove buttons are
 * shown.
 */
package com.talratec.cmms.Adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talratec.cmms.Helper.AlertDialogYesNo;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import org.json.JSONObject;

public class WorkRequestAttachment extends RecyclerView.Adapter<WorkRequestAttachment.ViewHolder> {
    /**
     * The list passed to the constructor is kept by reference, so removeAt and a successful server
     * delete shrink the caller's list as well.
     */
    public List<WorkorderAttachment> workOrderAttachments;
    Context context;
    /**
     * Holds the views inflated from R.layout.image; each bind shows either the image view or the
     * video view and hides the other.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_wo_attachment_image;
        ImageButton ib_remove;
        VideoView iv_wr_reference_video;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_wo_attachment_image = itemView.findViewById(R.id.iv_wr_reference_image);
            iv_wr_reference_video = itemView.findViewById(R.id.iv_wr_reference_video);
            ib_remove = itemView.findViewById(R.id.ib_remove);

        }
    }

    public WorkRequestAttachment(Context context, List<WorkorderAttachment> imagelist) {
        this.context = context;
        this.workOrderAttachments = imagelist;
    }
    /**
     * One controller shared by the adapter; every bind replaces it, so a video tap uses whichever
     * controller the most recent bind created.
     */
    MediaController mediaControls;
    @Override
    public WorkRequestAttachment.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.image, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final WorkRequestAttachment.ViewHolder holder, final int position) {
        // The position is captured as final here, and the remove handlers below use this bound
        // value as the index to delete.
        final  WorkorderAttachment imageAttachment = workOrderAttachments.get(position);
        Log.d("Tag","File Name "+imageAttachment.getSite_cd());
        final String Type=imageAttachment.getType();
        final String ref_type=imageAttachment.getRef_type();

            mediaControls = new MediaController(context);

        // Items whose reference type is "DB_video" or "DB_image" load from the local link; all
        // others load from the thumbnail link.
        if(Type.equals("video")) {
            if (ref_type.equals("DB_video")) {
                holder.iv_wr_reference_video.setVisibility(View.VISIBLE);
                holder.iv_wo_attachment_image.setVisibility(View.GONE);
                holder.iv_wr_reference_video.setVideoURI(Uri.parse(imageAttachment.getLocal_link()));
                holder.iv_wr_reference_video.requestFocus();
            } else {
                holder.iv_wr_reference_video.setVisibility(View.VISIBLE);
                holder.iv_wo_attachment_image.setVisibility(View.GONE);
                holder.iv_wr_reference_video.setVideoURI(Uri.parse(imageAttachment.getThumbnail_link()));
                holder.iv_wr_reference_video.requestFocus();
            }
        }
        else if(Type.equals("image"))
        {
            if (ref_type.equals("DB_image")) {

                holder.iv_wr_reference_video.setVisibility(View.GONE);
                holder.iv_wo_attachment_image.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageAttachment.getLocal_link())
                        .centerInside()
                        .placeholder(R.drawable.loading_spinner)
                        .into(holder.iv_wo_attachment_image);
            }
            else
            {
                holder.iv_wr_reference_video.setVisibility(View.GONE);
                holder.iv_wo_attachment_image.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageAttachment.getThumbnail_link())
                        .centerInside()
                        .placeholder(R.drawable.loading_spinner)
                        .into(holder.iv_wo_attachment_image);
            }
        }
        else if(Type.equals("pdf"))
        {

                holder.iv_wr_reference_video.setVisibility(View.GONE);
                holder.iv_wo_attachment_image.setVisibility(View.VISIBLE);
                // PDF rows show a bundled PDF drawable resized to 150x150 instead of the file's
                // content.
                Glide.with(context).load(R.drawable.pdf)
                        .fitCenter()
                        .apply(new RequestOptions().override(150, 150))
                        .placeholder(R.drawable.loading_spinner)
                        .into(holder.iv_wo_attachment_image);

        }

        holder.ib_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An exist value that trims to "New" removes the item from the local list with no
                // confirmation and no network call; any other value needs a connection and a
                // confirmed dialog before the server delete.
                if((imageAttachment.getExist()).toString().trim().equals("New"))
                {
                    removeAt(position);
                }
                else
                {
                    if(Helper.isOnline(context)) {

                        AlertDialogYesNo.getConfirmDialog(context, "Delete Image", "Do you want to delete this image?",
                                "Yes", "No", true, new AlertDialogYesNo() {
                                    @Override
                                    public void PositiveMethod(DialogInterface dialog, int id) {
                                        // The trimmed row id is what the server delete request
                                        // identifies the attachment by.
                                        String rowID = imageAttachment.getRowid().toString().trim();
                                        delete_workorder_attachment_file(rowID,position);
                                    }

                                    @Override
                                    public void NegativeMethod(DialogInterface dialog, int id) {

                                    }
                                });
                    }
                    else
                    {
                        // When offline, nothing is removed and only an error dialog is shown.
                        Helper.ErrorAlertDialogcontext(context,"Sorry! please check your internet connection and try again");
                    }

                }
            }
        });


        holder.iv_wo_attachment_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String ref_type=imageAttachment.getRef_type();
                // A full-screen theme makes the preview dialog cover the whole screen.
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                final View mView = (LayoutInflater.from(context)).inflate(R.layout.dialog_custom_layout,null);
                PhotoView photoView=(PhotoView) mView.findViewById(R.id.iv_wr_reference_image);
                VideoView videoView=(VideoView) mView.findViewById(R.id.iv_wr_reference_video);
                ImageButton imageButton=(ImageButton)mView.findViewById(R.id.ib_remove);

                    // The DB_image check on the reference type runs before the pdf check on the
                    // type, and every other case loads the thumbnail link into the PhotoView.
                    if (ref_type.equals("DB_image")) {
                        videoView.setVisibility(View.GONE);
                        Glide.with(context).load(imageAttachment.getLocal_link())
                                .centerInside()
                                .placeholder(R.drawable.loading_spinner)
                                .into(photoView);
                    }
                else if(Type.equals("pdf"))
                    {
                        videoView.setVisibility(View.GONE);
                        Uri webpage = Uri.parse(imageAttachment.getThumbnail_link());
                        if (!imageAttachment.getThumbnail_link().startsWith("http://") && !imageAttachment.getThumbnail_link().startsWith("https://")) {
                            webpage = Uri.parse("http://" + imageAttachment.getThumbnail_link());
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        // If no installed app can handle the link, the tap does nothing.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                        // Returning here keeps the empty full-screen dialog from being built and
                        // shown for PDFs.
                        return;

                    }
                    else {
                        videoView.setVisibility(View.GONE);
                        Glide.with(context).load(imageAttachment.getThumbnail_link())
                                .centerInside()
                                .placeholder(R.drawable.loading_spinner)
                                .into(photoView);
                    }

                mBuilder.setView(mView);
                final AlertDialog mDialog = mBuilder.create();
                // In the dialog layout the ib_remove button only closes the preview and deletes
                // nothing.
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            }
        });

holder.iv_wr_reference_video.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        final String ref_type=imageAttachment.getRef_type();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final View mView = (LayoutInflater.from(context)).inflate(R.layout.dialog_custom_layout,null);
        PhotoView photoView=(PhotoView) mView.findViewById(R.id.iv_wr_reference_image);
        VideoView videoView=(VideoView) mView.findViewById(R.id.iv_wr_reference_video);
        ImageButton imageButton=(ImageButton)mView.findViewById(R.id.ib_remove);

    // Same source rule as in the row: DB_video plays the local link and anything else plays the
    // thumbnail link, hiding the PhotoView in both cases.
    if (ref_type.equals("DB_video")) {
        photoView.setVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(imageAttachment.getLocal_link()));
        // Anchoring the controller to the dialog's VideoView puts the play and seek controls over
        // the full-screen player, not over the row.
        mediaControls.setAnchorView(videoView);
        videoView.setMediaController(mediaControls);
        videoView.requestFocus();
        videoView.start();
    }

        else {
        photoView.setVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(imageAttachment.getThumbnail_link()));
        mediaControls.setAnchorView(videoView);
        videoView.setMediaController(mediaControls);
        videoView.requestFocus();
        videoView.start();
    }

        mBuilder.setView(mView);
        final AlertDialog mDialog = mBuilder.create();
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
});
        // Read on every bind, so a change made through activateButtons reaches only rows that are
        // rebound, which is why activateButtons calls notifyDataSetChanged.
        if(activate){
            holder.ib_remove.setVisibility(View.VISIBLE);
        }else{
            holder.ib_remove.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the item, then notifies the removed slot and the range from it onward so that later
     * rows rebind and their click handlers pick up their shifted positions.
     */
    public void removeAt(int position) {
        workOrderAttachments.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, workOrderAttachments.size());
    }
    /**
     * Set only by activateButtons; onBindViewHolder reads it to show or hide the remove buttons.
     */
    Boolean activate;
    public void activateButtons(boolean status){
        activate = status;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return workOrderAttachments.size();
    }

    /**
     * Shows a non-cancelable spinner, then sends a GET with the site code and row id; the spinner
     * is dismissed on every outcome: success, a failure status, a parse error or a network error.
     */
    public void delete_workorder_attachment_file(final String rowid, final int position)
    {
        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        progressBar.show();

        // The base URL and the selected site code both come from the "MyPREFERENCES" store and
        // default to null when missing.
        SharedPreferences preferences = context.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        preferences.edit();
        String BaseURL = preferences.getString("URL", null);
        final String sitecode = preferences.getString("SelectSiteCode", null);
        // Each call builds its own request queue, and both callbacks stop it once the single
        // request finishes.
        final RequestQueue requestQueue = Volley.newRequestQueue(context);

        StringRequest  stringRequest = new StringRequest(
                Request.Method.GET,
                BaseURL+"/delete_workrequest_attachment_file.php?site_cd="+Uri.encode(sitecode)+"&RowID="+Uri.encode(rowid),
                new Response.Listener<String>(){
                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        Log.d("Image Delete",response);
                        // The response must be JSON with "status" and "message" keys; a missing
                        // key or a non-JSON body lands in the catch and shows a generic error.
                        try {
                            JSONObject obj = new JSONObject(response);

                            String status = (obj.getString("status"));
                            String message=(obj.getString("message"));
                            // Only the exact string "SUCCESS" counts as success; any other status
                            // shows the server's message and leaves the list unchanged.
                            if(status.equals("SUCCESS"))
                            {
                                progressBar.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Success")
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new
                                                DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // The row leaves the list only when the user taps Ok
                                                        // on the success dialog, not when the response
                                                        // arrives.
                                                        workOrderAttachments.remove(position);
                                                    notifyItemRemoved(position);
                                                    notifyItemRangeChanged(position, workOrderAttachments.size());
                                                    }
                                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();

                            }
                            else
                            {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialogcontext(context,message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialogcontext(context,"Sorry! the attachment could not be deleted, please try again");

                        }
                    }
                },
                new Response.ErrorListener(){
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialogcontext(context,"Sorry! the attachment could not be deleted, please try again");

                    }
                });

        // A 5000 ms timeout with one retry and a backoff multiplier of 1.0: the retry's timeout
        // grows to 5000 + 5000×1.0 = 10000 ms, so a failure is reported after about 15 seconds.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);


    }
}
