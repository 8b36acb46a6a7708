/*
 * Pairs a kind number with a captured target and, on each invoke, runs the branch for that kind
 * against the target and the single argument. Branches cover completion handlers that close,
 * finish, cancel or dispose the target when a job ends, toString helpers that guard against
 * self-reference, URL byte encoding, edit-command debug text, a moderation verdict for chat
 * events, HTTP client plugin installation, navigation entry resolution, and Android service and
 * window control. Target and argument are cast to the types the kind expects, so a mismatched
 * target only fails when invoke runs. Branches that act only for their side effect return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import dev.ixvedex.app.IxvedexApp;
import dev.ixvedex.app.MainActivity;
import dev.ixvedex.app.notify.NotifyService;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.serialization.json.JsonElement;

// Single-argument function whose behaviour is selected by kind.
public final class FunctionDispatcher implements ActionHandler2 {

    /**
     * Selects the branch; 0 to 28 are explicit, and any other value reaches the default list-copy
     * branch.
     */
    public final int kind;

    /**
     * The object the branch works on; the type it must have depends on kind.
     */
    public final Object target;

    public FunctionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Case 15 returns this unchanged when the author is not trusted, not a group member and
        // not blocked.
        int verdict = 2;
        boolean matched = false;
        String senderName = null;
        StoredGroup group = null;
        // Stays null unless a branch assigns it; cases 23 and 28 return it as their null result.
        Object found = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ClosableChannel channel = (ClosableChannel) target;
                Throwable cause = (Throwable) arg;
                // Only the first non-null cause closes the channel; a null cause, or a channel
                // already closed, leaves it as it is.
                if (cause != null && channel._closedCause == null) {
                    channel.close(cause);
                }
                return UnitValue.INSTANCE;
            }
            case 1:
                // Prints the collection itself as "(this Collection)" so a collection that
                // contains itself does not recurse.
                return arg == (CollectionView) target ? "(this Collection)" : String.valueOf(arg);
            case 2: {
                JsonSink sink = (JsonSink) target;
                JsonElement element = (JsonElement) arg;
                element.getClass();
                // The element is stored under the most recent tag in sink.tags.
                sink.putElement(element, (String) ListUtils.last(sink.tags));
                return UnitValue.INSTANCE;
            }
            case 3: {
                MapView map = (MapView) target;
                Map.Entry entry = (Map.Entry) arg;
                entry.getClass();
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                // Builds "key=value", replacing a key or value that is the map itself, e.g. entry
                // a to 1 gives "a=1".
                return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 4: {
                IndexedHeap heap = (IndexedHeap) target;
                Integer index = (Integer) arg;
                index.intValue();
                // Delegates to the heap's ids function for the given index.
                return (String) ((ActionHandler2) heap.ids).invoke(index);
            }
            case 5: {
                Context context = (IxvedexApp) target;
                // True starts NotifyService in the foreground; false stops it.
                if ((Boolean) arg) {
                    int serviceState = NotifyService.state;
                    context.startForegroundService(new Intent(context, NotifyService.class));
                } else {
                    int serviceState = NotifyService.state;
                    context.stopService(new Intent(context, NotifyService.class));
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                MessageUi ui = (MessageUi) target;
                ((String) arg).getClass();
                // The argument is only null-checked; the result is always the captured sender
                // name.
                return ui.senderName;
            }
            case 7: {
                StringBuilder builder = (StringBuilder) target;
                Byte boxed = (Byte) arg;
                byte value = boxed;
                // A space becomes "%20", bytes in the alphabet or safe-symbol sets are copied as
                // characters, and every other byte goes through percentEncode.
                if (value == 32) {
                    builder.append("%20");
                } else if (!UrlCodec.ALPHABET.contains(boxed) && !UrlCodec.SAFE_SYMBOLS.contains(boxed)) {
                    builder.append(UrlCodec.percentEncode(value));
                } else {
                    builder.append((char) value);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                ParentLinkedJob job = (ParentLinkedJob) target;
                Throwable cause = (Throwable) arg;
                // Finishes the job on completion whether or not a cause is given.
                job.finish();
                return UnitValue.INSTANCE;
            }
            case 9: {
                ChunkWriter writer = (ChunkWriter) target;
                IOException error = (IOException) arg;
                // Any IOException only marks the writer as having errors.
                writer.hasErrors = true;
                return UnitValue.INSTANCE;
            }
            case 10: {
                EditCommandBase current = (EditCommandBase) target;
                EditCommandBase command = (EditCommandBase) arg;
                // " > " marks the current command, and three spaces keep the other lines aligned.
                String prefix = current == command ? " > " : "   ";
                StringBuilder builder;
                int cursor;
                String description;
                if (command instanceof CommitTextEdit) {
                    // Commit and set-composing commands show the text length and cursor instead of
                    // the text, e.g. a two-character commit shows text.length=2.
                    builder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextEdit commit = (CommitTextEdit) command;
                    builder.append(commit.text.content.length());
                    builder.append(", newCursorPosition=");
                    cursor = commit.newCursorPosition;
                    description = StringHelpers.appendAndClose(builder, cursor, ')');
                } else if (!(command instanceof SetComposingTextEdit)) {
                    if (command instanceof ComposingRegionEdit) {
                        description = ((ComposingRegionEdit) command).toString();
                    } else if (command instanceof DeleteSurroundingEdit) {
                        description = ((DeleteSurroundingEdit) command).toString();
                    } else if (command instanceof DeleteSurroundingCodePointsEdit) {
                        description = ((DeleteSurroundingCodePointsEdit) command).toString();
                    } else if (command instanceof SelectionEdit) {
                        description = ((SelectionEdit) command).toString();
                    } else if (command instanceof FinishComposingEdit) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof DeleteAllEdit) {
                        description = "DeleteAllCommand()";
                    } else {
                        // An unrecognised command type is named by its class, or as an anonymous
                        // EditCommand when it has no simple name.
                        String simpleName = ReflectionHelper.kotlinClass(command.getClass()).simpleName();
                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                } else {
                    builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextEdit composing = (SetComposingTextEdit) command;
                    builder.append(composing.text.content.length());
                    builder.append(", newCursorPosition=");
                    cursor = composing.newCursorPosition;
                    description = StringHelpers.appendAndClose(builder, cursor, ')');
                }
                return prefix.concat(description);
            }
            case 11: {
                SearchRequest request = (SearchRequest) target;
                ((ChangeEvent) arg).getClass();
                // Any change event refreshes the request; the event's content is not read.
                request.refresh();
                return UnitValue.INSTANCE;
            }
            case 12:
                ((IntSink) target).accept((Integer) arg);
                return UnitValue.INSTANCE;
            case 13: {
                ItemSet items = (ItemSet) target;
                LazyListBuilder builder = (LazyListBuilder) arg;
                builder.getClass();
                ItemLambda itemLambda = new ItemLambda(16);
                int size = items.size();
                KeyLambda key = new KeyLambda(24, itemLambda, items);
                ContentTypeLambda contentType = new ContentTypeLambda(items, 5);
                ItemContentLambda content = new ItemContentLambda(items, items, 2);
                // Registers items.size() rows whose key, content-type and content lambdas all read
                // from the same item set.
                builder.items(size, key, contentType, new ComposableLambda(-632812321, content, true));
                return UnitValue.INSTANCE;
            }
            case 14: {
                TypefaceResolver resolver = (TypefaceResolver) target;
                TypefaceRequest request = (TypefaceRequest) arg;
                FontWeight weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                // Resolves a copy of the request with the first constructor field set to null,
                // keeping weight, style, synthesis and cache key, and returns the resolved value.
                return resolver.resolve(new TypefaceRequest(null, weight, style, synthesis, cacheKey)).value;
            }
            case 15: {
                EventCache cache = (EventCache) target;
                PairValue pair = (PairValue) arg;
                pair.getClass();
                ModerationPolicy policy = cache.policy;
                ChatEvent event = (ChatEvent) pair.first;
                policy.getClass();
                event.getClass();
                // Lower-casing with Locale.ROOT makes author checks independent of case and device
                // locale.
                String author = event.author.toLowerCase(Locale.ROOT);
                author.getClass();
                // Verdict is 0 if the author is trusted or belongs to the group named by the
                // event's "h" tag; otherwise 1 if the author is blocked, else 2. For example, an
                // untrusted, blocked author with no "h" tag gets 1.
                if (!policy.isTrusted(author)) {
                    String groupId = event.tagValue("h");
                    if (groupId != null) {
                        group = policy.groups.get(groupId);
                        found = group;
                    }
                    // found is null when there is no "h" tag or the group is unknown, and the
                    // membership lookup is then skipped.
                    if (found == null || !GroupUtils.stateOf(group).members.containsKey(author)) {
                        if (policy.isBlocked(author)) {
                            verdict = 1;
                        }
                    } else {
                        verdict = 0;
                    }
                } else {
                    verdict = 0;
                }
                return verdict;
            }
            case 16: {
                StoredGroup storedGroup = (StoredGroup) target;
                IndexedValue2 entry = (IndexedValue2) arg;
                entry.getClass();
                Integer count = (Integer) storedGroup.counts.get(entry.key);
                // A missing count reads as 0.
                return count == null ? Integer.valueOf(0) : count;
            }
            case 17: {
                Registration registration = (Registration) target;
                HttpClient client = (HttpClient) arg;
                client.getClass();
                // The installed-plugins map is created on first use and kept in the client's
                // attributes.
                AttributeMap installed = (AttributeMap) client.attributes.computeIfAbsent(PluginKeys.INSTALLED, new FactoryLambda(15));
                Object config = client.config.pluginConfigs.get(registration.getKey());
                // Throws when no config was registered for this plugin key.
                config.getClass();
                Object plugin = registration.prepare((ActionHandler2) config);
                registration.install(plugin, client);
                // The plugin is recorded only after install returns, so an install that throws
                // leaves it unrecorded.
                installed.put(registration.getKey(), plugin);
                return UnitValue.INSTANCE;
            }
            case 18: {
                Resource resource = (Resource) target;
                Throwable cause = (Throwable) arg;
                resource.close();
                return UnitValue.INSTANCE;
            }
            case 19: {
                RequestHandler handler = (RequestHandler) target;
                Throwable cause = (Throwable) arg;
                LogSink logger = Logging.LOGGER;
                if (cause != null) {
                    // A failed engine cancels the request with the cause; normal completion just
                    // finishes it.
                    logger.debug("Cancelling request because engine Job failed with error: " + cause);
                    handler.cancel(Cancellations.of("Engine failed", cause));
                } else {
                    logger.debug("Cancelling request because engine Job completed");
                    handler.finish();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                DisposableHandle handle = (DisposableHandle) target;
                Throwable cause = (Throwable) arg;
                // Disposes the handle on completion and ignores the cause.
                handle.dispose();
                return UnitValue.INSTANCE;
            }
            case 21: {
                VerifyResult result = (VerifyResult) target;
                PairValue pair = (PairValue) arg;
                String url = (String) pair.first;
                Outcome outcome = (Outcome) pair.second;
                // Takes the text after "://" (or the whole URL when that is absent) up to the
                // first '/', so "h/p" yields the host "h".
                String host = StringOps.substringBefore(StringOps.substringAfter(url, "://", url), '/');
                // On success it reports the release count of the captured result, e.g. "h: 3
                // release(s)"; on failure it appends the outcome message.
                return outcome.success ? host + ": " + result.releases.size() + " release(s)" : StringHelpers.concat(host, ": ", outcome.message);
            }
            case 22: {
                Activity activity = (MainActivity) target;
                ((ActivityEvent) arg).getClass();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // FLAG_SECURE
                        window.addFlags(8192);
                    }
                }
                return new LifecycleDisposable(11, activity);
            }
            case 23: {
                DownloadTask task = (DownloadTask) target;
                String text = (String) arg;
                text.getClass();
                Object decoded;
                try {
                    // Any throwable during decoding yields null instead of propagating.
                    decoded = (ChatEvent) task.json.decode((ValueDecoder) ChatEvent.Companion.serializer(), text);
                } catch (Throwable e) {
                    decoded = new FailureResult(e);
                }
                return (ChatEvent) (!(decoded instanceof FailureResult) ? decoded : found);
            }
            case 24: {
                ChatContext chat = (ChatContext) target;
                String key = (String) arg;
                key.getClass();
                ChatRef ref = (ChatRef) chat;
                SenderLabel label = SenderLabel.INSTANCE;
                Profile profile = ((ChatStore) ref.store).profiles.find(key);
                if (profile != null) {
                    senderName = profile.displayName();
                    found = senderName;
                }
                // When no profile exists for the key, null is passed as the name.
                return SenderLabel.format(label, senderName, key);
            }
            case 25:
                return ((IndexMapper) target).map((Integer) arg);
            case 26: {
                Identity expected = (Identity) target;
                Identity candidate = (Identity) arg;
                candidate.getClass();
                // True only when the ids match, otherwise false.
                return candidate.id == expected.id ? true : matched;
            }
            case 27: {
                Holder holder = (Holder) target;
                Throwable cause = (Throwable) arg;
                // Releases the holder on completion and ignores the cause.
                holder.release(null);
                return UnitValue.INSTANCE;
            }
            case 28: {
                Navigator navigator = (Navigator) target;
                BackStackEntry entry = (BackStackEntry) arg;
                entry.getClass();
                EntryArgs args = new EntryArgs(entry.arguments);
                Destination destination = entry.destination;
                if (destination == null) {
                    destination = null;
                }
                // An entry with no destination, or one whose destination does not resolve, maps to
                // null.
                if (destination != null) {
                    args.bundle();
                    Destination resolved = navigator.resolve(destination);
                    if (resolved != null) {
                        // An unchanged destination reuses the entry; a different one gets a new
                        // entry with its defaults applied to the arguments.
                        if (resolved.equals(destination)) {
                            found = entry;
                        } else {
                            found = navigator.state().createEntry(resolved, resolved.withDefaults(args.bundle()));
                        }
                    }
                }
                return found;
            }
            default: {
                ListHolder holder = (ListHolder) target;
                ListTarget listTarget = (ListTarget) arg;
                listTarget.getClass();
                List items = (List) holder.items;
                items.getClass();
                // Copies the holder's list reference into the target; items.getClass() throws if
                // the list is null.
                listTarget.items = items;
                return UnitValue.INSTANCE;
            }
        }
    }

    // The third argument is ignored.
    public FunctionDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }
}
