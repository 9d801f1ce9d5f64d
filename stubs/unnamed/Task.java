package unnamed;

/** Stands in for the UI toolkit's disposable action. */
public interface Task {
    void execute();
}
