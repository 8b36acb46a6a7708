package unnamed;

/** A payment (ecash token) as its chat row shows it (ComposeRowRenderer 0): amount in unit, label, note and footer line. */
public final class PaymentInfo {
    public final String unit;
    public final Long amount;
    public final String label;
    public final String note;
    public final String footer;

    public PaymentInfo(String unit, Long amount, String label, String note, String footer) {
        this.unit = unit;
        this.amount = amount;
        this.label = label;
        this.note = note;
        this.footer = footer;
    }
}
