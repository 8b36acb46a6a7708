// Stand-in: Material3's snackbar dismiss action under the readable name SourceAction (bundled library code):
// kind 0 dismisses the snackbar's data and reports the action handled.
package unnamed;

public final class SourceAction implements fq1 {
    public final a85 source;
    public final int kind;

    public SourceAction(a85 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object b() {
        source.dismiss();
        return Boolean.TRUE;
    }
}
