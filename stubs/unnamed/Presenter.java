package unnamed;

/** Stands in for the UI toolkit's object that holds resources until released. */
public interface Presenter {
    void release();
}
