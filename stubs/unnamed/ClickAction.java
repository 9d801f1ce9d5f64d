package unnamed;

/** Stands in for the UI toolkit's click handler. */
public interface ClickAction {
    Object invoke();
}
