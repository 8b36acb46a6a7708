/*
 * A continuation that, on resume, stores the value it receives, sets the sign bit of resultFlags
 * and calls callable.execute again with null, false and itself.
 */
package unnamed;

public final class SuspendCallContinuation3 extends jq0 {
        public Object result;
        public int resultFlags;
        public final DownloadTask callable;
        public String key;
        public SuspendCallContinuation3(DownloadTask callable, jq0 completion) {
            super(completion);
            this.callable = callable;
        }

    @Override
    public final Object u(Object o) {
        this.result = o;
        this.resultFlags |= Integer.MIN_VALUE;
        return callable.execute(null, false, this);
    }
}
