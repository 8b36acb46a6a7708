/*
 * Holds one mint quote: a required quote id and request, plus optional state, expiry, amount,
 * unit, paid amount and issued amount. The constructor reads a presence bitmask that decides which
 * of the optional arguments are kept. The equals, hashCode and toString methods each read all
 * eight fields, so a field added here has to be added to all three.
 */
package unnamed;

/** A mint quote with its request, state, expiry and amounts. */
public final class MintQuote {
  public static final MintQuoteCompanion Companion = new MintQuoteCompanion();

  public final String quote;
  public final String request;
  public final String state;
  public final Long expiry;
  public final Long amount;
  public final String unit;
  public final Long amountPaid;
  public final Long amountIssued;

  /**
   * Bit 1 stands for quote and bit 2 for request, and both are required. Bits 4, 8, 16, 32, 64 and
   * 128 select state, expiry, amount, unit, amountPaid and amountIssued in that order. A field
   * whose bit is clear becomes null even when a value was passed: with flags 7, only quote,
   * request and state are kept.
   */
  public MintQuote(int flags, String quote, String request, String state, Long expiry, Long amount, String unit, Long amountPaid, Long amountIssued) {
    int i = flags;
    Long l = null;
    // The result equals 3 only when both low bits are set. With flags 5, bit 2 is clear, so the
    // missing-field report runs against the serializer's descriptor.
    if (3 != (flags & 3)) {
      TableInfoReader.throwMissingFields(i, 3, MintQuoteSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.quote = quote;
    this.request = request;
    if ((flags & 4) == 0) {
      this.state = null;
    } else {
      this.state = state;
    }
    if ((i & 8) == 0) {
      this.expiry = null;
    } else {
      this.expiry = expiry;
    }
    if ((i & 16) == 0) {
      this.amount = null;
    } else {
      this.amount = amount;
    }
    if ((i & 32) == 0) {
      this.unit = null;
    } else {
      this.unit = unit;
    }
    if ((i & 64) == 0) {
      this.amountPaid = null;
    } else {
      this.amountPaid = amountPaid;
    }
    if ((i & 128) != 0) {
      l = amountIssued;
    }
    this.amountIssued = l;
  }

  /**
   * Fields are compared pairwise through a null-aware helper, so two quotes that both lack a field
   * still match on it.
   */
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MintQuote)) {
      return false;
    }
    MintQuote mintQuote = (MintQuote) o;
    if (!ComposeUiHelpers2.objectsEqual(quote, mintQuote.quote)) {
      return false;
    }
    if (!ComposeUiHelpers2.objectsEqual(request, mintQuote.request)) {
      return false;
    }
    if (!ComposeUiHelpers2.objectsEqual(state, mintQuote.state)) {
      return false;
    }
    if (!ComposeUiHelpers2.objectsEqual(expiry, mintQuote.expiry)) {
      return false;
    }
    if (!ComposeUiHelpers2.objectsEqual(amount, mintQuote.amount)) {
      return false;
    }
    if (!ComposeUiHelpers2.objectsEqual(unit, mintQuote.unit)) {
      return false;
    }
    if (!ComposeUiHelpers2.objectsEqual(amountPaid, mintQuote.amountPaid)) {
      return false;
    }
    if (!ComposeUiHelpers2.objectsEqual(amountIssued, mintQuote.amountIssued)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The quote field is hashed with no null check, while every other nullable field below adds 0
    // when it is null.
    int result = quote.hashCode() * 31;
    int result2 = HashUtils.combineHash(request, result, 31);
    String str = state;
    int i;
    int i2 = 0;
    if (str == null) {
      i = 0;
    } else {
      i = str.hashCode();
    }
    int result3 = (result2 + i) * 31;
    Long l = expiry;
    if (l == null) {
      i = 0;
    } else {
      i = l.hashCode();
    }
    int result4 = (result3 + i) * 31;
    Long l2 = amount;
    if (l2 == null) {
      i = 0;
    } else {
      i = l2.hashCode();
    }
    int result5 = (result4 + i) * 31;
    String str2 = unit;
    if (str2 == null) {
      i2 = 0;
    } else {
      i2 = str2.hashCode();
    }
    int result6 = (result5 + i2) * 31;
    Long l3 = amountPaid;
    if (l3 == null) {
      i2 = 0;
    } else {
      i2 = l3.hashCode();
    }
    int result7 = (result6 + i2) * 31;
    Long l4 = amountIssued;
    // The last field is added without a further multiply by 31, which ends the fold.
    if (l4 == null) {
      return result7;
    }
    return l4.hashCode() + result7;
  }

  public final String toString() {
    StringBuilder cn = HashUtils.builderOf("MintQuote(quote=", quote, ", request=", request, ", state=");
    cn.append(state);
    cn.append(", expiry=");
    cn.append(expiry);
    cn.append(", amount=");
    cn.append(amount);
    cn.append(", unit=");
    cn.append(unit);
    cn.append(", amountPaid=");
    cn.append(amountPaid);
    cn.append(", amountIssued=");
    cn.append(amountIssued);
    cn.append(")");
    return cn.toString();
  }
}
