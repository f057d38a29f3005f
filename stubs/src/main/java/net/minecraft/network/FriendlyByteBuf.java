// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** A growable byte buffer with a write and a read position. */
public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;

    private ByteBuffer forWrite(int size) {
        if (writerIndex + size > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + size));
        }
        ByteBuffer buffer = ByteBuffer.wrap(data, writerIndex, size);
        writerIndex += size;
        return buffer;
    }

    private ByteBuffer forRead(int size) {
        if (readerIndex + size > writerIndex) {
            throw new IndexOutOfBoundsException("Not enough bytes to read: " + size);
        }
        ByteBuffer buffer = ByteBuffer.wrap(data, readerIndex, size);
        readerIndex += size;
        return buffer;
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        forWrite(1).put((byte) (value ? 1 : 0));
        return this;
    }

    public boolean readBoolean() {
        return forRead(1).get() != 0;
    }

    /** writeUtf: length, then UTF-8 bytes. */
    public FriendlyByteBuf m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // Minecraft writes this length as a VarInt and rejects strings over its length limit,
        // while this stub writes a fixed four-byte int with no limit, so its bytes do not match
        // the real format.
        forWrite(4).putInt(bytes.length);
        forWrite(bytes.length).put(bytes);
        return this;
    }

    /** readUtf. */
    public String m_130277_() {
        int length = forRead(4).getInt();
        byte[] bytes = new byte[length];
        forRead(length).get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** writeUUID. */
    public FriendlyByteBuf m_130077_(UUID uuid) {
        forWrite(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        return this;
    }

    /** readUUID. */
    public UUID m_130259_() {
        ByteBuffer buffer = forRead(16);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
