// Stand-in: Ktor's TextContent under the readable name TextBody (bundled library code): the text's bytes in the
// content type's charset (UTF-8 when it names none).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class TextBody extends q24 {
    public final String text;
    public final mp0 contentType;
    private final byte[] bytes;

    public TextBody(String text, mp0 contentType) {
        this.text = text;
        this.contentType = contentType;
        this.bytes = text.getBytes(charsetOf(contentType));
    }

    static Charset charsetOf(mp0 contentType) {
        String name = contentType.a("charset");
        return name == null ? StandardCharsets.UTF_8 : Charset.forName(name);
    }

    @Override
    public byte[] d() {
        return bytes;
    }

    @Override
    public mp0 b() {
        return contentType;
    }

    @Override
    public String toString() {
        return "TextContent[" + contentType + "] \"" + (text.length() > 30 ? text.substring(0, 30) : text) + '"';
    }
}
