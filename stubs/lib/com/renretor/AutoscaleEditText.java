/*
 * Stand-in for AutoscaleEditText (com.renretor:autoscale-edittext): an EditText whose text size
 * shrinks by textScale (animated over animationDuration ms) while its text runs over linesLimit
 * lines, and goes back to the original size when it fits again. Attributes: com.renretor.R.styleable.AutoscaleEditText.
 */
package com.renretor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

public class AutoscaleEditText extends EditText {

    private final float textScale;
    private final int linesLimit;
    private final int animationDuration;
    private final float originalTextSize;
    private float targetTextSize;
    private ValueAnimator animator;

    public AutoscaleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoscaleEditText);
        textScale = a.getFloat(R.styleable.AutoscaleEditText_textScale, 0.7f);
        linesLimit = a.getInt(R.styleable.AutoscaleEditText_linesLimit, 2);
        animationDuration = a.getInt(R.styleable.AutoscaleEditText_animationDuration, 300);
        a.recycle();
        originalTextSize = getTextSize();
        targetTextSize = originalTextSize;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        rescale();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rescale();
    }

    /** Lines the text takes at the original size decide the size: original, or original * textScale. */
    private void rescale() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (originalTextSize == 0 || width <= 0) return; // still in the super constructor, or not laid out
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(originalTextSize);
        CharSequence text = getText();
        int lines = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build().getLineCount();
        float target = lines > linesLimit ? originalTextSize * textScale : originalTextSize;
        if (target == targetTextSize) return;
        targetTextSize = target;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(getTextSize(), target);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(v -> setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) v.getAnimatedValue()));
        animator.start();
    }
}
