// Stand-in: an outlined string concatenation (message + number) under the renamed holder Messages (bundled library code).
package unnamed;

public final class Messages {
    private Messages() {
    }

    public static String append(int value, String message) {
        return message + value;
    }

    /** "a" + i + "b" + j + "c". */
    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
