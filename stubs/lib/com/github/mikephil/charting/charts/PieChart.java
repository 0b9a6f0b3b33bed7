/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart) PieChart: a View that draws the
 * PieData it is given (slices, hole, centre text, value and entry labels, description, legend).
 * getData() returns that data as set.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {

    private PieData data;
    private final Legend legend = new Legend();
    private Description description = new Description();
    private boolean drawHole = true, usePercentValues, rotationEnabled = true;
    private float offLeft, offTop, offRight, offBottom;
    private CharSequence centerText = "";
    private int holeColor = Color.WHITE, entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f, holeRadius = 50f, transparentCircleRadius = 55f;
    private float phase = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offLeft = left;
        offTop = top;
        offRight = right;
        offBottom = bottom;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /** Touch rotation is not offered by this stand-in; the flag is only kept. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Grows the slices from nothing to their full angle in the given time. */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float value) {
        return value * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        // Only the extra offsets are taken off the view. The library also makes room for a legend
        // that is not drawn inside, but this stub does not, so its legend can overlap the slices.
        RectF area = new RectF(dp(offLeft), dp(offTop), getWidth() - dp(offRight), getHeight() - dp(offBottom));
        float radius = Math.min(area.width(), area.height()) / 2f * (outside ? 0.7f : 1f);
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0;
        for (PieEntry e : set.getValues()) total += e.getValue();

        float angle = 270f;
        float[] mid = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = (total == 0 ? 0 : set.getEntryForIndex(i).getValue() / total * 360f) * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + set.getSliceSpace() / 2f, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            mid[i] = angle + sweep / 2f;
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(12));
            canvas.drawText(centerText.toString(), cx, cy + dp(4), paint);
        }

        // values and entry labels
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float value = usePercentValues && total != 0 ? e.getValue() / total * 100f : e.getValue();
            // With percent values on, this stub always appends " %", whatever the formatter. In
            // the library, percent values only change the number, and the sign comes from a
            // formatter that adds it, such as PercentFormatter.
            String valueText = data.getValueFormatter().getFormattedValue(value) + (usePercentValues ? " %" : "");
            double rad = Math.toRadians(mid[i]);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            paint.setTextSize(dp(data.getValueTextSize()));
            if (outside) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + set.getValueLinePart1Length());
                float x2 = cx + r2 * cos, y2 = cy + r2 * sin;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                paint.setColor(set.getColor(i));
                paint.setStrokeWidth(dp(1));
                canvas.drawLine(cx + r1 * cos, cy + r1 * sin, x2, y2, paint);
                canvas.drawLine(x2, y2, x3, y2, paint);
                paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                paint.setColor(Color.BLACK);
                canvas.drawText(valueText, x3, y2, paint);
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), x3, y2 + paint.getTextSize(), paint);
                paint.setTextAlign(Paint.Align.CENTER);
            } else {
                float r = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
                paint.setColor(Color.WHITE);
                canvas.drawText(valueText, cx + r * cos, cy + r * sin, paint);
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), cx + r * cos, cy + r * sin + paint.getTextSize(), paint);
            }
        }

        // description: at its position, or at the bottom right
        if (description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(description.getTextAlign());
            boolean placed = !Float.isNaN(description.getX());
            canvas.drawText(description.getText(), placed ? description.getX() : getWidth() - dp(5),
                    placed ? description.getY() : getHeight() - dp(5), paint);
        }
        drawLegend(canvas, set);
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        // Legend text is fixed here at 12 dp. In the library, Legend has its own text size, which
        // defaults to 10 dp.
        float text = dp(12), box = dp(8), gap = dp(legend.getXEntrySpace());
        float line = text + dp(legend.getYEntrySpace());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.LEFT);
        float width = 0;
        for (PieEntry e : set.getValues()) {
            float w = box + dp(4) + paint.measureText(e.getLabel());
            width = vertical ? Math.max(width, w) : width + w + gap;
        }
        float height = vertical ? line * set.getEntryCount() : line;
        float x, y;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT: x = getWidth() - width - dp(5); break;
            case CENTER: x = (getWidth() - width) / 2f; break;
            default: x = dp(5);
        }
        switch (legend.getVerticalAlignment()) {
            case TOP: y = dp(legend.getYOffset()); break;
            case CENTER: y = (getHeight() - height) / 2f; break;
            default: y = getHeight() - height - dp(legend.getYOffset());
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + (text - box) / 2f, x + box, y + (text + box) / 2f, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x + box + dp(4), y + text * 0.85f, paint);
            if (vertical) {
                y += line;
            } else {
                x += box + dp(4) + paint.measureText(label) + gap;
            }
        }
    }
}
