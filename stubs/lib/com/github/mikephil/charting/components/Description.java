/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart) Description: the text a chart draws at a given position. */
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class Description {

    private String text = "Description Label";
    private float textSize = 8f;
    private float x = Float.NaN, y = Float.NaN;
    private Paint.Align textAlign = Paint.Align.RIGHT;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setTextAlign(Paint.Align align) {
        this.textAlign = align;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }
}
