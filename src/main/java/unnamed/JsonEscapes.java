/*
 * Writes a string as a quoted JSON literal and parses the words true and false. Quoting copies
 * runs of plain characters and inserts escape strings from ESCAPE_STRINGS, which the static block
 * fills.
 */
package unnamed;

/**
 * JSON string escaping and boolean parsing helpers.
 */
public abstract class JsonEscapes {

	public static final byte[] ESCAPE_FLAGS;
	public static final String[] ESCAPE_STRINGS;

	/**
	 * Lowercase hex digit for the low four bits: 10 gives 10 + 87 = 97, which is 'a'.
	 */
	public static final char hexDigit(int n) {
		int d = n & 15;
		return (char) (d < 10 ? d + 48 : d + 87);
	}

	public static final void appendQuoted(StringBuilder sb, String s) {
		s.getClass();
		int start = 0;
		sb.append('"');
		int i = 0;
		int len = s.length();
		for (; i < len; i++) {
			char ch = s.charAt(i);
			String[] escapeStrings = JsonEscapes.ESCAPE_STRINGS;
			// Characters at index 93 or above, or with a null entry, are copied unchanged. An
			// escaped character first flushes the pending run, so for a"b the output is a, then
			// \", and then b is added after the loop.
			if (ch < escapeStrings.length && escapeStrings[ch] != null) {
				sb.append(s, start, i);
				sb.append(escapeStrings[ch]);
				start = i + 1;
			}
		}
		// start still being 0 means nothing was escaped, so the whole string is appended in one
		// call.
		if (start != 0) {
			sb.append(s, start, s.length());
		} else {
			sb.append(s);
		}
		sb.append('\"');
	}

	public static final Boolean parseBoolean(String str) {
		// Any other text, such as yes, gives null rather than false.
		str.getClass();
		if (str.equalsIgnoreCase("true")) {
			return Boolean.TRUE;
		}
		if (str.equalsIgnoreCase("false")) {
			return Boolean.FALSE;
		}
		return null;
	}

	static {
		byte[] bArr = new byte[128];
		for (int i = 0; i < 32; i++) {
			bArr[i] = 1;
		}
		bArr[34] = 34;
		bArr[92] = 92;
		bArr[9] = 116;
		bArr[8] = 98;
		bArr[10] = 110;
		bArr[13] = 114;
		bArr[12] = 102;
		ESCAPE_FLAGS = bArr;
		// 93 slots reach up to index 92, the backslash.
		String[] strArr = new String[93];
		for (int i2 = 0; i2 < 32; i2++) {
			strArr[i2] = "\\u" + hexDigit(i2 >> 12) + hexDigit(i2 >> 8) + hexDigit(i2 >> 4) + hexDigit(i2);
		}
		strArr[34] = "\\\"";
		strArr[92] = "\\\\";
		strArr[9] = "\\t";
		strArr[8] = "\\b";
		strArr[10] = "\\n";
		strArr[13] = "\\r";
		strArr[12] = "\\f";
		ESCAPE_STRINGS = strArr;
	}
}
