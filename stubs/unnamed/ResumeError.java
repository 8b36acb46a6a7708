// Stand-in: kotlinx.coroutines' ListClosed marker node (the forbidden kinds bit) under the renamed name ResumeError (bundled library code).
package unnamed;

public final class ResumeError {
    public final int forbiddenElementsBit;

    public ResumeError(int forbiddenElementsBit) {
        this.forbiddenElementsBit = forbiddenElementsBit;
    }
}
