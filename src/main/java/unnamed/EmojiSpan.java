/*
 * Replacement span that draws one emoji glyph from a shared char array in a dedicated typeface,
 * sized to the surrounding text. getSize derives a scale from the paint's font height and a height
 * held in the rasterizer's metadata, and stores the scaled width that draw later uses for the
 * background, so getSize must run before draw. draw picks a paint that reflects other styles on
 * the range, fills any background colour, then draws the glyph with the typeface swapped in and
 * restored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    /**
     * Width in pixels computed by getSize; -1 until the first measure.
     */
    public short scaledWidth;

    public float scale;

    public final Rasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics;
    /**
     * Scratch paint created on first need and reused by every later draw call.
     */
    public TextPaint textPaint;

    public EmojiSpan(final Rasterizer rasterizer) {
        this.fontMetrics = new Paint.FontMetricsInt();
        this.scaledWidth = (short) -1;
        this.scale = 1.0F;
        Utils.checkNotNull(rasterizer,"rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Font height from the paint, e.g. ascent -40 and descent 10 give 50; metadata field 14
        // holding 100 then gives a scale of 0.5. An absent field reads as 0.
        float expectedRatio = (float)Math.abs(metrics.descent - metrics.ascent) * 1.0F;
        Rasterizer rasterizer = this.rasterizer;
        MetadataTable heightTable = rasterizer.getMetadataItem();
        int heightOffset = heightTable.fieldOffset(14);
        this.scale = expectedRatio / (heightOffset != 0
                ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position) : (short) 0);
        MetadataTable repeatTable = rasterizer.getMetadataItem();
        int repeatOffset = repeatTable.fieldOffset(14);
        if (repeatOffset != 0) {
            ((ByteBuffer) repeatTable.buffer).getShort(repeatOffset + repeatTable.position);
        }
        MetadataTable widthTable = rasterizer.getMetadataItem();
        int widthOffset = widthTable.fieldOffset(12);
        // Metadata field 12 is the unscaled width, e.g. 120 at scale 0.5 gives 60, truncated to
        // int and then to short.
        this.scaledWidth = (short)((int)((widthOffset != 0
                ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position) : (short) 0) * this.scale));
        // Copies the paint's own metrics so the span neither grows nor shrinks the line height.
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return (int)this.scaledWidth;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float startX, int top, int baseline, int bottom, Paint paint) {
        TextPaint customPaint = null;
        if (text instanceof Spanned) {
            CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // A separate paint is built only when styles other than this span alone cover the
            // range: it starts as a copy of the given paint and takes the draw state of each
            // non-metric-affecting style, such as colours; otherwise the given paint is used when
            // it is a TextPaint.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                TextPaint workPaint = this.textPaint;
                if (workPaint == null) {
                    workPaint = new TextPaint();
                    this.textPaint = workPaint;
                }

                workPaint.set(paint);
                int j = 0;

                for(int count = spans.length; j < count; ++j) {
                    CharacterStyle span = spans[j];
                    if (!(span instanceof MetricAffectingSpan)) {
                        span.updateDrawState(workPaint);
                    }
                }
                customPaint = workPaint;
            } else if (paint instanceof TextPaint) {
                customPaint = (TextPaint)paint;
            }
        } else if (paint instanceof TextPaint) {
            customPaint = (TextPaint)paint;
        }

        // A non-zero bgColor is filled over the measured width from top to bottom, and the paint's
        // colour and style are put back afterwards so the glyph draws as before.
        if (customPaint != null && customPaint.bgColor != 0) {
            float endX = startX + (float)this.scaledWidth;
            int oldColor = customPaint.getColor();
            Paint.Style oldStyle = customPaint.getStyle();
            customPaint.setColor(customPaint.bgColor);
            customPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(startX, (float)top, endX, (float)bottom, customPaint);
            customPaint.setStyle(oldStyle);
            customPaint.setColor(oldColor);
        }

        Emoji.getInstance();
        float y = (float)baseline;
        Paint drawPaint = customPaint;
        if (drawPaint == null) {
            drawPaint = paint;
        }

        Rasterizer rasterizer = this.rasterizer;
        DataHolder repo = rasterizer.repo;
        Typeface emojiTypeface = (Typeface) repo.typeface;
        Typeface oldTypeface = drawPaint.getTypeface();
        // The emoji typeface is set only for this draw and the previous one restored, since the
        // paint may be shared with the rest of the text.
        drawPaint.setTypeface(emojiTypeface);
        // every emoji takes two chars in the shared char array
        int charIndex = rasterizer.index * 2;
        canvas.drawText((char[]) repo.emojiCharArray, charIndex, 2, startX, y, drawPaint);
        drawPaint.setTypeface(oldTypeface);
    }
}
