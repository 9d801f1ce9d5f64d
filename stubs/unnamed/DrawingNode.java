package unnamed;

/** Stands in for the UI toolkit's node that draws. */
public interface DrawingNode {
    void draw(DrawingScope drawScope);

    void onMeasured();
}
