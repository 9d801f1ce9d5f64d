package unnamed;

/** Stands in for the emoji library's per-emoji metadata handle: one index into the loaded metadata. */
public final class Rasterizer {
    public final DataHolder repo;
    public final int index;

    public Rasterizer(DataHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public MetadataTable getMetadataItem() {
        return repo.items[index];
    }
}
