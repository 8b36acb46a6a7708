/*
 * Gives each text a caller needs a constant StringEntry whose key repeats the field's own name,
 * built once when the class loads.
 */
package unnamed;

/**
 * String entries callers read by name. The tree gives no text for them: each shows its key (its
 * field name). Reached through the class itself.
 */
public abstract class AppStrings {
    /**
     * Each key is a plain string literal and does not come from the field, so renaming a constant
     * needs the same change to its literal, or the two stop matching.
     */
    public static final StringEntry accountOptionDescription = new StringEntry("accountOptionDescription");
    public static final StringEntry accountOptionDetails = new StringEntry("accountOptionDetails");
    public static final StringEntry accountOptionTitle = new StringEntry("accountOptionTitle");
    public static final StringEntry accountSectionHeader = new StringEntry("accountSectionHeader");
    /**
     * Entries are kept in alphabetical order, so the keys ending in Ago and justNow are scattered
     * through the list; place a new entry by its name, not next to related ones.
     */
    public static final StringEntry daysAgo = new StringEntry("daysAgo");
    public static final StringEntry editProfileSubtitle = new StringEntry("editProfileSubtitle");
    public static final StringEntry editProfileTitle = new StringEntry("editProfileTitle");
    public static final StringEntry hoursAgo = new StringEntry("hoursAgo");
    public static final StringEntry justNow = new StringEntry("justNow");
    /**
     * These keys carry a number in the name itself, as kind30023Label does with 30023, so each
     * number gets a constant of its own.
     */
    public static final StringEntry kind1Label = new StringEntry("kind1Label");
    public static final StringEntry kind30023Label = new StringEntry("kind30023Label");
    public static final StringEntry kind30030Label = new StringEntry("kind30030Label");
    public static final StringEntry kind30063Label = new StringEntry("kind30063Label");
    public static final StringEntry kind30311Label = new StringEntry("kind30311Label");
    public static final StringEntry kind32267Label = new StringEntry("kind32267Label");
    /**
     * The three lookup keys sit together only because they share a prefix under the alphabetical
     * order, not by any grouping the class enforces.
     */
    public static final StringEntry lookupFailed = new StringEntry("lookupFailed");
    public static final StringEntry lookupNoBudget = new StringEntry("lookupNoBudget");
    public static final StringEntry lookupNoResult = new StringEntry("lookupNoResult");
    public static final StringEntry miniAppLaunchFailed = new StringEntry("miniAppLaunchFailed");
    public static final StringEntry minutesAgo = new StringEntry("minutesAgo");
    public static final StringEntry missingQuote = new StringEntry("missingQuote");
    public static final StringEntry newProfileSubtitle = new StringEntry("newProfileSubtitle");
    public static final StringEntry newProfileTitle = new StringEntry("newProfileTitle");
    public static final StringEntry oneDayAgo = new StringEntry("oneDayAgo");
    public static final StringEntry oneHourAgo = new StringEntry("oneHourAgo");
    public static final StringEntry otherKindLabel = new StringEntry("otherKindLabel");
    public static final StringEntry profileValidationHint = new StringEntry("profileValidationHint");
    public static final StringEntry unknownError = new StringEntry("unknownError");
    public static final StringEntry you = new StringEntry("you");
}
