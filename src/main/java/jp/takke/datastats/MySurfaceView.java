/*
 * Draws the rate rows itself and eases the bar lengths toward each new sample. setRates stores the
 * rates, turns them into target lengths with barLength and sizes the text from TextSettings. It
 * asks for a new layout when the row count or text size changes the height. While animation is on,
 * nextFrame reposts itself every 33 ms until the bars settle; otherwise the bars jump. The view
 * assumes its context is the LayerService, so inflating it anywhere else fails at the casts.
 */
package jp.takke.datastats;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.Log2;
import unnamed.TextSettings;

/**
 * The overlay's meter, drawn in onDraw: one row for each direction that the display mode shows
 * (download above upload), each a bar in the rate's colour band under the rate's text, on the
 * background colour. It reads the settings from the LayerService that inflated it.
 */
public class MySurfaceView extends View {
    /** Set while an update must show the new bar length at once rather than animate to it. */
    public static boolean forceDraw;
    /**
     * Integer division: 1000 / 30 gives 33 ms per frame.
     */
    private static final long FRAME_MILLIS = 1000 / 30;
    /**
     * Index 0 goes with the download rate and index 1 with the upload rate, matching rates.
     */
    private static final String[] ARROWS = {"\u25bc", "\u25b2"};

    private final Paint paint = new Paint();
    /** The rows' text paints, each keeping its row's colour band. */
    private final Paint[] textPaints = {new Paint(Paint.ANTI_ALIAS_FLAG), new Paint(Paint.ANTI_ALIAS_FLAG)};
    /** Download and upload rates in bytes per second. */
    private final long[] rates = new long[2];
    /** The bar lengths (0 to 1) that the newest rates ask for, and the lengths drawn. */
    private final float[] targets = new float[2];
    private final float[] shown = new float[2];
    private boolean animating;
    private final Runnable frame = this::nextFrame;

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows new rates; while the animation is on, the bars move toward them frame by frame. */
    public void setRates(long rxRate, long txRate) {
        final LayerService service = (LayerService) getContext();
        rates[0] = rxRate;
        rates[1] = txRate;
        for (int i = 0; i < 2; i++) {
            targets[i] = barLength(service, rates[i]);
            // Without animation, or while forceDraw is set, the drawn length jumps straight to the
            // target.
            if (!animating || forceDraw) {
                shown[i] = targets[i];
            }
        }
        if (animating) {
            // The pending frame is removed first, so only one frame chain runs however often rates
            // arrive.
            removeCallbacks(frame);
            postDelayed(frame, FRAME_MILLIS);
        }
        final float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TextSettings.textSizeSp,
                getResources().getDisplayMetrics());
        for (Paint textPaint : textPaints) {
            textPaint.setTextSize(textSize);
        }
        // The text size is set before this check, so the height compared is the new one. For
        // example, 36 px text in display mode 0 needs ceil(2 * 36 * 1.25) = 90 px.
        if (getMeasuredHeight() != meterHeight(service)) {
            requestLayout();
        }
        invalidate();
    }

    public void startAnimation() {
        animating = true;
    }

    public void stopAnimation() {
        animating = false;
        removeCallbacks(frame);
        // The bars are left at their targets, so the last drawn state matches the newest rates.
        System.arraycopy(targets, 0, shown, 0, 2);
        invalidate();
    }

    private void nextFrame() {
        boolean moving = false;
        for (int i = 0; i < 2; i++) {
            // Each frame closes a third of the remaining gap: moving from 0 toward 0.9, the bar
            // shows 0.3, then 0.5, then about 0.63.
            shown[i] += (targets[i] - shown[i]) / 3;
            // Within 0.001 of its target the bar snaps to it; once no bar is moving, the chain
            // ends.
            if (Math.abs(targets[i] - shown[i]) < 0.001f) {
                shown[i] = targets[i];
            } else {
                moving = true;
            }
        }
        invalidate();
        if (animating && moving) {
            postDelayed(frame, FRAME_MILLIS);
        }
    }

    /** The bar's share of its full length, on a log scale when the settings ask for it. */
    private static float barLength(LayerService service, long rate) {
        final double max = service.barMaxSpeedKB * 1024.0;
        // With barMaxSpeedKB at 100, full scale is 102400 bytes per second. On the linear scale a
        // rate of 51200 gives 0.5; on the log scale a rate of 1024 gives ln 1025 / ln 102401,
        // about 0.60.
        final double length = service.logBar ? Math.log1p(rate) / Math.log1p(max) : rate / max;
        // Clamped, so any rate above full scale draws a full bar.
        return (float) Math.min(1.0, Math.max(0.0, length));
    }

    private int rowCount(LayerService service) {
        // Mode 0 shows both rows; modes 1 and 2 each show one.
        return service.displayMode == 0 ? 2 : 1;
    }

    private int meterHeight(LayerService service) {
        return (int) Math.ceil(rowCount(service) * textPaints[0].getTextSize() * 1.25f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full offered width but only the height the rows need.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), meterHeight((LayerService) getContext()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final LayerService service = (LayerService) getContext();
        final Resources res = getResources();
        final float rowHeight = textPaints[0].getTextSize() * 1.25f;
        // Measured on a fixed sample string, so the meter keeps the same width as the digits
        // change.
        final float meterWidth = textPaints[0].measureText(ARROWS[0] + "000.0MB/s");
        // xPos places the meter within the width that it leaves free.
        final float left = Math.max(0, getWidth() - meterWidth) * service.xPos / 100f;
        paint.setColor(service.overlayBgColor);
        // The background covers only the rows that are shown.
        canvas.drawRect(left, 0, left + meterWidth, rowCount(service) * rowHeight, paint);
        float top = 0;
        for (int i = 0; i < 2; i++) {
            // Display mode 1 shows only the download row, 2 only the upload row.
            if (service.displayMode == 2 - i) {
                continue;
            }
            paint.setColor(Log2.trafficColor(res, rates[i]));
            // The bar starts at left and covers shown[i] of the meter width, underneath the text.
            canvas.drawRect(left, top, left + meterWidth * shown[i], top + rowHeight, paint);
            textPaints[i].setColor(Log2.trafficTextColor(res, rates[i]));
            // The baseline sits one text size below the top of the row.
            canvas.drawText(ARROWS[i] + Log2.formatTraffic(rates[i]), left, top + textPaints[i].getTextSize(), textPaints[i]);
            // Advances only for rows that were drawn, so a single shown row sits at the top.
            top += rowHeight;
        }
    }
}
