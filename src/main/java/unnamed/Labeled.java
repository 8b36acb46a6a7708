/*
 * A Keyed type that adds a label; Companion holds LabeledCompanion.INSTANCE.
 */
package unnamed;

public interface Labeled extends Keyed {

    LabeledCompanion Companion = LabeledCompanion.INSTANCE;

    String label();
}
