package unnamed;

public enum UrlValidity {
    /**
     * Url is valid.
     */
    ValidUrl,

    /**
     * Url is invalid.
     */
    InvalidUrl;


    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EntryList $ENTRIES = new EntryListImpl(values());
}
