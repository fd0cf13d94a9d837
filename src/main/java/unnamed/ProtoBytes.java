/*
 * Holds bytes taken from UTF-8 text and compares them by content, so equal bytes give equal
 * objects and equal hashes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable byte sequence; equal when the bytes are equal.
 */
public final class ProtoBytes {

    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);

    private final byte[] bytes;

    private ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * getBytes makes a new array that only this object holds. "é" encodes to two bytes in UTF-8,
     * so size() is 2.
     */
    public static ProtoBytes copyFromUtf8(String text) {
        return new ProtoBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return bytes.length;
    }

    /**
     * An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
     */
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoBytes && Arrays.equals(bytes, ((ProtoBytes) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
