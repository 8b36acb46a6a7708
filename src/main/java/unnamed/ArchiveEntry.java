/*
 * A final subtype of VariantBase that adds nothing of its own and passes all eight constructor
 * arguments unchanged to the superclass.
 */
package unnamed;

public final class ArchiveEntry extends VariantBase {
    public ArchiveEntry(String filename, String audio, long startSec, int startNonce, String[][] hints, String endAudio, String imageUrl, int transcriptDurationMs) {
        super(filename, audio, startSec, startNonce, hints, endAudio, imageUrl, transcriptDurationMs);
    }
}
