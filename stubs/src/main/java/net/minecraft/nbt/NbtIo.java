// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/** Reads gzip-compressed NBT in the standard binary format. */
public class NbtIo {

    /** readCompressed: the root compound of a gzip NBT stream; closes the stream. */
    public static CompoundTag m_128939_(InputStream in) throws IOException {
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)))) {
            byte type = data.readByte();
            if (type != 10) {
                throw new IOException("Root tag must be a named compound tag");
            }
            data.readUTF();
            return (CompoundTag) readPayload(data, type, 0);
        }
    }

    private static Tag readPayload(DataInput in, byte type, int depth) throws IOException {
        // This stub throws an IOException here, whereas Minecraft's reader throws a
        // RuntimeException when nesting goes past 512.
        if (depth > 512) {
            throw new IOException("NBT nested too deeply");
        }
        switch (type) {
            case 1: return new ByteTag(in.readByte());
            case 2: return new ShortTag(in.readShort());
            case 3: return IntTag.m_128679_(in.readInt());
            case 4: return new LongTag(in.readLong());
            case 5: return new FloatTag(in.readFloat());
            case 6: return new DoubleTag(in.readDouble());
            case 7: {
                byte[] a = new byte[length(in)];
                in.readFully(a);
                return new ArrayTag(type, a);
            }
            case 8: return new StringTag(in.readUTF());
            case 9: {
                byte elementType = in.readByte();
                int n = length(in);
                // As with the depth limit, Minecraft throws a RuntimeException for a typeless
                // non-empty list, and this stub throws an IOException instead.
                if (elementType == 0 && n > 0) {
                    throw new IOException("Missing type on ListTag");
                }
                ListTag list = new ListTag();
                for (int i = 0; i < n; i++) {
                    list.add(readPayload(in, elementType, depth + 1));
                }
                return list;
            }
            case 10: {
                CompoundTag compound = new CompoundTag();
                byte t;
                while ((t = in.readByte()) != 0) {
                    String key = in.readUTF();
                    compound.m_128365_(key, readPayload(in, t, depth + 1));
                }
                return compound;
            }
            case 11: {
                int[] a = new int[length(in)];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                return new ArrayTag(type, a);
            }
            case 12: {
                long[] a = new long[length(in)];
                for (int i = 0; i < a.length; i++) a[i] = in.readLong();
                return new ArrayTag(type, a);
            }
            default: throw new IOException("Invalid tag id " + type);
        }
    }

    private static int length(DataInput in) throws IOException {
        int n = in.readInt();
        if (n < 0) {
            throw new IOException("Negative length " + n);
        }
        return n;
    }
}
