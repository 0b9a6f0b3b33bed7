/*
 * Sends blocking HTTP requests with OkHttp and returns each response body as a string, or null
 * when the request fails. getAll and getByParams issue GET requests. The JSON-only update and
 * insert post a JSON body. The overloads that take a WorkorderAttachment list post a multipart
 * form holding the JSON, a count and one part per recognised file. The request methods run on the
 * calling thread, so OkHttpAsync runs them in the background: doInBackground picks a method from a
 * request-type string, and onPostExecute hands the result to a Listener on the main thread.
 */
package com.talratec.cmms.api;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Off_OkHttpAPI {

    /**
     * Prefix that getAbsoluteUrl joins with a relative path; the request methods below take
     * complete URLs instead.
     */
    private static final String BASE_URL = "http://192.168.0.113/CMMS/";
    /**
     * Plain GET with a default client (no custom timeouts). The context parameter is not used
     * here, so a failure is only logged and never shown as a toast.
     */
    public static Object getAll(final Context context, String url) {
        OkHttpClient httpClient = new OkHttpClient();
        // HttpUrl.parse returns null for a string that is not a well-formed http or https URL, so
        // url must be one before any request is built.
        HttpUrl.Builder httpBuider=HttpUrl.parse(url).newBuilder();
        Request request = new Request.Builder()
                .url(httpBuider.build()).build();

        try{
            Response response = httpClient.newCall(request).execute();
            Log.d("Constraints",response.toString());
            // Returns the body for any status code, including 4xx and 5xx, unlike update and
            // insert, which check isSuccessful; string() reads the whole body and then closes it.
            return response.body().string();
        }catch(IOException e){
            Log.d("Constraints",e.getMessage());
            Log.e("Constraints","error in getting response get request with query string okhttp");
        }
        return null;
    }
    /**
     * GET with each map entry appended as a query parameter; a null map sends the URL unchanged.
     */
    public static Object getByParams(final Context context, String url, Map<String,String> params) {
        // Connect, write and read each time out after 4 seconds; a slower server ends in the
        // IOException branch and a null result.
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(4, TimeUnit.SECONDS)
                .writeTimeout(4, TimeUnit.SECONDS)
                .readTimeout(4, TimeUnit.SECONDS)
                .build();
        HttpUrl.Builder httpBuider=HttpUrl.parse(url).newBuilder();
        if(params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // addQueryParameter percent-encodes the key and value, so url ".../list" with
                // {"id":"5"} becomes ".../list?id=5"; entries follow the map's iteration order.
                httpBuider.addQueryParameter(param.getKey(), param.getValue());
                Log.d("Constraints", "getByParams: " + param.getValue());
            }
        }
        Request request = new Request.Builder()
                .url(httpBuider.build()).build();

        try{
            Response response = httpClient.newCall(request).execute();

            return response.body().string();
        }catch(final IOException e){
            // The IOException surfaces on the background thread, but a toast must be shown on the
            // main thread, hence runOnUiThread; a null or non-Activity context gets only the log
            // line.
            if (context instanceof Activity) ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();                 }
            });
            Log.e("Constraints","error in getting response get request with query string okhttp");
        }
        return null;
    }
    /**
     * POSTs jsonStr as an application/json body with the same 4-second timeouts as getByParams.
     */
    public static Object update(final Context context, String url, String jsonStr)
    {
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(4, TimeUnit.SECONDS)
                .writeTimeout(4, TimeUnit.SECONDS)
                .readTimeout(4, TimeUnit.SECONDS)
                .build();
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(jsonStr,MEDIA_TYPE_JSON))
                .build();
        try{
            Response response = httpClient.newCall(request).execute();
            // Only a 2xx status yields the body; any other status closes the response and returns
            // null, so callers cannot tell an HTTP error from a network failure.
            if(response.isSuccessful())
            {
                Log.e("Constraints","Got response from server for JSON post using OkHttp ");
                return response.body().string();
            }
            response.close();
        }catch (final IOException e){
            if (context instanceof Activity) ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();                 }
            });
            Log.e("Constraints","error in getting response for json post request okhttp");
        }
        return null;
    }

    /**
     * Multipart POST for an update. imageList must be non-null, since its size is read before any
     * check.
     */
    public static Object update(final Context context, String url, String jsonStr, List<WorkorderAttachment> imageList) {
        // No timeouts are set, so OkHttp's defaults of 10 seconds each apply.
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .build();
        Log.d("Constraints", "okHttp "+jsonStr);
        MultipartBody.Builder mRequestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
        MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
        MediaType MEDIA_TYPE_GIF = MediaType.parse("image/gif");
        MediaType MEDIA_TYPE_PDF = MediaType.parse("application/pdf");

        Log.d("Constraints", String.valueOf(imageList.size()));
        if (jsonStr != null) {
            mRequestBody.addFormDataPart("json", String.valueOf(jsonStr));
        }

        // File parts are numbered from file_1 here, whereas the insert overload starts at file_0.
        int file_number = 1;
        if (imageList.size() > 0) {
            // count is the size of the list, not the number of file parts added, so an entry whose
            // name matches no extension is still counted.
            mRequestBody.addFormDataPart("count", String.valueOf(imageList.size()));
            for (int i = 0; i < imageList.size(); i++) {

                // The extension tests are separate ifs matching a substring anywhere in the name,
                // so "a.png.jpg" adds two parts. ".jpeg" does not contain ".jpg", so a .jpeg file
                // adds exactly one part.
                if (imageList.get(i).getFile_name().contains(".png")) {
                    File file = new File(imageList.get(i).getFile_name());
                    RequestBody body = RequestBody.create(file, MEDIA_TYPE_PNG);
                    mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                    file_number++;
                }

                if (imageList.get(i).getFile_name().contains(".jpg")) {
                    File file = new File(imageList.get(i).getFile_name());
                    RequestBody body = RequestBody.create(file, MEDIA_TYPE_JPG);
                    mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                    file_number++;
                }

                if (imageList.get(i).getFile_name().contains(".jpeg")) {
                    File file = new File(imageList.get(i).getFile_name());
                    RequestBody body = RequestBody.create(file, MEDIA_TYPE_JPEG);
                    mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                    file_number++;
                }

                if (imageList.get(i).getFile_name().contains(".gif")) {
                    File file = new File(imageList.get(i).getFile_name());
                    RequestBody body = RequestBody.create(file, MEDIA_TYPE_GIF);
                    mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                    file_number++;
                }

                // Unlike the image tests, the PDF test reads the thumbnail link and matches "pdf"
                // anywhere in it, not only as an extension.
                if (imageList.get(i).getThumbnail_link().contains("pdf")) {
                    File file = new File(imageList.get(i).getThumbnail_link());
                    RequestBody body = RequestBody.create(file, MEDIA_TYPE_PDF);
                    mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                    file_number++;
                }
            }
        } else {
            // An empty list still sends count "0" alongside the json part.
            mRequestBody.addFormDataPart("count", "0");

        }
        RequestBody requestBody = mRequestBody.build();

        Request request = new Request.Builder()
                .header("Accept","application/json")
                .url(url)
                .post(requestBody).build();

        try{
            Response response = httpClient.newCall(request).execute();
            if(response.isSuccessful())
            {
                Log.e("Constraints","Got response from server for JSON post using OkHttp ");
                return response.body().string();
            }
            response.close();
        }catch (final IOException e){
            if (context instanceof Activity) ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();                 }
            });
            Log.e("Constraints","error in getting response for json post request okhttp");
        }
        return null;
    }

    /**
     * JSON POST with 40-second timeouts and an Accept header. A failure is only logged, never
     * shown as a toast.
     */
    public static Object insert(final Context context, String url, String jsonStr)
    {

        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .build();
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(jsonStr,MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Accept","application/json")
                .build();

        try{
            Response response = httpClient.newCall(request).execute();
            if(response.isSuccessful())
            {
                Log.e("Constraints","Got response from server for JSON post using OkHttp ");
                return response.body().string();
            }
            response.close();
        }catch (IOException e){
            Log.e("Constraints","error in getting response for json post request okhttp");
        }
        return null;
    }

    /**
     * Multipart POST for an insert. Every file test reads the thumbnail link. A null or empty list
     * sends only the json part, with no count part.
     */
    public static Object insert(final Context context, String url, String jsonStr, List<WorkorderAttachment> imageList)
    {

        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .build();

        MultipartBody.Builder mRequestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
        MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
        MediaType MEDIA_TYPE_GIF = MediaType.parse("image/gif");
        MediaType MEDIA_TYPE_VIDEO = MediaType.parse("video/mp4");
        MediaType MEDIA_TYPE_PDF = MediaType.parse("application/pdf");

        if (jsonStr != null) {
            mRequestBody.addFormDataPart("json", String.valueOf(jsonStr));
        }

        // Parts are named file_0, file_1 and so on, incremented once per matching test.
        int file_number = 0;
        if(imageList!=null) {
            if (imageList.size() > 0) {
                mRequestBody.addFormDataPart("count", String.valueOf(imageList.size()));
                Log.d("SIZE", String.valueOf(imageList.size()));
                // mylist lives outside the loop, so it gathers the row id of every attachment
                // processed so far.
                ArrayList<String> mylist = new ArrayList<String>();
                for (int i = 0; i < imageList.size(); i++) {

                    Log.d("mst_RowID", String.valueOf(imageList.get(i).getMst_RowID()));
                    mylist.add(imageList.get(i).getMst_RowID());
                    Gson gson = new GsonBuilder().create();

                    JSONObject combined = new JSONObject();

                    try {
                        combined.put("rowid", mylist);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Gson serialises the JSONObject by reflection over its fields, and the
                    // replace renames the field name "nameValuePairs" to "s" in that text. A part
                    // named rowid is added on every pass: with three attachments the form carries
                    // three rowid parts holding one, two and three ids.
                    String rowid = gson.toJson(combined).replace("nameValuePairs", "s");
                    mRequestBody.addFormDataPart("rowid", rowid);
                    Log.d("SIZE_rowid", rowid);

                    if (imageList.get(i).getThumbnail_link().contains(".png")) {
                        File file = new File(imageList.get(i).getThumbnail_link());
                        RequestBody body = RequestBody.create(file, MEDIA_TYPE_PNG);
                        mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                        file_number++;
                    }

                    // Only this test also accepts the upper-case ".JPG" extension.
                    if (imageList.get(i).getThumbnail_link().contains(".jpg") || imageList.get(i).getThumbnail_link().contains(".JPG")) {
                        File file = new File(imageList.get(i).getThumbnail_link());
                        // Older create overload, with the media type first; it builds the same
                        // file body as the other branches.
                        RequestBody body = RequestBody.create(MEDIA_TYPE_JPG,file);
                        mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                        file_number++;
                    }

                    if (imageList.get(i).getThumbnail_link().contains(".jpeg")) {
                        File file = new File(imageList.get(i).getThumbnail_link());
                        RequestBody body = RequestBody.create(file, MEDIA_TYPE_JPEG);
                        mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                        file_number++;
                    }

                    if (imageList.get(i).getThumbnail_link().contains(".gif")) {
                        File file = new File(imageList.get(i).getThumbnail_link());
                        RequestBody body = RequestBody.create(file, MEDIA_TYPE_GIF);
                        mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                        file_number++;
                    }

                    // Video parts are recognised only in this overload, not in update.
                    if (imageList.get(i).getThumbnail_link().contains(".mp4")) {
                        File file = new File(imageList.get(i).getThumbnail_link());
                        RequestBody body = RequestBody.create(file, MEDIA_TYPE_VIDEO);
                        mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                        file_number++;
                    }
                    if (imageList.get(i).getThumbnail_link().contains("pdf")) {
                        File file = new File(imageList.get(i).getThumbnail_link());
                        RequestBody body = RequestBody.create(file, MEDIA_TYPE_PDF);
                        mRequestBody.addFormDataPart("file_" + (file_number), file.getName(), body);
                        file_number++;
                    }
                }
            }
        }
        RequestBody requestBody = mRequestBody.build();
        Request request = new Request.Builder()
                .header("Accept","application/json; charset=utf-8")
                .header("Content-Type","application/json; charset=utf-8")
                .url(url)
                .post(requestBody)
                .build();
        Log.e("Constraints","Got response" + request);
        try{
            Response response = httpClient.newCall(request).execute();
            if(response.isSuccessful())
            {
                Log.e("Constraints","Got response from server for JSON post using OkHttp ");
                return response.body().string();
            }
            response.close();
        }catch (final IOException e){
            if (context instanceof Activity) ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The message gets this prefix for every IOException, whether or not the cause
                    // was a timeout.
                    Toast.makeText(context, "Time Out Message coming"+e.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("Constraints", "Time "+e.getMessage());
                }
            });
            Log.e("Constraints","error in getting response for json post request okhttp");
        }
        return null;
    }

    public static Object delete(String url, String rowid){
        return null;
    }

    /**
     * Joins the parts without adding a separator, so relativeUrl must not start with "/" if a
     * double slash is to be avoided.
     */
    private static String getAbsoluteUrl(String relativeUrl) {
        Log.d("URL", BASE_URL + relativeUrl);
        return BASE_URL + relativeUrl;
    }

    /**
     * Runs one of the request methods off the main thread and delivers its result through a
     * Listener once the request finishes.
     */
    public static class OkHttpAsync extends AsyncTask<Object,Void,Object> {

        /**
         * onSuccess is declared to throw JSONException; onPostExecute catches it and prints the
         * stack trace, so a parsing error in the listener does not crash the task.
         */
        public interface Listener
        {
            void onSuccess(Object data) throws JSONException;

        }
        /**
         * The weak reference lets the context be collected while a request is running. If that
         * happens, get() returns null and a failed request shows no toast.
         */
        private WeakReference<Context> activity;
        Listener  listener;

        public OkHttpAsync(Context activity)
        {
            this.activity = new WeakReference<>(activity);
        }
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }


        /**
         * params[0] is the request type, [1] the query map, [2] the URL and [3] the JSON string;
         * all four are read before dispatch, so even GetAll needs four elements. Update and Insert
         * also need params[4], the attachment list.
         */
        @Override
        protected Object doInBackground(Object... params) {

            String requestType = (String) params[0];
            Map<String,String> requestParam = (Map<String, String>) params[1];
            String url  = (String) params[2];
            String jsonStr = (String)params[3];
            Log.d("Constraints",url);

            List<WorkorderAttachment> imageList;

            // Update and Insert always go to the multipart overloads, never to the JSON-only ones.
            // An unknown type returns null without sending anything.
            if("GetAll".equals(requestType)) return Off_OkHttpAPI.getAll(activity.get(),url);
            else if("GetByParams".equals(requestType)) return Off_OkHttpAPI.getByParams(activity.get(),url,requestParam);
            else if("Update".equals(requestType))
            {
                imageList = (List<WorkorderAttachment>) params[4];
                return Off_OkHttpAPI.update(activity.get(),url,jsonStr, imageList);
            }
            else if("Insert".equals(requestType))
            {
                imageList = (List<WorkorderAttachment>) params[4];
                return Off_OkHttpAPI.insert(activity.get(),url,jsonStr, imageList);
            }


            return null;
        }
        @Override
        protected void onPostExecute(Object result){
            super.onPostExecute(result);
            if(listener != null) {
                try {
                    listener.onSuccess(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Must be called before execute(), or the result may arrive while listener is still null
         * and be dropped.
         */
        public void setListener(Listener listener){
            this.listener = listener;
        }
    }
}
