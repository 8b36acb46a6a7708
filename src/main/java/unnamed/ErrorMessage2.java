/*
 * Outcome carrying an error message, compared and hashed by that message.
 */
package unnamed;

public final class ErrorMessage2 extends Outcome {

  public final String message;

  public ErrorMessage2(String message) {
    this.message = message;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ErrorMessage2)) {
      return false;
    } else {
      // Both equals and hashCode dereference message, so instances need a non-null message.
      return this.message.equals(((ErrorMessage2) other).message);
    }
  }

  @Override
  public int hashCode() {
    return this.message.hashCode();
  }

  @Override
  public String toString() {
    return "Error(message=" + this.message + ")";
  }
}
