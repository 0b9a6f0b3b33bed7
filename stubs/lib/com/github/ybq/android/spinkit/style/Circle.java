/*
 * Stand-in for SpinKit (com.github.ybq:Android-SpinKit) style.Circle: twelve dots on a ring whose
 * size and opacity run round the ring.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class Circle extends Sprite {

    private static final int DOTS = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Circle() {
        paint.setColor(Color.GRAY);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = Math.min(b.width(), b.height()) / 2f;
        float dot = radius / 6f;
        for (int i = 0; i < DOTS; i++) {
            // the dot at the head of the turn is fullest; the ones behind it fade and shrink
            float phase = ((fraction * DOTS - i) % DOTS + DOTS) % DOTS / DOTS;
            float scale = 1f - phase;
            paint.setAlpha((int) (alpha * scale));
            double angle = 2 * Math.PI * i / DOTS;
            canvas.drawCircle(b.exactCenterX() + (float) Math.sin(angle) * (radius - dot),
                    b.exactCenterY() - (float) Math.cos(angle) * (radius - dot), dot * scale, paint);
        }
    }
}
