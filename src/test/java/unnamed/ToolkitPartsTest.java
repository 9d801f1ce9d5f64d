/*
 * Unit tests for toolkit internals, each building its state by hand. They cover offset search and
 * group-table helpers in NodeUtils, the child iterator and its change checks, and inset values
 * passed between provider nodes in a LayoutNode tree. They also cover PainterNode's draw order and
 * cached painter, a popup container added to and removed from the window manager, accessibility
 * event forwarding, an animation state collector and the shared border strokes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashSet;

import jp.takke.datastats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ToolkitPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nodeUtilsSearchesOffsetsCountsChildrenAndKeepsTopBits() {
        final ArrayList<NodeOffset> offsets = new ArrayList<>(Arrays.asList(
                new NodeOffset(1), new NodeOffset(-6), new NodeOffset(7)));
        // -6 counts from the end of a table of 10: it is found at 4.
        assertEquals(1, NodeUtils.binarySearchOffsets(offsets, 4, 10));
        // 5 is absent and would go at index 2, so the search returns -2 - 1 = -3, while
        // indexOfOrInsertion gives that insertion point directly.
        assertEquals(-3, NodeUtils.binarySearchOffsets(offsets, 5, 10));
        assertEquals(2, NodeUtils.indexOfOrInsertion(offsets, 5, 10));
        assertEquals(1, NodeUtils.indexOfOrInsertion(offsets, 4, 10));

        // Five ints per group: group 1's fields start at 5.
        final int[] groups = new int[10];
        groups[5 + 1] = 0x30000000;
        groups[5 + 4] = 2;
        assertEquals(4, NodeUtils.countChildren(groups, 1));

        groups[1] = 0xFC000005;
        // Only the low bits change, from 5 to 9; the top bits of 0xFC000005 are kept.
        NodeUtils.setDataLength(0, 9, groups);
        assertEquals(0xFC000009, groups[1]);

        assertThrows(IllegalStateExceptionCompat.class, () -> NodeUtils.checkComposition(null));
    }

    @Test
    public void childIteratorSkipsNestedGroupsAndFailsOnChangedTables() {
        final int[] groups = new int[20];
        groups[3] = 3;       // group 0 spans itself and groups 1 and 2
        groups[3 * 5 + 3] = 1;
        final ComposeNode table = new ComposeNode(groups);
        // Covers groups 0 to 4: group 0 spans 1 and 2, so the next child is 3, whose size of 1
        // ends the range at 4.
        final NodeChildIterator iterator = new NodeChildIterator(table, 0, 4);
        assertEquals(0, ((NodeGroup) iterator.next()).group);
        assertEquals(3, ((NodeGroup) iterator.next()).group);
        assertFalse(iterator.hasNext());

        final NodeChildIterator stale = new NodeChildIterator(table, 0, 4);
        // Bumping the version after the iterator was made makes its next call fail.
        table.version++;
        assertThrows(ConcurrentModificationException.class, stale::next);
        // While the table is being written, even making an iterator fails.
        table.writing = true;
        assertThrows(ConcurrentModificationException.class, () -> new NodeChildIterator(table, 0, 4));
    }

    /** A provider that adds 1 to the left inset it consumes. */
    private static ConsumedInsetsNode provider(LayoutNode parent) {
        final ConsumedInsetsNode node = new ConsumedInsetsNode() {
            @Override
            public IntrinsicSizer mergeInsets(IntrinsicSizer consumed) {
                return new FixedSizer(((FixedSizer) consumed).left + 1, 0, 0, 0);
            }
        };
        // Both kind masks are set so the tree search treats this node as a provider.
        node.kinds = node.aggregateKinds = 0x40000;
        return link(node, parent);
    }

    private static <T extends LayoutNode> T link(T node, LayoutNode parent) {
        node.attached = true;
        if (parent != null) {
            node.parent = parent;
            parent.children.add(node);
        }
        return node;
    }

    private static int left(IntrinsicSizer sizer) {
        return ((FixedSizer) sizer).left;
    }

    @Test
    public void consumedInsetsReachNearestProvidersOnly() {
        final ConsumedInsetsNode top = provider(null);
        final LayoutNode plain = link(new LayoutNode(), top);
        final ConsumedInsetsNode middle = provider(plain);
        final ConsumedInsetsNode bottom = provider(middle);

        // Attaching top passes values down: top provides 1, middle skips plain and consumes 1,
        // then provides 2 to bottom, which provides 3.
        top.onAttach();
        assertEquals(1, left(top.providedValue));
        assertEquals(1, left(middle.consumedValue));
        // The bottom provider takes the middle one's merged value, not the top one's.
        assertEquals(2, left(bottom.consumedValue));
        assertEquals(3, left(bottom.providedValue));

        // Detaching resets middle's consumed value but leaves what bottom already took.
        middle.onDetach();
        assertSame(ObjectUtil.DEFAULT_SIZER, middle.consumedValue);
        assertEquals(2, left(bottom.consumedValue));
        // Attaching again takes the nearest matching ancestor's value.
        middle.onAttach();
        assertEquals(1, left(middle.consumedValue));

        // After a reset, middle provides 1, the same left it consumes, and bottom is updated to
        // consume 1.
        middle.onReset();
        assertEquals(1, left(middle.providedValue));
        assertEquals(1, left(bottom.consumedValue));

        middle.attached = false;
        // A reset needs the node attached; otherwise it throws IllegalStateException.
        assertThrows(IllegalStateException.class, middle::onReset);
    }

    @Test
    public void painterNodeDrawsColourThenContentAndCachesItsOutline() {
        final Canvas canvas = new Canvas(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        final ShadowCanvas shadow = shadowOf(canvas);
        // Records how many rects were drawn by the time content ran, showing the background comes
        // first.
        final int[] drawsBeforeContent = {-1};
        final DrawingScope scope = new DrawingScope(new DrawState(canvas, 40f, 20f), Direction.Ltr, () -> {
            drawsBeforeContent[0] = shadow.getRectPaintHistoryCount();
            return null;
        });
        final PainterNode node = new PainterNode();
        node.brush = Brushes.NONE;
        node.color = ColorValues.UNSPECIFIED;
        // No brush and an unspecified colour draw no background, but the content is still drawn.
        node.draw(scope);
        assertEquals(0, shadow.getRectPaintHistoryCount());
        assertEquals(0, drawsBeforeContent[0]);

        // With a colour, one rect over the full 40 × 20 in that colour is drawn before the
        // content, and no painter is made.
        node.color = 0xFFFF0000L;
        node.draw(scope);
        assertEquals(1, drawsBeforeContent[0]);
        final ShadowCanvas.RectPaintHistoryEvent rect = shadow.getDrawnRect(0);
        assertEquals(40f, rect.right, 0f);
        assertEquals(20f, rect.bottom, 0f);
        assertEquals(0xFFFF0000, rect.paint.getColor());
        assertNull(node.painter);

        // With a brush, a painter is made on the first draw and reused on the next; three rects
        // are on record by then.
        node.brush = new BrushStyle();
        node.draw(scope);
        final ComposerSetters painter = node.painter;
        node.draw(scope);
        assertSame(painter, node.painter);
        assertEquals(3, shadow.getRectPaintHistoryCount());
        // Changed reads drop the cache, so the next draw makes a new SolidPainter sized to the
        // 20-pixel height.
        node.onObservedReadsChanged();
        node.draw(scope);
        assertNotSame(painter, node.painter);
        assertEquals(20f, ((SolidPainter) node.painter).rect.bottom, 0f);
    }

    @Test
    public void popupContainerIsAddedBoundThenRemovedWithItsTagCleared() {
        final ViewContainer container = new ViewContainer(context);
        final View content = new View(context);
        // Invoking adds the container to the window manager with the content inside and the tag
        // set, and returns the teardown.
        final Object teardown = new AddViewAction(container, () -> content, new Bridge(), "popup", Direction.Rtl)
                .invoke(null);
        final ShadowWindowManagerImpl windowManager =
                (ShadowWindowManagerImpl) shadowOf(context.getSystemService(WindowManager.class));
        assertTrue(windowManager.getViews().contains(container));
        assertSame(container, content.getParent());
        assertEquals("popup", container.getTag(R.id.popup_container_tag));

        ((SwitchRunnable) teardown).execute();
        assertFalse(windowManager.getViews().contains(container));
        assertNull(content.getParent());
        assertNull(container.getTag(R.id.popup_container_tag));
    }

    @Test
    public void accessibilityEventGoesToTheParent() {
        final ViewContainer view = new ViewContainer(context);
        final AccessibilityEvent[] seen = new AccessibilityEvent[1];
        final FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                seen[0] = child == view ? event : null;
                return true;
            }
        };
        parent.addView(view);
        final AccessibilityEvent event = AccessibilityEvent.obtain();
        // The handler passes the event to the view's parent and reports true.
        assertEquals(Boolean.TRUE, new ViewEventHandler(new ViewOwner(view), 0).invoke(event));
        assertSame(event, seen[0]);
    }

    @Test
    public void stateCollectorJumpsToTheTargetAndStopsTheAnimation() {
        final AnimatedValue animated = new AnimatedValue();
        final FlagOwner state = animated.animationState;
        state.velocity.value = 5f;
        state.lastFrameTime = 100L;
        animated.isRunning.setValue(Boolean.TRUE);
        final StateCollector collector = new StateCollector(animated, new AnimationTarget(7f), null);

        // A failure handed to invokeSuspend throws IllegalStateException and leaves the velocity
        // untouched.
        assertThrows(IllegalStateException.class, () -> collector.invokeSuspend(new Exception("failed")));
        assertEquals(5f, state.velocity.value, 0f);

        // A normal run sets value and target to 7, stops running, zeroes the velocity and resets
        // the last frame time to Long.MIN_VALUE.
        assertSame(Unit.INSTANCE, collector.invoke(null));
        assertEquals(7f, state.value.value);
        assertEquals(7f, animated.targetValue.value);
        assertEquals(Boolean.FALSE, animated.isRunning.value);
        assertEquals(0f, state.velocity.value, 0f);
        assertEquals(Long.MIN_VALUE, state.lastFrameTime);
    }

    @Test
    public void borderStrokeDefaultsGiveTheSharedStrokes() {
        // These argument sets give the two shared strokes; only a real radius with the first flag
        // true gives a new stroke carrying that radius.
        assertSame(BorderStrokes.BORDER_VISIBLE, BorderStrokes.create(false, 2f, 3));
        assertSame(BorderStrokes.BORDER_HIDDEN, BorderStrokes.create(false, 2f, 2));
        assertSame(BorderStrokes.BORDER_VISIBLE, BorderStrokes.create(true, Float.NaN, 0));
        final StrokeSpec own = BorderStrokes.create(true, 2f, 0);
        assertNotSame(BorderStrokes.BORDER_VISIBLE, own);
        assertEquals(2f, own.radius, 0f);
        assertTrue(own.visible);
    }
}
