package unnamed;

/**
 * One stored page of the list under PreferenceKeys.PAGES (AppSettings.setInfo upserts it by id;
 * the wallet screen copies, fetches and renders it). Only its id is read in the tree so far:
 * whoever renders it (ScreenRenderer.renderPage) adds the fields it shows.
 */
public class PageInfo {
    public final String id;

    public PageInfo(String id) {
        this.id = id;
    }
}
