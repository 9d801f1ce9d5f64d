/*
 * Draws a node's background. When brush is Brushes.NONE it fills with a plain color. Otherwise it
 * draws with a painter built from the brush, which is cached against the draw size, layout
 * direction and brush. draw reuses that painter while all three keys still match and rebuilds it
 * through an observed PaintBlock when they don't. onObservedReadsChanged drops the cache and asks
 * for a redraw. After the background, draw calls drawContent unless the painter type is
 * unsupported. applySemantics exposes the brush as the node's shape.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.Objects;

public final class PainterNode extends UiNode implements DrawingNode, ReadObserverNode, SemanticsProvider {
    public long color;
    public BrushStyle brush;
    /**
     * Size of the draw target the cached painter was built for; compared with the current size on
     * every brush draw.
     */
    public long lastSize;
    public Listener layoutDirection;
    public ComposerSetters painter;
    public BrushStyle lastBrush;
    /**
     * Hand-off slot: the PaintBlock run by draw leaves its painter here, and draw reads it and
     * nulls it at once so it is never picked up twice.
     */
    public ComposerSetters cachedPainter;

    @Override
    public final void draw(DrawingScope drawScope) {
        DrawState drawState = drawScope.drawState;
        if (brush == Brushes.NONE) {
            if (!ColorValues.colorEquals(this.color, ColorConstants.UNSPECIFIED)) {
                Drawing.drawColor(drawScope, this.color, 0L, 126);
            }
        } else {
            FillStyle fillStyle = FillStyle.FILL;
            ComposerSetters painter;
            // The cached painter is reused only when size, layout direction and brush (by equals)
            // all match the values recorded on the previous draw.
            if (SizeEquality.isSameSize(drawState.target.size(), this.lastSize) && drawScope.getLayoutDirection() == layoutDirection && Objects.equals(lastBrush, brush)) {
                painter = this.painter;
                painter.getClass();
            } else {
                // Runs the PaintBlock with read observation, so state it reads can later trigger
                // onObservedReadsChanged on this node.
                StringResources.runObserved(this, new PaintBlock(1, this, drawScope));
                painter = cachedPainter;
                cachedPainter = null;
            }
            // Records the painter and the keys it was built for, so the next draw can take the
            // reuse branch.
            this.painter = painter;
            this.lastSize = drawState.target.size();
            this.layoutDirection = drawScope.getLayoutDirection();
            this.lastBrush = brush;
            // getClass dereferences painter, so a null painter throws NullPointerException here
            // before anything is drawn.
            painter.getClass();
            // An unspecified color draws no background, but drawContent below still runs.
            if (!ColorValues.colorEquals(this.color, ColorConstants.UNSPECIFIED)) {
                long color = this.color;
                if (painter instanceof SolidPainter) {
                    RectBounds rect = ((SolidPainter) painter).rect;
                    float left = rect.left;
                    float top = rect.top;
                    long leftBits = Float.floatToRawIntBits(left);
                    // Packs two floats into one long, first value in the high 32 bits and second
                    // in the low. For example, a rect of left 2, top 3, right 12, bottom 8 gives
                    // topLeft (2, 3) and size (10, 5).
                    long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                    float width = rect.right - rect.left;
                    float height = rect.bottom - rect.top;
                    long widthBits = Float.floatToRawIntBits(width);
                    drawScope.drawRect(color, topLeft, 0xffffffffL & Float.floatToRawIntBits(height) | widthBits << 32, fillStyle, 3);
                } else {
                    OutlineImage image;
                    if (painter instanceof ShaderPainter) {
                        ShaderPainter shaderPainter = (ShaderPainter) painter;
                        image = shaderPainter.bitmap;
                        if (image == null) {
                            SizeRect bounds = shaderPainter.bounds;
                            float top = bounds.top;
                            float left = bounds.left;
                            // Only the high half of topLeftRadius is read, and it is used for both
                            // the x and y corner radius.
                            float radius = Float.intBitsToFloat((int) (bounds.topLeftRadius >> 32));
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float width = bounds.right - left;
                            float height = bounds.bottom - top;
                            long widthBits = Float.floatToRawIntBits(width);
                            long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                            long radiusBits = Float.floatToRawIntBits(radius);
                            long cornerRadius = Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32;
                            Canvas canvas = drawState.params.canvas;
                            int xBits = (int) (topLeft >> 32);
                            int yBits = (int) (topLeft & 0xffffffffL);
                            float x = Float.intBitsToFloat(xBits);
                            float y = Float.intBitsToFloat(yBits);
                            // Adding the unpacked width back to x restores bounds.right. For
                            // example, bounds 0, 0, 100, 40 with radius 8 draws drawRoundRect(0,
                            // 0, 100, 40, 8, 8).
                            canvas.drawRoundRect(x, y, Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits),
                                    Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(yBits),
                                    Float.intBitsToFloat((int) (cornerRadius >> 32)),
                                    Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)), DrawState.paintFor(drawState, color, fillStyle, 3));
                        } else {
                            drawScope.drawImage(image, color, fillStyle);
                        }
                    } else {
                        // Any other painter type is logged and draw returns before drawContent, so
                        // the node's content is not drawn on that pass.
                        if (!(painter instanceof GenericPainter)) {
                            PainterLogs.logUnsupported();
                            return;
                        }
                        image = ((GenericPainter) painter).bitmap;
                        drawScope.drawImage(image, color, fillStyle);
                    }
                }
            }
        }
        drawScope.drawContent();
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        SemanticsShapes.setShape(config, brush);
    }

    @Override
    public final boolean mergeDescendants() {
        return false;
    }

    @Override
    public final boolean clearDescendants() {
        return false;
    }

    @Override
    public final void onMeasured() {}

    @Override
    public final boolean autoInvalidate() {
        return false;
    }

    @Override
    public final void onObservedReadsChanged() {
        // NaN width and height packed into one long
        lastSize = 9205357640488583168L;
        layoutDirection = null;
        painter = null;
        lastBrush = null;
        // Clearing the painter and its keys makes the cache check in draw stop matching the
        // earlier painter, and the draw invalidation schedules that next draw.
        NodeInvalidation.invalidateDraw(this);
    }
}
