// Stand-in: the URL detector's input text reader under the renamed name CharReader (hands on to CharCursor).
package unnamed;

public class CharReader extends CharCursor {
    public CharReader(String content) {
        super(content);
    }
}
