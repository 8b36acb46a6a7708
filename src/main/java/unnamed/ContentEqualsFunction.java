/*
 * A shared function-reference object that compares a TextFieldValue's text with a CharSequence by
 * content through StringUtils.contentEquals.
 */
package unnamed;

public final class ContentEqualsFunction extends FunctionReference implements SuspendFunction2 {
    /**
     * Arity 2, plus the member name and signature, describe the referenced contentEquals to
     * FunctionReference.
     */
    public static final ContentEqualsFunction CONTENT_EQUALS = new ContentEqualsFunction(2, TextFieldValue.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

    public ContentEqualsFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return StringUtils.contentEquals(((TextFieldValue) obj).text, (CharSequence) obj2);
    }
}
