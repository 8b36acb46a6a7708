/*
 * Joins the FrameWriter and FrameReader contracts in one type, with a shared companion instance.
 */
package unnamed;

public interface Handle extends FrameWriter, FrameReader {
    public static final HandleCompanion companion = HandleCompanion.INSTANCE;
}
