package unnamed;

import android.util.SparseArray;

/** Texts kept by id until their host shows them (TextViewAction kind 0). */
public final class TextBuffer {
    public final SparseArray<CharSequence> texts = new SparseArray<>();

    public void put(int id, CharSequence text) {
        texts.put(id, text);
    }
}
