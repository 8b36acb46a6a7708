/*
 * Defines the autofill field-name constants in one static block run at class load, passing each
 * name string to Finalizer.of. Only the "password" result is kept, as PASSWORD_FIELD. The other
 * results are discarded, so whatever those calls achieve comes from Finalizer.of itself. INSTANCE
 * gives a single shared object, although every member used here is static.
 */
package unnamed;

public final class AutofillFieldNames {
    public static final AutofillFieldNames INSTANCE = new AutofillFieldNames();

    /**
     * Set once in the static block from Finalizer.of("password") and never reassigned, so readers
     * see the ContentHint produced for that name.
     */
    public static final ContentHint PASSWORD_FIELD;

    static {
        // Each call's return value except the password one is dropped; reordering these lines
        // changes only the order in which Finalizer.of sees the names.
        Finalizer.of("username");
        PASSWORD_FIELD = Finalizer.of("password");
        Finalizer.of("emailAddress");
        Finalizer.of("newUsername");
        Finalizer.of("newPassword");
        Finalizer.of("postalAddress");
        Finalizer.of("postalCode");
        Finalizer.of("creditCardNumber");
        Finalizer.of("creditCardSecurityCode");
        Finalizer.of("creditCardExpirationDate");
        Finalizer.of("creditCardExpirationMonth");
        Finalizer.of("creditCardExpirationYear");
        Finalizer.of("creditCardExpirationDay");
        Finalizer.of("addressCountry");
        Finalizer.of("addressRegion");
        Finalizer.of("addressLocality");
        Finalizer.of("streetAddress");
        Finalizer.of("extendedAddress");
        Finalizer.of("extendedPostalCode");
        Finalizer.of("personName");
        Finalizer.of("personGivenName");
        Finalizer.of("personFamilyName");
        Finalizer.of("personMiddleName");
        Finalizer.of("personMiddleInitial");
        Finalizer.of("personNamePrefix");
        Finalizer.of("personNameSuffix");
        Finalizer.of("phoneNumber");
        Finalizer.of("phoneNumberDevice");
        Finalizer.of("phoneCountryCode");
        Finalizer.of("phoneNational");
        Finalizer.of("gender");
        Finalizer.of("birthDateFull");
        Finalizer.of("birthDateDay");
        Finalizer.of("birthDateMonth");
        Finalizer.of("birthDateYear");
        Finalizer.of("smsOTPCode");
    }
}
