package unnamed;

/** Stands in for the coroutine library's scope that a composable launches work in. */
public final class CoroutineScope {
}
