/*
 * Shows work order attachments as thumbnails in a RecyclerView, with a fullscreen preview on tap
 * and a remove button on each row. onBindViewHolder shows either a bundled pdf icon or the
 * attachment's thumbnail link, then wires the remove button and the image tap. Removing an
 * attachment marked "New" only drops it from the list. Any other attachment asks for confirmation,
 * then delete_workorder_attachment_file sends a GET request built from stored preferences, and the
 * row is removed once the user acknowledges the success dialog. The remove button follows the
 * activate flag, so activateButtons has to be called before the first bind.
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

public class AssetMasterAttachment extends RecyclerView.Adapter<AssetMasterAttachment.ViewHolder> {
    /**
     * Kept as the caller's own list, so removeAt and the delete callback remove entries from the
     * list that was passed into the constructor.
     */
    public List<WorkorderAttachment> workOrderAttachments;
    Context context;
    /**
     * Boxed flag that starts as null and is set only by activateButtons. onBindViewHolder unboxes
     * it, so binding before the first activateButtons call throws.
     */
    Boolean activate;
    MediaController mediaControls;

    /**
     * Holds the views of R.layout.image. Every bind path hides the video view, so only the image
     * view and remove button are ever shown.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_wo_attachment_image;
        VideoView iv_wr_reference_video;
        ImageButton ib_remove;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_wo_attachment_image = (ImageView) itemView.findViewById(R.id.iv_wr_reference_image);
            iv_wr_reference_video = (VideoView) itemView.findViewById(R.id.iv_wr_reference_video);
            ib_remove = (ImageButton) itemView.findViewById(R.id.ib_remove);
        }
    }

    public AssetMasterAttachment(Context context, List<WorkorderAttachment> imagelist) {
        this.context = context;
        this.workOrderAttachments = imagelist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WorkorderAttachment imageAttachment = workOrderAttachments.get(position);
        // Compared exactly after trimming, so "pdf" takes the icon branch while " pdf " also
        // matches, but "PDF" falls through to the thumbnail branch.
        final String Type = imageAttachment.getType().toString().trim();
        imageAttachment.getSite_cd();

        mediaControls = new MediaController(context);
        // A pdf row shows the bundled pdf drawable limited to 150 by 150 pixels instead of loading
        // anything remote.
        if (Type.equals("pdf")) {
            holder.iv_wr_reference_video.setVisibility(View.GONE);
            holder.iv_wo_attachment_image.setVisibility(View.VISIBLE);
            Glide.with(context).
                    load(R.drawable.pdf)
                    .fitCenter()
                    .apply(new RequestOptions().override(150, 150))
                    .placeholder(R.drawable.loading_spinner)
                    .into(holder.iv_wo_attachment_image);
        } else {
            // Visibility is reset on both branches because holders are recycled and could still
            // carry state from an earlier row.
            holder.iv_wr_reference_video.setVisibility(View.GONE);
            holder.iv_wo_attachment_image.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(imageAttachment.getThumbnail_link())
                    .centerInside()
                    .placeholder(R.drawable.loading_spinner)
                    .into(holder.iv_wo_attachment_image);
        }

        holder.ib_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Exist = imageAttachment.getExist().toString().trim();
                // "New" entries leave the local list at once, with no request and no confirmation.
                // Any other value needs a Yes in the dialog before the server delete by row id.
                if (Exist.equals("New")) {
                    // The position captured at bind time is correct here only because removals
                    // rebind the following rows through notifyItemRangeChanged.
                    removeAt(position);
                } else {
                    AlertDialogYesNo.getConfirmDialog(context, "Delete Image",
                            "Do you want to delete this image?",
                            "Yes", "No", true, new AlertDialogYesNo() {
                                @Override
                                public void PositiveMethod(DialogInterface dialog, int id) {
                                    String rowID = imageAttachment.getRowid().toString().trim();
                                    delete_workorder_attachment_file(rowID, position);
                                }

                                @Override
                                public void NegativeMethod(DialogInterface dialog, int id) {

                                }
                            });
                }
            }
        });

        // The tap opens existing pdfs externally, ignores new pdfs, and shows every other type in
        // a fullscreen zoomable dialog.
        holder.iv_wo_attachment_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Type = imageAttachment.getType().toString().trim();
                String Exist = imageAttachment.getExist().toString().trim();
                if (Type.equals("pdf")) {
                    if (!Exist.equals("New")) {
                        // Hands the thumbnail link to whichever app handles ACTION_VIEW for that
                        // URI.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(imageAttachment.getThumbnail_link()));
                        context.startActivity(browserIntent);
                    }
                } else {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    // The dialog layout reuses the row ids, so ib_remove here serves as the
                    // dialog's close button rather than a delete.
                    View mView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_custom_layout, null);

                    final PhotoView photoView = (PhotoView) mView.findViewById(R.id.iv_wr_reference_image);
                    final VideoView videoView = (VideoView) mView.findViewById(R.id.iv_wr_reference_video);
                    final ImageButton imageButton = (ImageButton) mView.findViewById(R.id.ib_remove);

                    videoView.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(imageAttachment.getThumbnail_link())
                            .centerInside()
                            .placeholder(R.drawable.loading_spinner)
                            .into(photoView);

                    mBuilder.setView(mView);
                    // Created before the listener is set so the close button can capture and
                    // dismiss this exact dialog.
                    final android.app.AlertDialog mDialog = mBuilder.create();
                    imageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                }
            }
        });


        // Set on every bind, both ways, so a recycled holder never keeps a button state from
        // another row.
        if (activate) {
            holder.ib_remove.setVisibility(View.VISIBLE);
        } else {
            holder.ib_remove.setVisibility(View.GONE);
        }
    }

    public void activateButtons(boolean activate)
    {
        this.activate = activate;
        // Rebinds every row so each remove button picks up the new flag at once.
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        workOrderAttachments.remove(position);
        notifyItemRemoved(position);
        // Rebinds rows from position onward so their click listeners capture the shifted indexes.
        // For example, removing index 1 of four rows rebinds the former rows 2 and 3 as 1 and 2.
        notifyItemRangeChanged(position, workOrderAttachments.size());
    }

    @Override
    public int getItemCount() {
        return workOrderAttachments.size();
    }

    public void delete_workorder_attachment_file(String rowid, final int position) {
        // Non-cancelable spinner. Each outcome dismisses it: success, a non-SUCCESS status, a
        // parse failure and a network error.
        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        progressBar.show();

        SharedPreferences preferences = context.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        preferences.edit();
        // A missing key gives null, which string concatenation writes into the URL as the text
        // null.
        String BaseURL = preferences.getString("URL", null);
        String sitecode = preferences.getString("SelectSiteCode", null);

        // A new queue is built for every delete, and both callbacks stop it once the single
        // request finishes.
        final RequestQueue requestQueue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/delete_asset_attachment_file.php?site_cd=" + sitecode + "&RowID=" + rowid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Image Delete", response);
                        requestQueue.stop();
                        try {
                            // A reply without status or message, or one that is not JSON, throws,
                            // and the catch shows the raw response text in an error dialog.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // Only the exact text "SUCCESS" removes the row. Any other status just
                            // closes the spinner and shows nothing.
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
                                                // The row leaves the list only after Ok is tapped,
                                                // with the same rebinding reason as removeAt.
                                                workOrderAttachments.remove(position);
                                                notifyItemRemoved(position);
                                                notifyItemRangeChanged(position, workOrderAttachments.size());
                                            }
                                        });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            } else {
                                progressBar.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialogcontext(context, response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        requestQueue.stop();
                        progressBar.dismiss();
                    }
                });
        // Allows 5000 ms per attempt, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
}
