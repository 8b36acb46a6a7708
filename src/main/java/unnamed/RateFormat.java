package unnamed;

import java.text.NumberFormat;

/** A rate as text in the device's number format. */
public final class RateFormat {
    private RateFormat() {
    }

    public static final int marker = 0;

    public static String format(double rate) {
        return NumberFormat.getInstance().format(rate);
    }
}
