// Stand-in: a result code event under the readable name ResultCode (bundled library code): EventHandler kind 15 acts on codes 5, 6 and 7.
package unnamed;

public class ResultCode {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }
}
