// Stand-in: a chunked writer whose failures are flagged (hasErrors) under the name ChunkWriter (bundled library code).
package unnamed;

public class ChunkWriter {
    public boolean hasErrors;
}
