/*
 * Checks the emoji text pieces and some graphics helpers under Robolectric. repo() builds a
 * DataHolder of two emoji that share one metadata table, with only the width and height varying,
 * and the span tests build on it. They cover EmojiSpan sizing and drawing, the SpannableWatcher
 * that adds spans when text changes or once SpanProcessor finishes loading, and reapplying spans
 * with the selection kept. The remaining tests cover linear path interpolation, conversion of
 * compat inset types and Log2's two window-bounds policies.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextGraphicsTest {
    /**
     * Two UTF-16 chars forming one code point, so a span over it covers two positions.
     */
    private static final String EMOJI = "\uD83D\uDE00";

    /** Two emoji ("zz" and EMOJI) with one metadata flat-buffer table: width is field 4, height field 5. */
    private static DataHolder repo(short width, short height) {
        ByteBuffer buffer = ByteBuffer.allocate(24);
        MetadataTable table = new MetadataTable(buffer, 16);
        buffer.putShort(0, (short) 16).putShort(2, (short) 8).putShort(12, (short) 4).putShort(14, (short) 6);
        buffer.putInt(16, 16).putShort(20, width).putShort(22, height);
        // Both entries share the table, so the emoji differ only by index: zz is 0 and EMOJI is 1.
        return new DataHolder(Typeface.MONOSPACE, ("zz" + EMOJI).toCharArray(), new MetadataTable[] {table, table});
    }

    private static StyledEditText attachedEditText(String text) {
        // Set as an activity's content, so the view is attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StyledEditText view = new StyledEditText(activity);
        activity.setContentView(view);
        view.setText(text);
        return view;
    }

    private static int emojiSpans(Spanned text) {
        return text.getSpans(0, text.length(), EmojiSpan.class).length;
    }

    @Test
    public void emojiSpanScalesToTheTextAndDrawsItsBackground() {
        SpanProcessor.init();
        EmojiSpan span = new EmojiSpan(new Rasterizer(repo((short) 22, (short) 20), 1));
        TextPaint paint = new TextPaint() {
            @Override
            public int getFontMetricsInt(Paint.FontMetricsInt fmi) {
                fmi.top = -32;
                fmi.ascent = -30;
                fmi.descent = 10;
                fmi.bottom = 12;
                return 42;
            }
        };
        paint.setColor(Color.RED);
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        // The emoji's height of 20 is scaled to the text height of 30 + 10 = 40, so scale is 2.0
        // and the width is 22 × 2 = 44; the metrics passed in are filled with the paint's own.
        assertEquals(44, span.getSize(paint, EMOJI, 0, 2, fm));
        assertEquals(2.0f, span.scale, 0f);
        assertArrayEquals(new int[] {-32, -30, 10, 12}, new int[] {fm.top, fm.ascent, fm.descent, fm.bottom});

        paint.bgColor = Color.GREEN;
        paint.setStyle(Paint.Style.STROKE);
        List<String> calls = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint p) {
                calls.add("rect " + left + "," + top + "," + right + "," + bottom + " " + (p.getColor() == Color.GREEN) + " " + p.getStyle());
            }

            @Override
            public void drawText(char[] chars, int index, int count, float x, float y, Paint p) {
                calls.add("text " + new String(chars, index, count) + " " + x + "," + y + " " + (p.getTypeface() == Typeface.MONOSPACE));
            }
        };
        span.draw(canvas, EMOJI, 0, 2, 5f, 0, 30, 40, paint);
        // The background is a filled rect in bgColor from x 5 to 5 + 44 = 49 over the full line,
        // then the emoji is drawn at baseline 30 in the data's typeface.
        assertEquals(List.of("rect 5.0,0.0,49.0,40.0 true FILL", "text " + EMOJI + " 5.0,30.0 true"), calls);
        // The colour, style and typeface used for drawing are restored on the caller's paint
        // afterwards.
        assertEquals(Color.RED, paint.getColor());
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertNull(paint.getTypeface());
    }

    @Test
    public void watcherProcessesOnlyTheChangedRangeOnceLoaded() {
        SpanProcessor.init().finishLoading(repo((short) 1, (short) 1));
        SpannableWatcher watcher = new SpannableWatcher(attachedEditText(""));
        SpannableStringBuilder text = new SpannableStringBuilder("ab" + EMOJI + "c" + EMOJI);
        // The change covers positions 2 to 5 of a, b, the emoji at 2–3, c, and the emoji at 5–6.
        // Only the first emoji gets a span, because the second starts at 5, outside the range.
        watcher.onTextChanged(text, 2, 0, 3);
        EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiSpan.class);
        assertEquals(1, spans.length);
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(1, spans[0].rasterizer.index);
    }

    @Test
    public void watcherRegistersOneCallbackUntilLoadedThenReappliesKeepingTheSelection() {
        SpanProcessor processor = SpanProcessor.init();
        StyledEditText view = attachedEditText("a" + EMOJI + "b");
        Editable text = view.getEditableText();
        Selection.setSelection(text, 1, 4);
        SpannableWatcher watcher = new SpannableWatcher(view);
        // Before loading finishes, the watcher only registers a callback, and repeating the change
        // reuses it rather than adding another.
        watcher.onTextChanged(text, 0, 0, 4);
        InitCallback first = watcher.editHelper;
        watcher.onTextChanged(text, 0, 0, 4);
        assertSame(first, watcher.editHelper);
        StyledEditText other = attachedEditText(EMOJI);
        new SpannableWatcher(other).onTextChanged(other.getText(), 0, 0, 2);
        assertEquals(0, emojiSpans(text));

        // Finishing loading runs the waiting callbacks: both texts get their span, and the
        // selection 1 to 4 over the emoji survives.
        processor.finishLoading(repo((short) 1, (short) 1));
        assertEquals(1, emojiSpans(text));
        assertEquals(1, emojiSpans(other.getText()));
        assertEquals(1, Selection.getSelectionStart(text));
        assertEquals(4, Selection.getSelectionEnd(text));
    }

    @Test
    public void reapplySpansTurnsALoneSelectionStartIntoACursor() {
        SpanProcessor.init().finishLoading(repo((short) 1, (short) 1));
        StyledEditText view = attachedEditText("a" + EMOJI);
        Editable text = view.getEditableText();
        Selection.removeSelection(text);
        text.setSpan(Selection.SELECTION_START, 2, 2, Spanned.SPAN_POINT_POINT);
        // Only a selection start was left, at 2; reapplying adds the span and turns it into a
        // cursor with start and end both 2.
        SpannableWatcher.reapplySpans(view, 1);
        assertEquals(1, emojiSpans(text));
        assertEquals(2, Selection.getSelectionStart(text));
        assertEquals(2, Selection.getSelectionEnd(text));
    }

    @Test
    public void pathEvaluatorBlendsLinearlyIntoOneReusedArray() {
        PathDataEvaluator evaluator = new PathDataEvaluator();
        PathData[] start = {new PathData('M', new float[] {10, 0}), new PathData('L', new float[] {30, 40})};
        PathData[] end = {new PathData('M', new float[] {30, 20}), new PathData('L', new float[] {10, 0})};
        // At 0.25 each value moves a quarter of the way: 10→30 gives 15, 0→20 gives 5, 30→10 gives
        // 25 and 40→0 gives 30. The start array is left unchanged.
        PathData[] result = (PathData[]) evaluator.evaluate(0.25f, start, end);
        assertArrayEquals(new float[] {15, 5}, result[0].values, 0f);
        assertArrayEquals(new float[] {25, 30}, result[1].values, 0f);
        assertEquals('L', result[1].type);
        assertArrayEquals(new float[] {10, 0}, start[0].values, 0f);
        // The same result array is returned and overwritten on the next call, so a caller that
        // wants to keep an earlier frame must copy it.
        assertSame(result, evaluator.evaluate(1f, start, end));
        assertArrayEquals(new float[] {30, 20}, result[0].values, 0f);
    }

    @Test
    public void pathEvaluatorGivesNullForIncompatiblePaths() {
        PathData[] start = {new PathData('M', new float[] {0, 0})};
        // A different command letter, or a different number of values, makes the paths
        // incompatible and gives null.
        assertNull(new PathDataEvaluator().evaluate(0.5f, start, new PathData[] {new PathData('L', new float[] {1, 1})}));
        assertNull(new PathDataEvaluator().evaluate(0.5f, start, new PathData[] {new PathData('M', new float[] {1})}));
    }

    @Test
    public void insetsApi30ConvertsTheQueryToThePlatformTypes() {
        WindowInsets platform = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.systemOverlays(), android.graphics.Insets.of(0, 0, 0, 48))
                .build();
        WindowInsetsCompatImpl compat = WindowInsetsCompat.toWindowInsetsCompat(platform, null).impl;
        Insets both = compat.getInsets(1 | 1 << 8); // compat status bars and system overlays
        // Asking for both compat types at once returns the union, status bars' 24 at the top and
        // overlays' 48 at the bottom, so each compat bit reached its platform type.
        assertArrayEquals(new int[] {0, 24, 0, 48}, new int[] {both.left, both.top, both.right, both.bottom});
    }

    @Test
    public void windowBoundsFromRealSizeOrNavigationBarGap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowDisplay display = shadowOf(activity.getWindowManager().getDefaultDisplay());
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int nav = activity.getResources().getDimensionPixelSize(id);
        display.setRealWidth(1080);
        display.setRealHeight(2280);
        display.setWidth(1080);
        display.setHeight(2280 - nav);
        // Height short by exactly the bar: the navigation policy gives the real size.
        assertEquals(new Rect(0, 0, 1080, 2280), Log2.NAVIGATION_BAR_POLICY.getWindowBounds(activity));
        display.setWidth(1080 - nav);
        display.setHeight(2280);
        // Width short by the bar: again the real size.
        assertEquals(new Rect(0, 0, 1080, 2280), Log2.NAVIGATION_BAR_POLICY.getWindowBounds(activity));
        display.setWidth(1000 - nav);
        display.setHeight(2200 - nav);
        // Both sides short by more than the bar matches neither case, so the display size itself
        // comes back.
        assertEquals(new Rect(0, 0, 1000 - nav, 2200 - nav), Log2.NAVIGATION_BAR_POLICY.getWindowBounds(activity));
        // With the display sizes of the last case, the real-size policy still gives the real 1080
        // × 2280.
        assertEquals(new Rect(0, 0, 1080, 2280), Log2.REAL_SIZE_POLICY.getWindowBounds(activity));
    }
}
