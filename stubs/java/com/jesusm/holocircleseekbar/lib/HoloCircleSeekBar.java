// Stand-in for com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar (the HoloCircleSeekBar library,
// not served): a circular seek bar. A touch sets the progress from its angle around the centre
// (clockwise from the top, 0..max) and reports it to the listener.
package com.jesusm.holocircleseekbar.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HoloCircleSeekBar extends View {
    public interface OnCircleSeekBarChangeListener {
        void onProgressChanged(HoloCircleSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(HoloCircleSeekBar seekBar);

        void onStopTrackingTouch(HoloCircleSeekBar seekBar);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private OnCircleSeekBarChangeListener listener;
    private int max = 100;
    private int progress;

    /**
     * The library reads settings such as max from the XML attributes; this stub ignores attrs, so
     * max stays 100.
     */
    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
    }

    public void setOnSeekBarChangeListener(OnCircleSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        progress = (int) Math.round((angle < 0 ? angle + 360 : angle) * max / 360);
        if (listener != null) {
            listener.onProgressChanged(this, progress, true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 12f;
        arc.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        paint.setColor(0xFFCCCCCC);
        canvas.drawOval(arc, paint);
        paint.setColor(0xFF0489D1);
        canvas.drawArc(arc, -90, 360f * progress / max, false, paint);
    }
}
