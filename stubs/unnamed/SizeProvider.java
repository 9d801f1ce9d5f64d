package unnamed;

/** Stands in for the UI toolkit's provider of the packed "unspecified" size. */
public interface SizeProvider {
    long getUnspecifiedSize();
}
