// Stand-in: the URL detector's URL marker (bundled library code) under the renamed name UrlComponents.
package unnamed;

/**
 * Start offsets of one candidate URL's parts in the parser's buffer; -1 means the part is absent.
 * claimed is set once a detected URL keeps this instance.
 */
public final class UrlComponents {
    public int schemeStart = -1;
    public int userInfoStart = -1;
    public int hostStart = -1;
    public int portStart = -1;
    public int pathStart = -1;
    public int queryStart = -1;
    public int fragmentStart = -1;
    public boolean claimed;

    public void setStart(UrlComponent part, int start) {
        switch (part) {
            case SCHEME: schemeStart = start; break;
            case USERNAME_PASSWORD: userInfoStart = start; break;
            case HOST: hostStart = start; break;
            case PORT: portStart = start; break;
            case PATH: pathStart = start; break;
            case QUERY: queryStart = start; break;
            case FRAGMENT: fragmentStart = start; break;
        }
    }

    public int getStart(UrlComponent part) {
        switch (part) {
            case SCHEME: return schemeStart;
            case USERNAME_PASSWORD: return userInfoStart;
            case HOST: return hostStart;
            case PORT: return portStart;
            case PATH: return pathStart;
            case QUERY: return queryStart;
            default: return fragmentStart;
        }
    }

    public void record(UrlComponent part, int start) {
        setStart(part, start);
    }
}
