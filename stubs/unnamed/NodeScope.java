package unnamed;

/** Stands in for the UI toolkit's scope of a slot table group that an iterator walks. */
public final class NodeScope {
}
