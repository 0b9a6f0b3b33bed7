/*
 * Shows a work order's attachments as a list of thumbnails, each with a remove button, and opens a
 * fullscreen preview when a thumbnail is tapped. Each row binds one ImageAttachment from
 * workOrderAttachments, and removeAt and a confirmed server delete both shrink that same list. An
 * attachment whose image type is "New" leaves the list at once. Any other attachment is deleted
 * through a GET request to the stored base URL, and it leaves the list only after the user taps Ok
 * on the success dialog. activateButtons must be called before any row binds, because activate
 * starts null and onBindViewHolder unboxes it to show or hide the remove buttons.
 */
package com.talratec.cmms.Adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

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

public class WorkOrderVideo_Attachment extends RecyclerView.Adapter<WorkOrderVideo_Attachment.ViewHolder> {


    /**
     * Glide, the dialogs, the inflater service, SharedPreferences and the Volley queue all use
     * this context. Because dialogs are shown from it, it must be able to host windows, as an
     * Activity can.
     */
    Context context;
    /**
     * This is the caller's list, held by reference, so removals made here also change the list the
     * caller holds.
     */
    public List<ImageAttachment> workOrderAttachments;
    /**
     * Null until activateButtons sets it. True shows every row's remove button and false hides
     * them.
     */
    Boolean activate;
    public WorkOrderVideo_Attachment(Context context, List<ImageAttachment> imagelist) {
        this.context = context;
        this.workOrderAttachments = imagelist;

    }

    @NonNull
    @Override
    public WorkOrderVideo_Attachment.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkOrderVideo_Attachment.ViewHolder holder, int position) {

        // position is the index at bind time, and the listeners below capture it. The removal
        // paths call notifyItemRangeChanged for this reason, so that later rows are rebound with
        // their shifted indices.
        final ImageAttachment imageAttachment = workOrderAttachments.get(position);
        Log.d("Tag","File Name "+imageAttachment.getSiteCode());
        // type comes from getSiteCode and is used only to choose between the null and non-null
        // preview branches.
        final String type = imageAttachment.getSiteCode();
        // centerInside scales the thumbnail down to fit without cropping, and the spinner drawable
        // shows until the load finishes.
        Glide.with(context)
                .load(imageAttachment.getThumbnail_link())
                .centerInside()
                .placeholder(R.drawable.loading_spinner)
                .into(holder.iv_wo_attachment_image);
        holder.ib_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getImagetype() must not be null. Example: with [A(New), B(saved)], removing A
                // drops index 0 with no server call, while removing B first asks for confirmation.
                if(imageAttachment.getImagetype().toString().trim().equals("New"))
                {
                    removeAt(position);
                }
                else {
                    AlertDialogYesNo.getConfirmDialog(context, "Delete Image", "Do you want to delete this image?", "Yes", "No", true, new AlertDialogYesNo() {
                        @Override
                        public void PositiveMethod(DialogInterface dialog, int id) {
                            // The trimmed RowID is sent to the server as the RowID query parameter
                            // and names the row to delete.
                            String rowID = imageAttachment.getRowID().toString().trim();
                            delete_workorder_attachment_file(rowID, position);
                        }

                        @Override
                        public void NegativeMethod(DialogInterface dialog, int id) {

                        }
                    });
                }
            }
        });

        holder.iv_wo_attachment_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both getImagetype() and getRef_type() must be non-null, because toString() is
                // called on each of them.
                String ImageType=imageAttachment.getImagetype().toString().trim();

                String Type=imageAttachment.getRef_type().toString().trim();

                // Every branch shows the same fullscreen preview. A ref type of exactly "video"
                // hides the PhotoView and plays the thumbnail link in the VideoView. Any other
                // value hides the VideoView and loads the thumbnail into the PhotoView.
                if (type==null)
                {if(ImageType.equals("New"))
                {
                    // The dialog layout is inflated with a null parent because the dialog supplies
                    // its own fullscreen window.
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(context,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View mView = inflater.inflate(R.layout.dialog_custom_layout, null);
                    final PhotoView imageView = (PhotoView) mView.findViewById(R.id.iv_wr_reference_image);
                    final VideoView videoView = (VideoView)mView.findViewById(R.id.iv_wr_reference_video);
                    // In the dialog layout, ib_remove works as a close button. It only dismisses
                    // the preview and deletes nothing.
                    ImageButton imageButton=(ImageButton) mView.findViewById(R.id.ib_remove);
                    if(Type.equals("video")){
                        imageView.setVisibility(View.GONE);
                        // For a video, the thumbnail link itself is parsed as the URI that the
                        // VideoView plays.
                        videoView.setVideoURI(Uri.parse(imageAttachment.getThumbnail_link()));
                        videoView.requestFocus();
                        videoView.start();
                    }
                    else
                    {
                        videoView.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(imageAttachment.getThumbnail_link())
                                .centerInside()
                                .placeholder(R.drawable.loading_spinner)
                                .into(imageView);

                    }

                    mBuilder.setView(mView);
                    // The dialog is created before the close listener is set, because the listener
                    // needs the mDialog reference.
                    final AlertDialog mDialog = mBuilder.create();
                    imageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                }
                else {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(context,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View mView = inflater.inflate(R.layout.dialog_custom_layout, null);
                    final PhotoView imageView = (PhotoView) mView.findViewById(R.id.iv_wr_reference_image);
                    final VideoView videoView = (VideoView)mView.findViewById(R.id.iv_wr_reference_video);
                    ImageButton imageButton=(ImageButton) mView.findViewById(R.id.ib_remove);
                    if(Type.equals("video")){
                        imageView.setVisibility(View.GONE);
                        videoView.setVideoURI(Uri.parse(imageAttachment.getThumbnail_link()));
                        videoView.requestFocus();
                        videoView.start();
                    }
                    else
                    {
                        videoView.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(imageAttachment.getThumbnail_link())
                                .centerInside()
                                .placeholder(R.drawable.loading_spinner)
                                .into(imageView);

                    }
                    mBuilder.setView(mView);
                    final AlertDialog mDialog = mBuilder.create();
                    imageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                }}
                    else{

                    if(ImageType.equals("New"))
                    {
                        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View mView = inflater.inflate(R.layout.dialog_custom_layout, null);
                        final PhotoView imageView = (PhotoView) mView.findViewById(R.id.iv_wr_reference_image);
                        final VideoView videoView = (VideoView)mView.findViewById(R.id.iv_wr_reference_video);
                        ImageButton imageButton=(ImageButton) mView.findViewById(R.id.ib_remove);
                        if(Type.equals("video")){
                            imageView.setVisibility(View.GONE);
                            videoView.setVideoURI(Uri.parse(imageAttachment.getThumbnail_link()));
                            videoView.requestFocus();
                            videoView.start();
                        }
                        else
                        {
                            videoView.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(imageAttachment.getThumbnail_link())
                                    .centerInside()
                                    .placeholder(R.drawable.loading_spinner)
                                    .into(imageView);

                        }

                        mBuilder.setView(mView);
                        final AlertDialog mDialog = mBuilder.create();
                        imageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }
                    else {
                        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View mView = inflater.inflate(R.layout.dialog_custom_layout, null);
                        final PhotoView imageView = (PhotoView) mView.findViewById(R.id.iv_wr_reference_image);
                        final VideoView videoView = (VideoView)mView.findViewById(R.id.iv_wr_reference_video);
                        ImageButton imageButton=(ImageButton) mView.findViewById(R.id.ib_remove);
                        if(Type.equals("video")){
                            imageView.setVisibility(View.GONE);
                            videoView.setVideoURI(Uri.parse(imageAttachment.getThumbnail_link()));
                            videoView.requestFocus();
                            videoView.start();
                        }
                        else
                        {
                            videoView.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(imageAttachment.getThumbnail_link())
                                    .centerInside()
                                    .placeholder(R.drawable.loading_spinner)
                                    .into(imageView);

                        }
                        mBuilder.setView(mView);
                        final AlertDialog mDialog = mBuilder.create();
                        imageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }}
            }
        });

        // Visibility is set on every bind, in both directions, because holders are recycled. A
        // reused holder would otherwise keep the last state it showed.
        if(activate) {
            holder.ib_remove.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.ib_remove.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps link navigation inside the same WebView. shouldOverrideUrlLoading loads the URL into
     * the view and returns true, so the URL is not passed on to another handler.
     */
    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Removes the item, animates its removal, and then rebinds the rows from position onward so
     * their listeners capture their new indices. Example: removing index 1 of 4 leaves 3 items,
     * and the item that was at index 2 is rebound with position 1. An index out of range makes
     * List.remove throw.
     */
    public void removeAt(int position) {
        workOrderAttachments.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, workOrderAttachments.size());
    }

    /**
     * The flag is read only in onBindViewHolder, so every row is rebound to apply it.
     */
    public void activateButtons(boolean activate) {

        this.activate = activate;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return workOrderAttachments.size();
    }

    /**
     * Caches the thumbnail and the remove button found in R.layout.image.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_wo_attachment_image;
        ImageButton ib_remove;
        public ViewHolder(@NonNull final View itemView) {
            super(itemView);

            iv_wo_attachment_image = (ImageView) itemView.findViewById(R.id.iv_wr_reference_image);

            ib_remove = (ImageButton) itemView.findViewById(R.id.ib_remove);

        }


    }

    /**
     * Shows a modal spinner and then sends a GET request built from the "URL" and "SelectSiteCode"
     * preferences and rowid. These values are concatenated as they are: site code S1 and row 42
     * give the query "?site_cd=S1&RowID=42". Only a JSON status of "SUCCESS" leads to removing the
     * item at position.
     */
    public void delete_workorder_attachment_file(String rowid, final int position){

        final ProgressDialog progressBar = new ProgressDialog(context);

        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // Back and outside taps cannot close the spinner. Only the response path or the error path
        // dismisses it.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        progressBar.show();



        // Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences("MyPREFERENCES", 0);
        preferences.edit();
        String BaseURL = preferences.getString("URL",null);
        String sitecode = preferences.getString("SelectSiteCode",null);

        // A new Volley queue is created for each delete call and stopped once it answers.
        final RequestQueue requestQueue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL +"/delete_workorder_attachment_file.php?site_cd=" + sitecode + "&RowID=" + rowid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Image Delete", response);
                        // This queue serves only this request, so it is stopped as soon as any
                        // answer arrives.
                        requestQueue.stop();
                        try {
                            // The body must be JSON with string "status" and "message" fields. A
                            // body that isn't JSON, or one missing either key, throws, and the
                            // catch below only dismisses the spinner.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            progressBar.dismiss();
                            // The match is exact and case-sensitive. Any other status just
                            // dismisses the spinner and leaves the list as it was.
                            if (status.equals("SUCCESS")) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Success")
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener()
                                                {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // The item leaves the list only when the user taps
                                                        // Ok, at the position captured at bind time, and
                                                        // later rows are then rebound as in removeAt.
                                                        workOrderAttachments.remove(position);
                                                        notifyItemRemoved(position);
                                                        notifyItemRangeChanged(position, workOrderAttachments.size());
                                                    }
                                                }
                                        );
                                AlertDialog dialog= builder.create();
                                dialog.show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error, or a timeout after the retry, the queue stops and the
                // spinner closes. Nothing is shown to the user and the list stays the same.
                requestQueue.stop();
                progressBar.dismiss();

                error.printStackTrace();
            }
        }
        );
        // The first attempt has a 5000 ms timeout, and one retry is allowed. A multiplier of 1.0
        // adds 100% to the timeout, so the retry waits 10000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1,1.0f));
        requestQueue.add(stringRequest);
    }
}
