// Stand-in: androidx.sqlite's SQLiteStatement under the name SqlStatement (bundled library code), one with is4.
package unnamed;

public interface SqlStatement extends is4 {
}
