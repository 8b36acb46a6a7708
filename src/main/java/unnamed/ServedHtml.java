/*
 * Immutable pair of an HTML body and a policy string, with value equality, hashing and toString
 * over both.
 */
package unnamed;

public final class ServedHtml {
    public final String body;
    public final String csp;

    public ServedHtml(String body, String csp) {
        this.body = body;
        this.csp = csp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServedHtml) {
                // Both strings must match; a null field throws NullPointerException.
                if (this.body.equals(((ServedHtml)other).body) && this.csp.equals(((ServedHtml)other).csp)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes as body·31 + csp, consistent with equals.
        return this.body.hashCode() * 31 + this.csp.hashCode();
    }

    @Override
    public final String toString() {
        String html = this.body;
        String policy = this.csp;
        // Both strings appear unescaped in the output, so long bodies yield long strings.
        return FormatUtils.concat5("ServedHtml(body=", html, ", csp=", policy, ")");
    }
}
