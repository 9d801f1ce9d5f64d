package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stands in for the emoji library's flat-buffer table of one emoji's metadata. The table at
 * position starts with an int that points back (position minus it) to its vtable: a short for the
 * vtable's size in bytes, a short for the table's size, then one short offset per field.
 */
public final class MetadataTable {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.position = position;
    }

    /**
     * The offset from position of the field whose vtable slot starts vtableOffset bytes into the
     * vtable (4 + 2 * field index), or 0 when the vtable is too short or the field is absent.
     */
    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
