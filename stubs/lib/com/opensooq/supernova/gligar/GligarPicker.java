/*
 * Stand-in for Gligar (com.opensooq.supernova:gligar) GligarPicker, an image picker started for a
 * result. show() starts ImagePickerActivity; it returns RESULT_OK with the chosen file paths as the
 * String[] extra IMAGES_RESULT ("images").
 */
package com.opensooq.supernova.gligar;

import android.app.Activity;
import android.content.Intent;

import com.opensooq.supernova.gligar.ui.ImagePickerActivity;

public class GligarPicker {

    public static final String IMAGES_RESULT = "images";
    public static final String EXTRA_LIMIT = "limit";

    private int requestCode;
    private int limit = 10;
    private Activity activity;

    public GligarPicker requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public GligarPicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    public GligarPicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void show() {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class).putExtra(EXTRA_LIMIT, limit), requestCode);
    }
}
