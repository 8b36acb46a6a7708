/*
 * Suspension frame for AppSettings.load: u stores the resumed result, sets label's sign bit and
 * calls load again with a null argument and this frame.
 */
package unnamed;

public final class ViewModelContinuation extends jq0 {

    public int label;

    public Object result;

    public final AppSettings settings;

    public ViewModelContinuation(AppSettings settings, jq0 completion) {
        super(completion);
        this.settings = settings;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.settings.load(null, this);
    }
}
