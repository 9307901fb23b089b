/*
 * Draws one arc on each onDraw. The stroke width scales with the view's smaller side, and the oval
 * is twice the view's height, so the sweep from 180° through 360° traces its top half across the
 * full width.
 */
package com.dravitro.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Decorative arc behind the traffic figures: the upper half of an oval filling the view, drawn as
 * a translucent white stroke.
 */
public class MyDrawArcView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public MyDrawArcView(Context context) {
        this(context, null);
    }

    public MyDrawArcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#66FFFFFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is one fortieth of the smaller side and never under 2 px, so a 400×200 view
        // gets 5 px.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 40f);
        mPaint.setStrokeWidth(stroke);
        // The oval is inset by the stroke width so the stroke stays inside the view's edges. With
        // 400×200 and a 5 px stroke it runs from 5,5 to 395,395, and only its top half falls
        // inside the view.
        mOval.set(stroke, stroke, getWidth() - stroke, getHeight() * 2 - stroke);
        canvas.drawArc(mOval, 180, 180, false, mPaint);
    }
}
