/*
 * Failure outcome carrying a reason string; two instances are equal exactly when their reasons are
 * equal, and hashing and printing also use the reason.
 */
package unnamed;

public final class Failed2 extends Outcome {
  public final String reason;

  public Failed2(String reason) {
    this.reason = reason;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Failed2)) {
      return false;
    }
    return this.reason.equals(((Failed2) obj).reason);
  }

  public int hashCode() {
    return this.reason.hashCode();
  }

  public String toString() {
    return "Failed(reason=" + this.reason + ")";
  }
}
