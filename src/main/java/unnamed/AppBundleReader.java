/*
 * Turns an in-memory zip archive into an AppBundle, and separately answers whether a feature id is
 * switched on. readBundle reads every file entry into an ordered name-to-bytes map, enforcing
 * path, duplicate, entry-count and total-size limits as it goes. It then reads top-level key =
 * value lines from manifest.toml, picks icon.png or else icon.svg, and wraps the map, the manifest
 * name and the icon bytes in an AppBundle. Any failure leaves readBundle as the original throwable
 * through sneakyThrow.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class AppBundleReader implements Session {
    /**
     * The Session close and release hooks do nothing here; subclasses may override them.
     */
    @Override
    public void onClose() {
    }

    @Override
    public void onRelease() {
    }

    /**
     * Collects every registered feature whose id equals the argument and returns true if any match
     * is enabled or forced on. Several features may share an id, so one enabled match is enough.
     * An id with no match at all is logged as unknown and also gives false.
     */
    public static boolean isFeatureEnabled(String id) {
        // Reading the field initializes the feature catalog.
        FeatureConfig catalog = FeatureCatalog.featureCatalog;
        Collection<Feature> features = Collections.unmodifiableSet(Feature.registered);
        HashSet<Feature> matching = new HashSet<>();
        for (Feature feature : features) {
            if (feature.id.equals(id)) {
                matching.add(feature);
            }
        }
        if (!matching.isEmpty()) {
            for (Feature feature : matching) {
                if (feature.isEnabled() || feature.isForcedOn()) {
                    return true;
                }
            }
            // Matches exist but none is enabled or forced on.
            return false;
        }
        AppLog.warn("Unknown feature ".concat(id));
        return false;
    }

    /** isFeatureEnabled under its renamed spelling (u86). */
    public static boolean d(String id) {
        return isFeatureEnabled(id);
    }

    /**
     * Entries are kept in archive order because the map is a LinkedHashMap; the same map,
     * including manifest.toml and the icon, goes into the returned bundle.
     */
    public static AppBundle readBundle(byte[] data) {
        try {
            Map<String, byte[]> entries = new LinkedHashMap<>();
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                long totalSize = 0L;
                while(true) {
                    ZipEntry entry = zip.getNextEntry();
                    ValidationResult entryInfo = entry != null ? new ValidationResult(Objects.requireNonNull(entry.getName()), entry.isDirectory()) : null;
                    // getNextEntry returning null means the archive is exhausted.
                    if(entryInfo == null) {
                        break;
                    }
                    String rawName = entryInfo.name;
                    // Directory entries are skipped and never stored, so only file entries count
                    // toward the limits.
                    if(entryInfo.directory) {
                        zip.closeEntry();
                        continue;
                    }

                    // Backslashes become forward slashes before the checks and before the name is
                    // used as the map key, so "a\b" and "a/b" end up under the same key and the
                    // second one is reported as a duplicate.
                    String entryName = tc5.K0(rawName.replace('\\', '/'), "/");
                    // Reject empty and absolute paths, drive letters and parent-directory segments.
                    boolean safe = entryName.length() != 0 && !ad5.l0(entryName, "/", false)
                            && (entryName.length() < 2 || entryName.charAt(1) != ':');
                    if(safe) {
                        // Only an exact ".." segment fails: "a/../b" is rejected, while "a..b" is
                        // kept.
                        List<String> segments = tc5.O0(entryName, new char[]{'/'}, 6);
                        for(String segment : segments) {
                            if(ComposeUiHelpers2.objectEquals(segment, "..")) {
                                safe = false;
                                break;
                            }
                        }
                    }
                    if(!safe) {
                        String message = "unsafe zip entry path: " + rawName;
                        throw new IllegalArgumentException(message.toString());
                    }

                    // Duplicates are judged on the normalised name, not the raw one.
                    if(entries.containsKey(entryName)) {
                        String message = "duplicate zip entry: " + entryName;
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The count is checked before the new entry is added, so 10000 entries are
                    // accepted and reading the 10001st throws.
                    if(entries.size() >= 10000) {
                        throw new IllegalArgumentException("xdc has more than 10000 entries");
                    }

                    // Each entry's buffer starts at 32 bytes and doubles until the data fits; the
                    // first 8192-byte read grows it 32, 64, 128 and so on up to 8192.
                    byte[] buffer = new byte[Math.max(32, 1)];
                    byte[] chunk = new byte[8192];
                    int size = 0;
                    while(true) {
                        int read = zip.read(chunk);
                        if(read < 0) {
                            break;
                        }

                        // Checked before the chunk is copied, using bytes actually inflated rather
                        // than any size the archive declares, so an entry that expands too far is
                        // stopped as soon as the running total would pass 64 MiB across all
                        // entries.
                        if(size + totalSize + read > 67108864L) {
                            throw new IllegalArgumentException("xdc uncompressed size exceeds 67108864 bytes");
                        }

                        int newSize = size + read;
                        if(newSize > buffer.length) {
                            int capacity;
                            for(capacity = buffer.length * 2; capacity < newSize; capacity *= 2) {
                            }
                            buffer = Arrays.copyOf(buffer, capacity);
                        }
                        om.l0(size, 0, read, chunk, buffer);
                        size = newSize;
                    }

                    // The buffer is trimmed to the bytes actually read, so stored arrays carry no
                    // spare capacity.
                    byte[] byteArray = Arrays.copyOf(buffer, size);
                    totalSize += (long) byteArray.length;
                    if(totalSize > 67108864L) {
                        throw new IllegalArgumentException("xdc uncompressed size exceeds 67108864 bytes");
                    }
                    entries.put(entryName, byteArray);
                    zip.closeEntry();
                }
            }

            // Without a manifest.toml entry the manifest falls back to EmptyFlowValue.EMPTY.
            Map<String, String> manifest = EmptyFlowValue.EMPTY;
            byte[] maybeManifestBytes = entries.get("manifest.toml");
            if(maybeManifestBytes != null) {
                String manifestText = ad5.b0(maybeManifestBytes);
                LinkedHashMap<String, String> parsed = new LinkedHashMap<>();
                zn2 lines = new zn2(manifestText);
                while(lines.hasNext()) {
                    String line = tc5.b1((String) lines.next()).toString();
                    // Lines that are empty after b1, or that start with '#', are skipped.
                    if(line.length() == 0 || ad5.l0(line, "#", false)) {
                        continue;
                    }

                    // Only top-level keys are read; the first table header ends the scan.
                    if(ad5.l0(line, "[", false)) {
                        break;
                    }

                    // A position of 0 or below skips the line, so a line such as "=x" is ignored
                    // and a line must have text before the '='.
                    int i = tc5.A0(line, '=', 0, 6);
                    if(i <= 0) {
                        continue;
                    }

                    String key = tc5.b1(line.substring(0, i)).toString();
                    String value = tc5.b1(line.substring(i + 1)).toString();
                    // A value of at least two characters wrapped in matching double or single
                    // quotes loses just those quotes, with no escape handling, e.g. "My App"
                    // becomes My App; quoted values also skip the '#' handling that unquoted
                    // values get.
                    if(value.length() >= 2 && tc5.R0(value, '\"') && tc5.w0(value, '\"')) {
                        value = value.substring(1, value.length() - 1);
                    }
                    else if(value.length() >= 2) {
                        if(tc5.R0(value, '\'') && tc5.w0(value, '\'')) {
                            value = value.substring(1, value.length() - 1);
                        }
                        else {
                            value = tc5.b1(tc5.V0(value, '#')).toString();
                        }
                    }
                    else {
                        value = tc5.b1(tc5.V0(value, '#')).toString();
                    }

                    // Keys that are empty after b1 are dropped.
                    if(key.length() <= 0) {
                        continue;
                    }

                    // A repeated key overwrites the earlier value, so the last one wins.
                    parsed.put(key, value);
                }

                manifest = parsed;
            }

            // icon.png takes priority when both icons exist; with neither present, the bundle gets
            // null icon bytes and a null icon name.
            String iconName = (entries.containsKey("icon.png")) ? "icon.png" : ((entries.containsKey("icon.svg")) ? "icon.svg" : null);
            String name = manifest.get("name");
            String sourceCodeUrl = manifest.get("source_code_url");
            String minApi = manifest.get("min_api");
            if(minApi != null) {
                ad5.n0(10, minApi);
            }
            AppBundle bundle = new AppBundle(entries, name, (iconName != null ? entries.get(iconName) : null), iconName);
            return bundle;
        }
        catch(Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
