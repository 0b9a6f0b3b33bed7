/*
 * Shows a list of work-order attachments in a RecyclerView. Each row is an image view or a video
 * view, chosen from the attachment's type and ref_type, and PDFs appear as a fixed icon. Tapping a
 * row opens a fullscreen dialog with a zoomable photo or a playing video, except that a PDF link
 * goes to an external viewer. Rows marked "New" are removed only from the in-memory list. Other
 * rows are first deleted on the server with a Volley GET and leave the list once the user confirms
 * the success dialog. activateButtons sets whether the remove buttons show and rebinds every row.
 */
package com.talratec.cmms.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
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
import com.bumptech.glide.request.RequestOptions;
import com.talratec.cmms.Helper.AlertDialogYesNo;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import org.json.JSONObject;

public class WorkOrderAttachment extends RecyclerView.Adapter<WorkOrderAttachment.ViewHolder> {

    /**
     * Row data, indexed by adapter position. Every removal from it is followed by notify calls so
     * the RecyclerView stays in step with the list.
     */
    public List<WorkorderAttachment> workOrderAttachments;

    /**
     * Used for Glide loads, dialogs, shared preferences and the Volley queue, so it must be a
     * context that can show dialogs.
     */
    Context context;

    /**
     * Set only by activateButtons. onBindViewHolder unboxes it, so activateButtons has to be
     * called before rows are bound.
     */
    Boolean activate;
    /**
     * Appended to the base URL from shared preferences; delete_workorder_attachment_file adds the
     * query string after it.
     */
    public String deleteService = "/delete_workorder_attachment_file.php";

    /**
     * Keeps the caller's list reference as-is, so removals made here also change the caller's
     * list.
     */
    public WorkOrderAttachment(Context context, List<WorkorderAttachment> imagelist) {
        this.context = context;
        workOrderAttachments = imagelist;
    }

    @NonNull
    @Override
    public WorkOrderAttachment.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    /**
     * Shared by all rows and replaced on every bind. A video tap reads this field when the tap
     * happens, so the dialog uses the controller created by the most recent bind.
     */
    MediaController mediaControls;

    @Override
    public void onBindViewHolder(@NonNull WorkOrderAttachment.ViewHolder holder, final int position) {

        // Every listener below captures this attachment and the bind-time position, so rows must
        // be rebound after removals for them to stay correct.
        final WorkorderAttachment imageAttachment = workOrderAttachments.get(position);

        Log.d("Tag", "File Name " + imageAttachment.getSite_cd());

        String Type = imageAttachment.getType();
        String ref_type = imageAttachment.getRef_type();

        mediaControls = new MediaController(context);

        // A type other than video, image or pdf changes no visibility, so the row keeps whatever
        // the recycled holder last showed.
        if (Type.equals("video")) {
            // A DB_video row previews its thumbnail link, and other videos preview their full-size
            // link. pause keeps the row preview idle, so playback only starts in the dialog.
            if (ref_type.equals("DB_video")) {
                holder.iv_wr_reference_video.setVisibility(View.VISIBLE);
                holder.iv_wo_attachment_image.setVisibility(View.GONE);
                holder.iv_wr_reference_video.setVideoURI(Uri.parse(imageAttachment.getThumbnail_link()));
                holder.iv_wr_reference_video.setMediaController(mediaControls);
                holder.iv_wr_reference_video.pause();
            } else {
                holder.iv_wr_reference_video.setVisibility(View.VISIBLE);
                holder.iv_wo_attachment_image.setVisibility(View.GONE);
                holder.iv_wr_reference_video.setVideoURI(Uri.parse(imageAttachment.getFull_size_link()));
                holder.iv_wr_reference_video.setMediaController(mediaControls);
                holder.iv_wr_reference_video.pause();
            }
        } else if (Type.equals("image")) {
            // DB_image rows load getLocal_link and other images load getThumbnail_link. The
            // spinner placeholder shows until Glide finishes.
            if (ref_type.equals("DB_image")) {
                holder.iv_wr_reference_video.setVisibility(View.GONE);
                holder.iv_wo_attachment_image.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageAttachment.getLocal_link())
                        .centerInside()
                        .placeholder(R.drawable.loading_spinner)
                        .into(holder.iv_wo_attachment_image);
            } else {
                holder.iv_wr_reference_video.setVisibility(View.GONE);
                holder.iv_wo_attachment_image.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageAttachment.getThumbnail_link())
                        .centerInside()
                        .placeholder(R.drawable.loading_spinner)
                        .into(holder.iv_wo_attachment_image);
            }
        } else if (Type.equals("pdf")){
            holder.iv_wr_reference_video.setVisibility(View.GONE);
            holder.iv_wo_attachment_image.setVisibility(View.VISIBLE);
            // PDFs show the bundled pdf drawable, scaled to 150x150, rather than any of the
            // document's content.
            Glide.with(context).load(R.drawable.pdf).fitCenter()
                    .apply(new RequestOptions().override(150,150))
                    .placeholder(R.drawable.loading_spinner)
                    .into(holder.iv_wo_attachment_image);
        }

        holder.ib_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows whose trimmed exist value is "New" are dropped locally at once, with no
                // request and no confirmation. Any other row needs a connection, a Yes in the
                // dialog and a server delete.
                if (!imageAttachment.getExist().toString().trim().equals("New")) {
                    if (Helper.isOnline(context)) {
                        AlertDialogYesNo.getConfirmDialog(context, "Delete Image", "Do you want to delete this image?", "Yes", "No", true, new AlertDialogYesNo() {
                                    @Override
                                    public void PositiveMethod(DialogInterface dialog, int id) {
                                        String rowID = imageAttachment.getRowid().toString().trim();
                                        // Passes the position captured when this row was bound,
                                        // which is the index later removed from the list.
                                        delete_workorder_attachment_file(rowID, position);
                                    }

                                    @Override
                                    public void NegativeMethod(DialogInterface dialog, int id) {
                                    }
                                });
                    } else {
                        // Offline, only an error dialog is shown and the row stays in the list.
                        Helper.ErrorAlertDialogcontext(context, "Sorry! please check your internet connection and try again");
                    }
                } else {
                    removeAt(position);
                }
            }
        });

        holder.iv_wo_attachment_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ref_type = imageAttachment.getRef_type();
                // Uses a fullscreen theme so the viewer fills the screen. Each tap builds a fresh
                // dialog from dialog_custom_layout.
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                final View mView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_custom_layout, null);
                final PhotoView photoView = (PhotoView) mView.findViewById(R.id.iv_wr_reference_image);
                VideoView videoView = (VideoView) mView.findViewById(R.id.iv_wr_reference_video);
                ImageButton imageButton = (ImageButton) mView.findViewById(R.id.ib_remove);

                // DB_image is checked before the type, so a DB_image is always shown in the photo
                // view. For a pdf, the link is handed to the viewer and no dialog is shown.
                if (ref_type.equals("DB_image")) {
                    videoView.setVisibility(View.GONE);
                    Glide.with(context).load(imageAttachment.getLocal_link())
                            .centerInside()
                            .placeholder(R.drawable.loading_spinner)
                            .into(photoView);
                } else  if (Type.equals("pdf")) {
                    videoView.setVisibility(View.GONE);
                    Uri webpage = Uri.parse(imageAttachment.getThumbnail_link());
                    if (!imageAttachment.getThumbnail_link().startsWith("http://") && !imageAttachment.getThumbnail_link().startsWith("https://")) {
                        webpage = Uri.parse("http://" + imageAttachment.getThumbnail_link());
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    // If no installed app can view the link, the tap does nothing and shows no
                    // message.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                    // Returns before the dialog is built, so a PDF never opens the in-app viewer.
                    return;
                }else {
                    // Any other image opens its thumbnail link in the zoomable PhotoView.
                    videoView.setVisibility(View.GONE);
                    Glide.with(context).load(imageAttachment.getThumbnail_link())
                            .centerInside()
                            .placeholder(R.drawable.loading_spinner)
                            .into(photoView);
                }
                mBuilder.setView(mView);
                final AlertDialog mDialog = mBuilder.create();
                // In the dialog layout the ib_remove button only closes the viewer; it deletes
                // nothing.
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss the Dialog
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            }
        });


        holder.iv_wr_reference_video.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String ref_type = imageAttachment.getRef_type();
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                final View mView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_custom_layout, null);
                final PhotoView photoView = (PhotoView) mView.findViewById(R.id.iv_wr_reference_image);
                final VideoView videoView = (VideoView) mView.findViewById(R.id.iv_wr_reference_video);
                ImageButton imageButton = (ImageButton) mView.findViewById(R.id.ib_remove);

                // A DB_video plays its local link in the dialog, even though its row preview used
                // the thumbnail link. Other videos use the full-size link in both places.
                if (ref_type.equals("DB_video")) {
                    photoView.setVisibility(View.GONE);
                    videoView.setVideoURI(Uri.parse(imageAttachment.getLocal_link()));
                } else {
                    photoView.setVisibility(View.GONE);
                    videoView.setVideoURI(Uri.parse(imageAttachment.getFull_size_link()));
                }

                // Re-anchors the shared controller to the dialog's VideoView, so its playback
                // controls appear over the dialog instead of the row.
                mediaControls.setAnchorView(videoView);
                videoView.setMediaController(mediaControls);
                videoView.requestFocus();
                videoView.start();

                mBuilder.setView(mView);
                final AlertDialog mDialog = mBuilder.create();
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss the Dialog
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            }
        });

        // Applied on every bind, so activateButtons can show or hide all remove buttons by
        // rebinding.
        if (activate) {
            holder.ib_remove.setVisibility(View.VISIBLE);
        } else {
            holder.ib_remove.setVisibility(View.GONE);
        }

    }

    /**
     * MediaController that adds an extra image button on the right each time it is anchored.
     */
    public class FullScreenMediaController extends MediaController {
        private ImageButton fullScreen;
        private String isFullScreen;

        public FullScreenMediaController(Context context) {
            super(context);
        }

        @Override
        public void setAnchorView(View view) {
            super.setAnchorView(view);
            // Each setAnchorView call adds a new button, so anchoring the same controller twice
            // leaves two buttons.
            fullScreen = new ImageButton(super.getContext());
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.RIGHT;
            // Right margin is in pixels: 80 pixels from the controller's right edge.
            params.rightMargin = 80;
            addView(fullScreen, params);

            // Casts its context to Activity, so this controller must be constructed with an
            // Activity context or the cast throws. It reads the "fullScreenInd" string extra from
            // that activity's intent.
            isFullScreen = ((Activity) getContext()).getIntent().getStringExtra("fullScreenInd");
            "y".equals(isFullScreen);
        }
    }


    /**
     * notifyItemRangeChanged rebinds the rows after the removed one, so their listeners capture
     * their new indexes. For example, removing index 1 of four moves old index 2 to index 1, and
     * rebinding makes its remove button use 1.
     */
    public void removeAt(int position) {
        workOrderAttachments.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, workOrderAttachments.size());
    }

    /**
     * notifyDataSetChanged rebinds all rows so the new remove-button visibility is applied
     * everywhere.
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
     * Looks up the preview, video and remove views by id. The tap handlers inflate their own
     * dialog_custom_layout instead of reusing these views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_wo_attachment_image;

        VideoView iv_wr_reference_video;

        ImageButton ib_remove;


        public ViewHolder(View itemView) {
            super(itemView);

            iv_wo_attachment_image = itemView.findViewById(R.id.iv_wr_reference_image);
            iv_wr_reference_video = itemView.findViewById(R.id.iv_wr_reference_video);
            ib_remove = itemView.findViewById(R.id.ib_remove);

        }

    }

    /**
     * The spinner cannot be cancelled by the user; it is closed when the server answers, on a parse
     * exception or on a network error.
     */
    public void delete_workorder_attachment_file(String rowid, final int position) {
        // The spinner is shown before the request is queued, so the user cannot tap again while
        // the delete is running.
        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        progressBar.show();

        // The base URL and site code come from "MyPREFERENCES". A missing key returns null, which
        // string concatenation writes into the URL as the text "null".
        final SharedPreferences preferences = context.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        preferences.edit();
        final String BaseURL = preferences.getString("URL", null);
        String sitecode = preferences.getString("SelectSiteCode", null);

        // Creates a new queue for each delete; both callbacks stop it once the single request has
        // finished.
        final RequestQueue requestQueue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + deleteService + "?site_cd=" + sitecode + "&RowID=" + rowid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Image Delete", response);
                        requestQueue.stop();
                        try {
                            // The response must be a JSON object with string fields status and
                            // message. A missing field or invalid JSON throws and is handled by
                            // the catch below.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            progressBar.dismiss();
                            // The comparison is exact and case-sensitive. Any other status, such
                            // as "success", shows the server's message and keeps the row.
                            if (status.equals("SUCCESS")) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Success").setMessage(message).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The row is removed only when the user taps Ok, using the
                                        // position captured at bind time, and then the rows after
                                        // it are rebound.
                                        workOrderAttachments.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, workOrderAttachments.size());

                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else {
                                Helper.ErrorAlertDialogcontext(context, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialogcontext(context, "Sorry! unable to confirm the delete, please try again");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error or timeout the spinner closes, a generic error is shown and
                // the list is left unchanged.
                requestQueue.stop();
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialogcontext(context, "Sorry! unable to confirm the delete, please try again");
            }
        });
        // Each attempt waits 5000 ms, and Volley's default retry count and backoff multiplier
        // control further attempts before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


}
