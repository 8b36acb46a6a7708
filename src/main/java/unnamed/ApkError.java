package unnamed;

/** Why ApkVerifier refused a release event (paired with the event's id in VerifyResult.failures). */
public enum ApkError {
    WRONG_SIGNER,
    BAD_SIGNATURE,
    WRONG_APP,
    MISSING_ASSET,
    NOT_APK,
    BAD_TAGS,
}
