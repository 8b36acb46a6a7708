/*
 * Pairs an integer code with text and compares the text by its string content, so different
 * CharSequence types holding the same characters are equal.
 */
package unnamed;

import java.util.Arrays;

public final class IndexedText {

    public final int          code;
    public final CharSequence text;

    public IndexedText(int code, CharSequence text) {
        this.code = code;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        String str;
        String obj2;

        if (obj instanceof IndexedText) {
            IndexedText wSElement = (IndexedText) obj;
            if (this.code == wSElement.code) {
                CharSequence charSequence = wSElement.text;
                int i = 0;
                if (this.text != null) {
                    str = this.text.toString();
                } else {
                    str = null;
                }
                if (charSequence != null) {
                    obj2 = charSequence.toString();
                } else {
                    obj2 = null;
                }
                // Two null texts match; otherwise the strings must be equal. For example, code 1
                // with a StringBuilder "ab" equals code 1 with the String "ab", while a null text
                // never equals a non-null one.
                if ((str == null && obj2 == null) || (str != null && str.equals(obj2))) {
                    i = 1;
                }
                if (i != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        Integer valueOf = Integer.valueOf(this.code);
        CharSequence charSequence = this.text;
        Object[] objArr = new Object[2];
        objArr[0] = valueOf;
        objArr[1] = charSequence != null ? charSequence.toString() : null;
        // Hashes the code together with the same string form that equals uses, so equal objects
        // hash alike; toString is called on each invocation.
        return Arrays.hashCode(objArr);
    }
}
