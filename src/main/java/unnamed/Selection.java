package unnamed;

import java.util.ArrayList;

/**
 * A merged name. The wallet's proof selection (ZipFsUtil): the proofs taken to cover an amount,
 * the change left over and the fee. As a settings edit (StateMachineContinuation label 18) its
 * {@code value} is stored as the selected value.
 */
public class Selection {
    public ArrayList selected;
    public long change;
    public long fee;
    public Object value;

    public Selection(ArrayList selected, long change, long fee) {
        this.selected = selected;
        this.change = change;
        this.fee = fee;
    }
}
