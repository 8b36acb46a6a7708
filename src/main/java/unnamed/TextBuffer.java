package unnamed;

import android.util.SparseArray;

/** Texts kept by id until their host shows them (TextViewAction kind 0). */
public final class TextBuffer {
    public final SparseArray<CharSequence> texts = new SparseArray<>();

    // Its role as a text field's working text (TextFieldStateSnapshot.buffer, read by DeleteSurroundingEdit).
    private final CharSequence chars;

    public TextBuffer() {
        this.chars = "";
    }

    public TextBuffer(CharSequence chars) {
        this.chars = chars;
    }

    public int length() {
        return chars.length();
    }

    public char charAt(int index) {
        return chars.charAt(index);
    }

    public void put(int id, CharSequence text) {
        texts.put(id, text);
    }

    // Its role as okio's Buffer (ComposeUtils' percent-decoding and -encoding): bytes written at the
    // end, read from the front.
    private final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    private int readPosition;

    /** writeUtf8(text, begin, end). */
    public TextBuffer writeRange(String text, int begin, int end) {
        return writeString(text.substring(begin, end));
    }

    /** writeUtf8(text). */
    public TextBuffer writeString(String text) {
        bytes.writeBytes(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return this;
    }

    public TextBuffer writeByte(int value) {
        bytes.write(value);
        return this;
    }

    /** writeUtf8CodePoint(codePoint). */
    public TextBuffer writeCodePoint(int codePoint) {
        return writeString(new String(Character.toChars(codePoint)));
    }

    public boolean exhausted() {
        return readPosition >= bytes.size();
    }

    public byte readByte() {
        if (exhausted()) {
            throw new java.util.NoSuchElementException();
        }
        return bytes.toByteArray()[readPosition++];
    }

    /** readUtf8(): everything not read yet. */
    public String readString() {
        byte[] all = bytes.toByteArray();
        String text = new String(all, readPosition, all.length - readPosition, java.nio.charset.StandardCharsets.UTF_8);
        readPosition = all.length;
        return text;
    }
}
