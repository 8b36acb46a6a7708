/*
 * A MalformedInputException whose getMessage returns the text given at construction, with the
 * input length fixed at 0.
 */
package unnamed;

import java.nio.charset.MalformedInputException;

public final class DetailedMalformedInputException extends MalformedInputException {
    public final String detail;

    public DetailedMalformedInputException(String detailMessage) {
        super(0);
        this.detail = detailMessage;
    }

    @Override
    public final String getMessage() {
        return this.detail;
    }
}
