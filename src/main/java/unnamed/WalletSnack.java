/*
 * Value object for a wallet snack: equals, hashCode and toString all use message, emoji and
 * isError.
 */
package unnamed;

public final class WalletSnack {
    public final String message;
    public final String emoji;
    public final boolean isError;

    public WalletSnack(String message, String emoji, boolean isError) {
        this.message = message;
        this.emoji = emoji;
        this.isError = isError;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be a WalletSnack
        // whose message and emoji both pass la2.B0 and whose isError matches.
        if (this != other) {
            if (other instanceof WalletSnack) {
                WalletSnack that = (WalletSnack) other;
                if (la2.B0(this.message, that.message)
                        && la2.B0(this.emoji, that.emoji)
                        && this.isError == that.isError) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message.hashCode() throws NullPointerException when message is null, so hashCode needs a
        // non-null message. emoji is combined through HashUtils.d with the message hash times 31.
        return Boolean.hashCode(this.isError)
                + HashUtils.d(this.emoji, this.message.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WalletSnack");
        String str = "(message=";
        sb.append(str);
        sb.append(this.message);
        sb.append(", emoji=");
        sb.append(this.emoji);
        sb.append(", isError=");
        sb.append(this.isError);
        sb.append(')');
        return sb.toString();
    }
}
