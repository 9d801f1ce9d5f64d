package unnamed;

import java.util.ArrayList;
import java.util.Map;

/** Stands in for the UI toolkit's measure result, and the callback that its holders share. */
public interface Holder {
    /** Shared by every holder: runs the tasks queued on it, each once. */
    Tasks callback = new Tasks();

    int getWidth();

    int getHeight();

    Map getLines();

    Callback getRulers();

    void place();

    /** A queue of tasks that runs them in order and empties itself. */
    final class Tasks extends ArrayList<Task> implements Task {
        @Override
        public void execute() {
            final ArrayList<Task> due = new ArrayList<>(this);
            clear();
            for (Task task : due) {
                task.execute();
            }
        }
    }
}
