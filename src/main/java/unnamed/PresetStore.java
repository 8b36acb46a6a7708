/*
 * Keeps saved groups (StoredGroup) in a state flow keyed by groupId, plus a set of seen keys. The
 * constructor decodes every entry the ChatRef source returns, passes each through withRemovedSeen
 * with the current time in seconds, and publishes the map. It then loads seen keys from the
 * cacheDir file, one per non-blank line. findPreset reads the current map, and savePreset runs a
 * DispatchTask3 of kind 23 while holding lock.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PresetStore {
    public final ChatRef source;
    public final JsonCodec json = Exceptions.createJson(new JsonConfig(2));
    public final StateHolder presetsFlow;
    public final StateHolder presets;
    public final MultiModeHandler lock = new MultiModeHandler(9);
    public final HashSet<String> seenKeys;
    public Binding binding;
    /** Told after each saved preset (DispatchTask3 kind 23; NotifyService's directory watch sets it); null: nobody listens. */
    public ChangeListener changeListener;

    /** The merged class's color role: ComposeLambda2 4 reads it as the text color (unset here: the default color). */
    public long contentColor;
    public PresetStore(ChatRef channel) {
        source = channel;
        presetsFlow = CryptoCborUtils.stateFlowOf(EmptyFlowValue.INSTANCE);
        // presets and presetsFlow are the same holder, so an update through either is visible
        // through both.
        presets = presetsFlow;
        seenKeys = new HashSet<String>();

        SecureRandom secureRandom = SecureRandomHolder.random;
        long nowSec = System.currentTimeMillis() / 1000;
        Object loadedEntries;
        try {
            // A failing readAll is captured as a FailedResult and then treated as an empty list,
            // so construction goes on with no presets.
            loadedEntries = source.readAll();
        } catch (Throwable th) {
            loadedEntries = new FailedResult(th);
        }

        Iterable<PairValue> entries = (Iterable<PairValue>) (loadedEntries instanceof FailedResult ? EmptyLists.INSTANCE : loadedEntries);
        ArrayList<StoredGroup> parsedEntries = new ArrayList<>();
        for (PairValue pair : entries) {
            // Each pair's second value is the raw JSON. An entry that fails to decode, or whose
            // withRemovedSeen throws, is skipped silently.
            String raw = (String) pair.second;
            StoredGroup preset = null;
            try {
                JsonFormat json = this.json;
                json.getClass();
                DecodingStrategy serializer = (DecodingStrategy) StoredGroup.Companion.serializer();
                StoredGroup loaded = (StoredGroup) json.decode(serializer, raw);
                preset = loaded.withRemovedSeen(nowSec);
            } catch (Exception e) {
                preset = null;
            }

            if (preset != null) {
                parsedEntries.add(preset);
            }
        }

        // Capacity comes from Ui.mapCapacity of the parsed count, with a floor of 16. The
        // LinkedHashMap keeps source order, and for a duplicate groupId the later entry wins.
        int capacity = Ui.mapCapacity(CollectionSizes.collectionSizeOrDefault(parsedEntries, 10));
        Map<String, StoredGroup> seeded = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (StoredGroup preset : parsedEntries) {
            seeded.put(preset.groupId, preset);
        }

        // The presets are published before the seen-key file is read.
        presets.updateState(null, seeded);
        try {
            ChatRef cache = source;
            FileSystem fs = (FileSystem) cache.fileSystem;
            StoragePath path = (StoragePath) cache.cacheDir;

            // A missing seen-key file leaves seenKeys empty without an error.
            FileEntry metadata = fs.metadata(path);
            boolean fileExists = metadata != null && metadata.exists;
            String persisted = null;
            if (fileExists) {
                RawSource fileSource = fs.openSource(path);
                BufferedInput bufferedSource = UiUtils.buffer(fileSource);
                Throwable closeError = null;
                // The whole file is read as UTF-8. A close failure is kept if nothing failed
                // before it, or is added as suppressed. The first error is rethrown and then ends
                // in the outer catch.
                try {
                    DataBuffer buffer = bufferedSource.buffer;
                    buffer.writeAll(bufferedSource.upstream);
                    persisted = buffer.readUtf8();
                } catch (Throwable t) {
                    closeError = t;
                } finally {
                    try {
                        bufferedSource.close();
                    } catch (Throwable t) {
                        if (closeError == null) {
                            closeError = t;
                        } else {
                            ComposeUtils.addSuppressedCompat(closeError, t);
                        }
                    }
                }
                if (closeError != null) {
                    throw closeError;
                }
            }

            if (persisted != null) {
                Iterable<String> lines = StringHelpers.lines(persisted);
                ArrayList<String> filtered = new ArrayList<>();
                // Blank lines are dropped, and repeated keys collapse into one entry in the
                // HashSet.
                for (String line : lines) {
                    if (!StringHelpers.isBlank(line)) {
                        filtered.add(line);
                    }
                }
                CollectionHelpers.addAll(seenKeys, filtered);
            }
        } catch (Throwable t) {
            // seen-key persistence is best-effort
        }
    }

    /**
     * The store over the app's files: one JSON file a group in files/groups, the seen keys in
     * files/groups.seen (one a line).
     */
    public static PresetStore open(android.content.Context context) {
        ChatRef source = new ChatRef(0);
        java.io.File groups = new java.io.File(context.getFilesDir(), "groups");
        // The result of mkdirs is ignored, so an already existing directory is fine.
        groups.mkdirs();
        // DispatchTask3 kind 23 resolves each group's file in it as an okio path.
        source.path = new Path2(groups);
        source.fileSystem = FileSystem.SYSTEM;
        source.cacheDir = new StoragePath(new java.io.File(context.getFilesDir(), "groups.seen"));
        return new PresetStore(source);
    }

    public final StoredGroup findPreset(String presetId) {
        // A null id throws NullPointerException here; an unknown id returns null.
        presetId.getClass();
        return (StoredGroup) ((Map) presetsFlow.getValue()).get(presetId);
    }

    public final void savePreset(StoredGroup record) {
        record.getClass();
        MultiModeHandler lockAdd = this.lock;

        DispatchTask3 actionFunction = new DispatchTask3(23, this, record);

        // The task runs on the caller's thread. Holding lock means two savePreset calls never run
        // their tasks at the same time.
        synchronized (lockAdd) {
            actionFunction.run();
        }
    }
}
