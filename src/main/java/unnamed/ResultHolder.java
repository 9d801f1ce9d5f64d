/*
 * Measure result that reports fixed width, height, alignment lines and rulers. On place, it runs
 * the placement callback in a placement scope chosen at placement time.
 */
package unnamed;

import java.util.Map;

public final class ResultHolder implements Holder {
    public final int width;
    public final int height;
    public final Map lines;
    public final Callback rulersCallback;
    public final Provider provider;
    public final SheetState sheetState;
    public final Callback placementCallback;

    public ResultHolder(final int width, final int height, final Map lines, final Callback rulersCallback, final Provider provider, final SheetState sheetState, final Callback placementCallback) {
        this.width = width;
        this.height = height;
        this.lines = lines;
        this.rulersCallback = rulersCallback;
        this.provider = provider;
        this.sheetState = sheetState;
        this.placementCallback = placementCallback;
    }

    @Override
    public final void place() {
        // The sheet is read from sheetState when place runs, not at construction, so placement
        // uses the state current at that moment.
        final Sheet sheet = this.sheetState.sheet;
        final boolean active = this.provider.isActive();
        final Callback placementCallback = this.placementCallback;
        // When the provider is active and the outer node has a lookahead, the lookahead's
        // placement scope is used. Otherwise, including an active provider with no lookahead, the
        // outer node's own scope is used.
        if (active) {
            final Lifecycle lookahead = sheet.nodes.outer.lookahead;
            if (lookahead != null) {
                placementCallback.invoke(lookahead.placementScope);
                return;
            }
        }
        placementCallback.invoke(sheet.nodes.outer.placementScope);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getLines() {
        return this.lines;
    }

    @Override
    public final Callback getRulers() {
        return this.rulersCallback;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
