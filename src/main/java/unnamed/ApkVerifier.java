/*
 * Checks signed release events for one app and splits them into accepted APK descriptions and
 * failures paired with an error. verifyApks drops repeated event ids, then keeps only events whose
 * lowercased pubkey is an allowed signer and whose signature verifies. Assets of kind 3063 or 1063
 * are indexed by id, and each kind 30063 metadata event for the app pulls in the assets its "e"
 * tags name. Each such asset from the same signer goes through ordered tag checks and becomes
 * either an ApkInfo or a failure. normalizeSha256 serves both the file hash check and the
 * certificate hash check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ApkVerifier {

    /**
     * Anchored at both ends, so the whole string must be exactly 64 lowercase hex digits with
     * nothing before or after.
     */
    public static final Pattern2 SHA256_PATTERN = new Pattern2("^[0-9a-f]{64}$");

    // Lowercases a hex digest and drops ':' separators; null unless 64 hex chars remain
    public static String normalizeSha256(String value) {
        // Example: 32 byte pairs written as "AB:CD:..." come out as 64 lowercase hex characters
        // and are returned, while a 40-character digest fails the pattern and yields null.
        String lower = HashUtils.trimmed(value, value).toLowerCase(Locale.ROOT);
        lower.getClass();
        String clean = StringUtils.replace(lower, ":", "", false);
        return SHA256_PATTERN.matches(clean) ? clean : null;
    }

    /**
     * Returns a VerifyResult of accepted ApkInfo values and (id, ApkError) pairs. A null events,
     * signerPubkeys or appId throws NullPointerException at the getClass checks. Event-level
     * failures carry the failing event's own id, and per-asset rejections carry the asset's id.
     */
    public static VerifyResult verifyApks(String appId, List events, List signerPubkeys) {
        events.getClass();
        signerPubkeys.getClass();
        appId.getClass();

        ArrayList expectedHashes = new ArrayList<>(CollectionSizes.sizeOrDefault(signerPubkeys, 10));
        for (Object pk : signerPubkeys) {
            FormatUtils.addLowercase((String) pk, Locale.ROOT, expectedHashes);
        }
        // Event pubkeys are lowercased with Locale.ROOT before the lookup below, so this set must
        // hold lowercase keys for them to match.
        Set expectedHashSet = CollectionsKt2.toSet(expectedHashes);

        ArrayList failures = new ArrayList();

        // dedupe by event id
        HashSet seenIds = new HashSet();
        ArrayList uniqueEvents = new ArrayList();
        for (Object item : events) {
            // HashSet.add returns false for an id already seen, so only the first event with each
            // id is kept; later copies are neither verified nor reported.
            if (seenIds.add(((NostrEvent2) item).id)) {
                uniqueEvents.add(item);
            }
        }
        ArrayList validEvents = new ArrayList();
        for (Object item : uniqueEvents) {
            NostrEvent2 evt = (NostrEvent2) item;
            String eventId = evt.id;
            String pkLower = evt.pubkey.toLowerCase(Locale.ROOT);
            (pkLower).getClass();
            // The signer check runs before verifySignature, so an event from an unlisted key is
            // reported as WRONG_SIGNER without its signature being checked.
            if (!expectedHashSet.contains(pkLower)) {
                failures.add(new PairValue(eventId, ApkError.WRONG_SIGNER));
            } else {
                if (evt.verifySignature()) {
                    validEvents.add(item);
                } else {
                    failures.add(new PairValue(eventId, ApkError.BAD_SIGNATURE));
                }
            }
        }

        // asset events, by kind
        ArrayList appEvents = new ArrayList();
        for (Object item : validEvents) {
            int kind = ((NostrEvent2) item).kind;
            // Events of any kind other than 3063, 1063 or 30063 pass through with no result and no
            // failure entry.
            if (kind == 3063 || kind == 1063) {
                appEvents.add(item);
            }
        }
        int mapCapacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(appEvents, 10));
        // Capacity is at least 16. Ids are already unique, so no asset is overwritten by put.
        if (mapCapacity < 16) mapCapacity = 16;
        LinkedHashMap appsById = new LinkedHashMap(mapCapacity);
        for (Object item : appEvents) {
            appsById.put(((NostrEvent2) item).id, item);
        }

        ArrayList accepted = new ArrayList();

        // release metadata events
        ArrayList metaEvents = new ArrayList();
        for (Object item : validEvents) {
            if (((NostrEvent2) item).kind == 30063) {
                metaEvents.add(item);
            }
        }

        for (Object item : metaEvents) {
            NostrEvent2 evt = (NostrEvent2) item;
            String packageTag = evt.getTagValue("i");
            String eventId = evt.id;
            // A metadata event whose "i" tag differs from appId is reported as WRONG_APP, and its
            // assets are not examined.
            if (!ComposeUiHelpers2.objectsEqual(packageTag, appId)) {
                failures.add(new PairValue(eventId, ApkError.WRONG_APP));
                continue;
            }

            // assets referenced by "e" tags
            Iterable tags = evt.tags;
            ArrayList certTags = new ArrayList();
            for (Object tagObj : tags) {
                List tag = (List) tagObj;
                // Tags with fewer than two entries are skipped, so get(1) below cannot go out of
                // range.
                if (tag.size() >= 2) {
                    if (ComposeUiHelpers2.objectsEqual(tag.get(0), "e")) {
                        certTags.add(tagObj);
                    }
                }
            }
            ArrayList appIds = new ArrayList(CollectionSizes.sizeOrDefault(certTags, 10));
            for (Object tagObj : certTags) {
                appIds.add((String) ((List) tagObj).get(1));
            }
            ArrayList matchedApps = new ArrayList();
            for (Object idObj : appIds) {
                // An id that names no valid asset (unknown, wrong signer, bad signature or a
                // different kind) is dropped here without a failure entry.
                NostrEvent2 app = (NostrEvent2) appsById.get((String) idObj);
                if (app != null) matchedApps.add(app);
            }
            // only assets from the same signer as the metadata
            ArrayList sameNameApps = new ArrayList();
            for (Object app : matchedApps) {
                // An asset signed by a key other than the metadata's own pubkey is ignored, even
                // if that key is an allowed signer.
                if (StringUtils.textEquals(((NostrEvent2) app).pubkey, evt.pubkey, true)) {
                    sameNameApps.add(app);
                }
            }

            // Also reached when the metadata has no "e" tags at all.
            if (sameNameApps.isEmpty()) {
                failures.add(new PairValue(eventId, ApkError.MISSING_ASSET));
                continue;
            }

            // An asset is checked once for each metadata event that references it, so one asset
            // can yield several ApkInfo entries or failures.
            for (Object appObj : sameNameApps) {
                NostrEvent2 app = (NostrEvent2) appObj;
                String channelTag = evt.getTagValue("c");
                // Metadata without a "c" tag is placed in the channel "main".
                String channel = (channelTag != null) ? channelTag : "main";
                String content = evt.content;
                String version = evt.getTagValue("version");
                long createdAt = evt.createdAt;

                app.getClass();
                Iterable appTags = app.tags;
                content.getClass();
                eventId.getClass();

                Object outcome;
                // The checks run in a fixed order and the first failure wins: app id, then MIME
                // type, then all remaining tags together as BAD_TAGS.
                if (!ComposeUiHelpers2.objectsEqual(app.getTagValue("i"), appId)) {
                    outcome = new Rejected(ApkError.WRONG_APP);
                } else if (!ComposeUiHelpers2.objectsEqual(app.getTagValue("m"), "application/vnd.android.package-archive")) {
                    outcome = new Rejected(ApkError.NOT_APK);
                } else {
                    // stays null unless every tag check passes
                    Object found = null;
                    // version_code must parse as a base-10 long greater than zero, so "0", "-3" or
                    // "12a" all end in BAD_TAGS.
                    String vcStr = app.getTagValue("version_code");
                    if (vcStr != null) {
                        String vcTrimmed = TextOps.trim(vcStr).toString();
                        if (vcTrimmed != null) {
                            Long vcLong = StringUtils.parseLongOrNull(10, vcTrimmed);
                            if (vcLong != null && vcLong > 0L) {
                                long vc = vcLong;
                                String sha256 = null;
                                String xHash = app.getTagValue("x");
                                if (xHash != null) {
                                    sha256 = normalizeSha256(xHash);
                                }
                                // An "x" tag that is missing or does not normalize to 64 hex
                                // digits leaves sha256 null and ends in BAD_TAGS.
                                if (sha256 != null) {
                                    // apk_certificate_hash tags
                                    ArrayList certTagsHash = new ArrayList();
                                    for (Object tagObj : appTags) {
                                        List tag = (List) tagObj;
                                        if (tag.size() >= 2 && ComposeUiHelpers2.objectsEqual(tag.get(0), "apk_certificate_hash")) {
                                            certTagsHash.add(tagObj);
                                        }
                                    }
                                    ArrayList normalizedHashes = new ArrayList();
                                    for (Object ph : certTagsHash) {
                                        List tag = (List) ph;
                                        // A certificate hash that fails normalization is skipped
                                        // rather than rejected. The asset fails only when no hash
                                        // is valid, and the set drops repeats.
                                        String normalized = normalizeSha256((String) tag.get(1));
                                        if (normalized != null) normalizedHashes.add(normalized);
                                    }
                                    Set hashSet = CollectionsKt2.toSet(normalizedHashes);
                                    if (!hashSet.isEmpty()) {
                                        // url tags
                                        ArrayList urlTags = new ArrayList();
                                        for (Object tagObj : appTags) {
                                            List tag = (List) tagObj;
                                            if (tag.size() >= 2 && ComposeUiHelpers2.objectsEqual(tag.get(0), "url")) {
                                                urlTags.add(tagObj);
                                            }
                                        }
                                        ArrayList urls = new ArrayList(CollectionSizes.sizeOrDefault(urlTags, 10));
                                        for (Object ph : urlTags) {
                                            List tag = (List) ph;
                                            // Each URL is trimmed, and the trimmed form is what
                                            // gets tested and stored.
                                            urls.add(TextOps.trim((String) tag.get(1)).toString());
                                        }
                                        // keep https URLs and plain-http .onion URLs
                                        ArrayList httpsUrls = new ArrayList();
                                        for (Object ph : urls) {
                                            String u = (String) ph;
                                            String low = HashUtils.trimmed(u, u);
                                            boolean ok;
                                            if (StringUtils.startsWith(low, "https://", false)) {
                                                // "https://".length == 8
                                                ok = (low.length() > 8);
                                            } else if (StringUtils.startsWith(low, "http://", false)) {
                                                String afterHttp = TextOps.substringAfter(low, "http://");
                                                String afterSlash = TextOps.substringBefore(afterHttp, '/');
                                                String beforeColon = TextOps.substringBefore(afterSlash, ':');
                                                ok = (StringUtils.endsWith(beforeColon, ".onion", false));
                                            } else {
                                                ok = false;
                                            }
                                            if (ok) httpsUrls.add(u);
                                        }
                                        // At least one URL must survive the filter, otherwise the
                                        // asset ends in BAD_TAGS.
                                        if (!httpsUrls.isEmpty()) {
                                            // size tag: a missing or negative size counts as 0; at most 200 MiB
                                            long sizeLong = 0L;
                                            String sizeTag = app.getTagValue("size");
                                            if (sizeTag != null) {
                                                String sizeTrimmed = TextOps.trim(sizeTag).toString();
                                                if (sizeTrimmed != null) {
                                                    // An unparsable size also falls back to 0 and so
                                                    // passes the limit.
                                                    Long sizeParsed = StringUtils.parseLongOrNull(10, sizeTrimmed);
                                                    if (sizeParsed != null && sizeParsed >= 0L) {
                                                        sizeLong = sizeParsed;
                                                    }
                                                }
                                            }
                                            // 200 MiB is 209,715,200 bytes, so a declared size of
                                            // 209,715,201 leaves found null and gives BAD_TAGS.
                                            if (sizeLong <= 200L * 1024L * 1024L) {
                                                // declared version: metadata, then asset, then version code
                                                String decl = version;
                                                if (decl == null) {
                                                    decl = app.getTagValue("version");
                                                }
                                                if (decl == null) {
                                                    // Example: with no version tag on either event and a
                                                    // version code of 42, the declared version is "42".
                                                    decl = String.valueOf(vc);
                                                }
                                                // The metadata event supplies content, channel, id
                                                // and createdAt; the asset supplies the version
                                                // code, hash, size, URLs and certificate hashes.
                                                found = new Accepted(new ApkInfo(
                                                        appId, vc, decl, sha256, sizeLong,
                                                        CollectionsKt2.toList(httpsUrls),
                                                        content, hashSet, channel, eventId, createdAt));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    outcome = (found != null) ? found : new Rejected(ApkError.BAD_TAGS);
                }

                if (outcome instanceof Accepted) {
                    accepted.add(((Accepted) outcome).info);
                } else {
                    if (!(outcome instanceof Rejected)) {
                        WhenBranch.noMatch();
                        return null;
                    }
                    // Keyed by the asset id, not the metadata id.
                    failures.add(new PairValue(app.id, ((Rejected) outcome).error));
                }
            }
        }

        return new VerifyResult(accepted, failures);
    }
}
