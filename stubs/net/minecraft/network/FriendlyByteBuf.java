// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer with a read position (not the real code).
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    private DataInputStream in() {
        // Reads see only bytes written before the first read, because this snapshot is taken once;
        // a real buffer's reader also sees later writes.
        if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return in;
    }

    private interface IOAction<T> {
        T run() throws IOException;
    }

    private static <T> T io(IOAction<T> action) {
        try {
            return action.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FriendlyByteBuf m_130130_(int value) {
        return io(() -> { out.writeInt(value); return this; });
    }

    public int m_130242_() {
        return io(() -> in().readInt());
    }

    public FriendlyByteBuf writeInt(int value) {
        return m_130130_(value);
    }

    public int readInt() {
        return m_130242_();
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return io(() -> { out.writeBoolean(value); return this; });
    }

    public boolean readBoolean() {
        return io(() -> in().readBoolean());
    }

    public FriendlyByteBuf m_130070_(String value) {
        // Uses a two-byte length prefix, unlike Minecraft's VarInt length.
        return io(() -> { out.writeUTF(value); return this; });
    }

    public String m_130277_() {
        return io(() -> in().readUTF());
    }

    public FriendlyByteBuf m_130085_(ResourceLocation location) {
        return m_130070_(location.toString());
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(m_130277_());
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        return io(() -> {
            out.writeBoolean(tag != null);
            if (tag != null) tag.write(out);
            return this;
        });
    }

    public CompoundTag m_130260_() {
        return io(() -> in().readBoolean() ? CompoundTag.read(in()) : null);
    }
}
