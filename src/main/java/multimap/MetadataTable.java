package multimap;

import java.nio.ByteBuffer;

/**
 * A table of a flatbuffer: fields found through the table's vtable.
 */
public class MetadataTable {

    public Object buffer;
    public int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * The offset of a field from the table's start, or 0 when the table has no such field.
     */
    public int fieldOffset(int vtableOffset) {
        // buffer must hold a ByteBuffer, or the cast throws.
        ByteBuffer bytes = (ByteBuffer) buffer;
        // A table starts with a signed int that is subtracted from its position to reach its
        // vtable.
        int vtable = position - bytes.getInt(position);
        // The vtable's first short is its size in bytes, so an offset at or past it means the
        // field is absent. For example, size 8 with offset 8 gives 0.
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }
}
