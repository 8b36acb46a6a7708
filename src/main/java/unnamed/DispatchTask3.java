/*
 * One task object carries a kind code and two untyped operands, and b() switches on the kind to
 * run one of many unrelated actions. These include polling and resetting a request scheduler,
 * merging connection settings and notifying listeners, saving a preset group, building an enum
 * descriptor or a JSON alternate-name map, and trimming an event sequence index. Others clear
 * crash files, search a composition's slot table, or forward values to UI callbacks and state
 * holders. run() and compute() both just call b(). Most branches return hu5.a, while some return a
 * computed value or null. Anything thrown inside a branch leaves b() unchanged through rethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;

/**
 * The kind picks the branch in b(), and first and second are cast to whatever types that branch
 * expects, so an operand of the wrong type fails with ClassCastException only when the task runs.
 */
public final class DispatchTask3 implements fq1 {
	public final int kind;
	public final Object first;
	public final Object second;

	/**
	 * Builds a kind 2 task that starts the intent from the given context.
	 */
	public DispatchTask3(LaunchOwner owner, Context context, Intent intent) {
		this.kind = 2;
		this.first = context;
		this.second = intent;
	}

	/** Runs the task (PresetStore.savePreset runs kind 23 under its lock). */
	public final void run() {
		b();
	}

	/**
	 * Tests the kinds one by one; the final else branch handles every kind not listed, such as the
	 * scheduler reset built from a ScheduledRequest.
	 */
	@Override
	public final Object b() {
		try {
			int kind = this.kind;
			// Runs under the schedulerRef lock so that the request taken for the current
			// elapsed-realtime clock and the published phase come from the same scheduler state.
			// The callback then runs outside the lock, and only when a request was returned.
			if (kind == 28) {
				Config3 config = (Config3) this.first;
				kb5 callbackState = (vm3) this.second;
				long now = SystemClock.elapsedRealtime();
				ScheduledRequest request;
				synchronized (config.schedulerRef) {
					request = ((RequestScheduler) config.schedulerRef.f).nextRequest(now);
					config.phaseState.i(((RequestScheduler) config.schedulerRef.f).phase);
				}

				if (request != null) {
					((qq1) callbackState.getValue()).j(request);
				}

				return hu5.a;
			} else if (kind == 26) {
				k12 connection = (k12) this.first;
				nk4 settingsRef = (nk4) this.second;
				connection.f.a(connection, (b55) settingsRef.f);
				return hu5.a;
			} else if (kind == 25) {
				qa0 readerRunnable = (qa0) this.first;
				b55 settings = (b55) this.second;
				nk4 mergedRef = new nk4(0);
				k12 connection = (k12) readerRunnable.h;
				r12[] streams = null;

				long delta;
				// Locks connection.C first and then the connection, so other code synchronized on
				// C cannot run between the settings swap and the write below.
				synchronized (connection.C) {
					synchronized (connection) {
						// Merge the current peer settings with the received ones.
						b55 previous = connection.x;
						b55 merged = new b55();

						// Bit i of a marks which of the ten ids is present. Previous values are
						// copied first so that received ones overwrite them. For example, previous
						// holding ids 1 and 4 and received holding 4 and 7 merge to 1 from
						// previous and 4 and 7 from received.
						for (int i = 0; i < 10; ++i) {
							if ((1 << i & previous.a) != 0) {
								merged.b(i, previous.b[i]);
							}
						}

						for (int i = 0; i < 10; ++i) {
							if ((1 << i & settings.a) != 0) {
								merged.b(i, settings.b[i]);
							}
						}

						mergedRef.f = merged;
						// For example, previous.a() of 100 and merged.a() of 150 give a delta of
						// 50 for each stream.
						delta = (long) merged.a() - previous.a();
						// Streams are captured only when the value changed and some exist, so the
						// adjustment below runs after the connection locks are released.
						if (delta != 0L && !connection.g.isEmpty()) {
							streams = (r12[]) connection.g.values().toArray(new r12[0]);
						}

						connection.x = (b55) mergedRef.f;
						ph5.c(connection.o, connection.h + " onSettings", 0L, new DispatchTask3(26, connection, mergedRef), 6);
					}

					try {
						if (false) {
							throw (IOException) null;
						}
						connection.C.c((b55) mergedRef.f);
					} catch (IOException e) {
						// A failed write is reported to connection.c with PROTOCOL_ERROR given for
						// both codes.
						cf1 errorCode = cf1.PROTOCOL_ERROR;
						connection.c(errorCode, errorCode, e);
					}
				}

				if (streams != null) {
					for (r12 stream : streams) {
						// Each stream is updated under its own monitor, and its waiters are woken
						// only when delta is positive.
						synchronized (stream) {
							stream.j_2 += delta;
							if (delta > 0L) {
								stream.notifyAll();
							}
						}
					}
				}

				return hu5.a;
			} else if (kind == 24) {
				k12 connection = (k12) this.first;
				r12 stream = (r12) this.second;

				try {
					if (false) {
						throw (IOException) null;
					}
					connection.f.c(stream);
				} catch (IOException e) {
					w84.a.j(4, "Http2Connection.Listener failure for " + connection.h, e);

					try {
						if (false) {
							throw (IOException) null;
						}
						stream.d(cf1.PROTOCOL_ERROR, e);
					} catch (IOException ignored) {
					}
				}

				return hu5.a;
			} else if (kind == 23) {
				PresetStore store = (PresetStore) this.first;
				StoredGroup group = (StoredGroup) this.second;
				StateHolder groupsState = store.presetsFlow;
				Map groups = (Map) groupsState.getValue();
				String groupId = group.groupId;
				groupsState.set(null, ku2.e0(groups, new Pair(groupId, group)));

				try {
					ChatRef fileStore = store.source;
					String fileName = ComposeHelpers.fileNameFor(group.groupId);
					zb2 json = store.json;
					String encoded = json.d((ee2) StoredGroup.Companion.serializer(), group);
					ii4 sink = p93.s(((fi1) fileStore.fileSystem).D(((f54) fileStore.path).e(fileName)));
					Throwable failure;
					// If the write fails, the sink is still closed and any close error is attached
					// to the write error by hi0.p. If the write succeeds, a close error becomes
					// the failure.
					write: {
						try {
							sink.U(encoded);
						} catch (Throwable writeError) {
							try {
								sink.close();
							} catch (Throwable closeError) {
								hi0.p(writeError, closeError);
							}
							failure = writeError;
							break write;
						}

						try {
							sink.close();
							failure = null;
						} catch (Throwable closeError) {
							failure = closeError;
						}
					}

					if (failure != null) {
						throw failure;
					}
				} catch (Exception ignored) {
				}

				// Returns hu5.a when a listener ran and null when none is set.
				Object result = null;
				ChangeListener listener = store.changeListener;
				if (listener != null) {
					listener.onChanged();
					result = hu5.a;
				}

				return result;
			} else if (kind == 21) {
				// Uses the serializer's cached descriptor when c is set. Otherwise it builds a ue1
				// named serialName with one element per enum constant, each added under its name()
				// with false.
				xe1 serializer = (xe1) this.first;
				String serialName = (String) this.second;
				w94 descriptor = (ue1) serializer.c;
				if (descriptor == null) {
					Enum[] values = (Enum[]) serializer.b;
					descriptor = new ue1(serialName, values.length);

					for (Enum value : values) {
						descriptor.l(value.name(), false);
					}
				}

				return descriptor;
			} else if (kind == 22) {
				// The first call for an event id stores the cache clock's current value, and later
				// calls return that stored value.
				EventCache cache = (EventCache) this.first;
				NostrEvent2 event = (NostrEvent2) this.second;
				LinkedHashMap kindIndex = (LinkedHashMap) cache.getTimestamps();
				int maxEvents = cache.getMaxEvents();
				String eventId = event.id;
				Object insertionSeq = kindIndex.get(eventId);
				if (insertionSeq == null) {
					insertionSeq = ((Number) cache.getClock().invoke()).longValue();
					kindIndex.put(eventId, insertionSeq);
				}

				// The value is read before trimming, so it is returned even if this id is evicted
				// below.
				long seq = ((Number) insertionSeq).longValue();
				// Keys are dropped in iteration order until the index is back at maxEvents + 256
				// or the keys run out, and ids still present in the events map are skipped. For
				// example, with maxEvents 1000 and 1300 entries, absent ids are removed until 1256
				// remain.
				if (kindIndex.size() > maxEvents + 256) {
					Iterator iterator = kindIndex.keySet().iterator();

					while (kindIndex.size() > maxEvents + 256 && iterator.hasNext()) {
						Object key = iterator.next();
						if (!cache.getEvents().containsKey(key)) {
							iterator.remove();
						}
					}
				}

				return seq;
			} else if (kind == 20) {
				// The request is cancelled before next runs.
				SearchRequest request = (SearchRequest) this.first;
				fq1 next = (fq1) this.second;
				request.cancel();
				next.b();
				return hu5.a;
			} else if (kind == 19) {
				// Starts the call step on the controller's scope only when the peer state holds a
				// non-null string.
				kb5 peerState = (vm3) this.first;
				DmCallController controller = (DmCallController) this.second;
				String value = (String) peerState.getValue();
				if (value != null) {
					is5.z(controller.scope, null, null, new MultiStepSuspendLambda(controller, value, null, 2), 3);
				}

				return hu5.a;
			} else if (kind == 18) {
				k01 navigator = (k01) this.first;
				mo3 entry = (mo3) this.second;
				navigator.e(entry, false);
				return hu5.a;
			} else if (kind == 17) {
				Topic topic = (Topic) this.first;
				((vm3) this.second).setValue(topic);
				return hu5.a;
			} else if (kind == 16) {
				wr0 scope = (wr0) this.first;
				Context context = (Context) this.second;
				is5.z(scope, null, null, new ServiceStarter(context, null, 0), 3);
				return hu5.a;
			} else if (kind == 15) {
				// Each clean-up step catches its own failures, so one failing step does not stop
				// the others. The count passed to target covers the files still found under
				// files/crash that pass CrashFileFilter, or the size of jd1.f if that listing is
				// null or fails.
				Context context = (Context) this.first;
				v44 target = (v44) this.second;

				try {
					Iterator iterator = Exceptions2.crashFiles(context).iterator();
					while (iterator.hasNext()) {
						((File) iterator.next()).delete();
					}
					new File(context.getFilesDir(), "last-crash.txt").delete();
				} catch (Throwable ignored) {
				}

				ContentResolver contentResolver = context.getContentResolver();
				String packageName = context.getPackageName();
				// The MediaStore.Downloads query needs API 29, so older devices skip deleting the
				// Downloads copies.
				if (Build.VERSION.SDK_INT >= 29) {
					try {
						// When tc5.D0 flags the package name, the throw is caught just below and
						// the delete is skipped, so the owner filter is never run with that name.
						if (tc5.D0(packageName)) {
							throw new IllegalArgumentException("package name required");
						}
						String[] selectionArgs = {"ixvedex-crash-%", packageName, "Download/"};
						contentResolver.delete(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
								"_display_name LIKE ? AND owner_package_name = ? AND relative_path = ?", selectionArgs);
					} catch (Throwable ignored) {
					}
				}

				List crashFiles = jd1.f;
				try {
					Object[] files = new File(context.getFilesDir(), "crash").listFiles(new CrashFileFilter());
					if (files != null) {
						CrashFileComparator comparator = new CrashFileComparator(23);
						if (files.length != 0) {
							files = Arrays.copyOf(files, files.length);
							om.N0(files, comparator);
						}
						crashFiles = Arrays.asList(files);
					}
				} catch (Throwable ignored) {
				}

				target.h(crashFiles.size());
				return hu5.a;
			} else if (kind == 14) {
				// Looks for target in the composer's slot table. Groups are scanned in order,
				// checking each group's node before its slots, and a match is either the object
				// itself or an ur1 whose a field holds it. The first hit gives a group and slot,
				// with a null slot for a node hit, and hi0.T uses them to collect the values
				// returned with composer.C.
				zm0 composition = (zm0) this.first;
				Object target = this.second;
				qr1 composer = composition.f;
				q75 table = composer.c;
				p75 reader = table.c();
				ey3 found = null;

				try {
					// Find the first group whose node or slot holds the target.
					search:
					for (int group = 0; group < table.g; ) {
						if (reader.l(group)) {
							Object node = reader.n(group);
							ur1 wrapper = node instanceof ur1 ? (ur1) node : null;
							if (node == target || (wrapper != null ? wrapper.a : null) == target) {
								found = new ey3(group, null);
								break search;
							}
						}

						int[] groups = reader.b;
						int slotStart = s75.b(groups, group);
						int next = group + 1;
						// Each group takes five ints, and the one at offset 4 of the next group
						// marks where this group's slots end; the last group ends at reader.e
						// instead. For example, a start of 10 and a next offset of 13 give three
						// slots.
						int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;

						for (int slot = 0; slot < slotCount; ++slot) {
							Object value = reader.h(group, slot);
							ur1 wrapper = value instanceof ur1 ? (ur1) value : null;
							if (value == target || (wrapper != null ? wrapper.a : null) == target) {
								found = new ey3(group, slot);
								break search;
							}
						}

						group = next;
					}
				} finally {
					// The reader is closed in finally so an exception thrown while scanning still
					// releases it. The second reader below is released the same way.
					reader.c();
				}

				List values;
				if (found != null) {
					int group = found.a;
					Integer slot = found.b;
					p75 slotReader = table.c();
					ArrayList collected;

					try {
						collected = hi0.T(slotReader, group, slot);
					} finally {
						slotReader.c();
					}

					values = vh0.G0(collected, composer.H());
				} else {
					values = jd1.f;
				}

				return new em0(values, composer.C);
			} else if (kind == 13) {
				// Kinds 13, 12, 11 and 9 pass one field of second to the qq1 in first, and kinds
				// 10 and 8 store first into the vm3 in second.
				qq1 onDeleteAccount = (qq1) this.first;
				CountedItem oldestAccount = (CountedItem) this.second;
				onDeleteAccount.j(oldestAccount.id);
				return hu5.a;
			} else if (kind == 12) {
				qq1 onSelect = (qq1) this.first;
				ListEntry entry = (ListEntry) this.second;
				onSelect.j(entry.key);
				return hu5.a;
			} else if (kind == 11) {
				qq1 onNavigateToProfile = (qq1) this.first;
				MessageUi msg = (MessageUi) this.second;
				onNavigateToProfile.j(msg.senderPubkey);
				return hu5.a;
			} else if (kind == 10) {
				Variant selected = (Variant) this.first;
				vm3 selectionState = (vm3) this.second;
				selectionState.setValue(selected);
				return hu5.a;
			} else if (kind == 9) {
				qq1 onDismiss = (qq1) this.first;
				Variant variant = (Variant) this.second;
				onDismiss.j(variant.id);
				return hu5.a;
			} else if (kind == 8) {
				Option selectedOption = (Option) this.first;
				vm3 selectionState = (vm3) this.second;
				selectionState.setValue(selectedOption);
				return hu5.a;
			} else if (kind == 7) {
				// Clears the swipe state before the controller's anchor is reset.
				SwipeController controller = (SwipeController) this.first;
				vm3 swipeState = (vm3) this.second;
				swipeState.setValue(null);
				controller.resetAnchor();
				return hu5.a;
			} else if (kind == 6) {
				// Reports that scrolling stopped only when the flag was set, then clears it, so
				// repeated calls report at most once.
				jk4 wasScrolling = (jk4) this.first;
				kb5 callbacksState = (vm3) this.second;
				if (wasScrolling.f) {
					((ScrollCallbacks) callbacksState.getValue()).onScrollChanged.j(Boolean.FALSE);
				}

				wasScrolling.f = false;
				return hu5.a;
			} else if (kind == 5) {
				// Keeps the larger value for each key, treating a missing key as 0, and saves a
				// snapshot once, only when some value rose. For example, a stored 5 and an
				// incoming 7 store 7, while an incoming 0 for a new key is not stored.
				Map info = (Map) this.first;
				MarmotInboundProcessor processor = (MarmotInboundProcessor) this.second;
				Map epochs = (LinkedHashMap) processor.extra;
				boolean changed = false;

				for (Map.Entry entry : (Set<Map.Entry>) info.entrySet()) {
					String t = (String) entry.getKey();
					long value = ((Number) entry.getValue()).longValue();
					Long epoch = (Long) epochs.get(t);
					if (value > (epoch != null ? epoch.longValue() : 0L)) {
						epochs.put(t, value);
						changed = true;
					}
				}

				if (changed) {
					processor.saveSnapshot();
				}

				return hu5.a;
			} else if (kind == 4) {
				// Joins the diagnostic entries with newlines, each formatted by ActionHandler(11),
				// and hands the text wrapped in lg to the callback; first must be an n8.
				xg0 failFn = (xg0) this.first;
				CallDiagnostics diag = (CallDiagnostics) this.second;
				lg lines = new lg(vh0.v0(diag.entries(), "\n", null, null, new ActionHandler(11), 30));
				n8 callback = (n8) failFn;
				callback.a(lines);
				return hu5.a;
			} else if (kind == 3) {
				DragCallback callback = (DragCallback) this.first;
				vm3 state = (vm3) this.second;
				callback.finish();
				ComposeUtils.setBoolean(state, true);
				return hu5.a;
			} else if (kind == 2) {
				Context context = (Context) this.first;
				Intent intent = (Intent) this.second;

				// A failure to start the activity, such as no activity matching the intent, is
				// ignored.
				try {
					context.startActivity(intent);
				} catch (Throwable ignored) {
				}

				return hu5.a;
			} else if (kind == 1) {
				lp3 navController = (lp3) this.second;
				// The route is group_add/ followed by the URL-encoded group id.
				navController.a(LocaleUtils.concat("group_add/", Uri.encode((String) this.first)), new ByteHexFunction(23));
				return hu5.a;
			} else if (kind == 0) {
				ChatViewModel viewModel = (ChatViewModel) this.first;
				lp3 navController = (lp3) this.second;
				// The chat is interrupted before navController.c() runs.
				viewModel.interrupt();
				navController.c();
				return hu5.a;
			} else if (kind == 27) {
				// Maps each alternate JSON name to its element index. When a name is already
				// mapped, it throws ic2 naming both elements, labelled enum value or property by
				// the descriptor's kind. Returns kd1.f when no names were found.
				ElementDescriptor descriptor = (ElementDescriptor) this.first;
				zb2 json = (zb2) this.second;
				Map names = new LinkedHashMap<>();
				JsonConfiguration configuration = json.a;
				ComposeUtils.assertIdentity(json, descriptor);
				int elementCount = descriptor.d();

				for (int index = 0; index < elementCount; ++index) {
					Iterable annotations = descriptor.i(index);
					ArrayList matching = new ArrayList<>();
					for (Object annotation : annotations) {
						if (annotation instanceof JsonNames) {
							matching.add(annotation);
						}
					}

					// An element with no JsonNames annotation, or with more than one, contributes
					// no names.
					JsonNames jsonNames = (JsonNames) (matching.size() == 1 ? matching.get(0) : null);
					if (jsonNames != null) {
						String[] suggested = jsonNames.names();
						if (suggested != null) {
							for (String name : suggested) {
								String elementKind;
								if (la2.B0(descriptor.c(), tz4.c)) {
									elementKind = "enum value";
								} else {
									elementKind = "property";
								}

								if (names.containsKey(name)) {
									String message = "The suggested name '" + name + "' for " + elementKind + " " + descriptor.e(index)
											+ " is already one of the names for " + elementKind + " "
											+ descriptor.e(((Number) ku2.W(name, names)).intValue()) + " in " + descriptor;
									throw new ic2(ok0.F(-1, message, null, null, null), null);
								}

								names.put(name, index);
							}
						}
					}
				}

				return names.isEmpty() ? kd1.f : names;
			} else {
				// Resets to idle only when requestId lies between 1 and lastRequestId and the
				// phase is not already idle, and the phase is published either way. For example,
				// with lastRequestId 5 a request id of 7 changes nothing, and activeState is set
				// false only after a reset.
				Config3 config = (Config3) this.first;
				long requestId = ((ScheduledRequest) this.second).id;
				boolean reset = true;
				synchronized (config.schedulerRef) {
					RequestScheduler scheduler = (RequestScheduler) config.schedulerRef.f;
					if (1L <= requestId && requestId <= scheduler.lastRequestId && !(scheduler.phase instanceof IdlePhase)) {
						scheduler.phase = IdlePhase.INSTANCE;
						scheduler.scheduled = false;
					} else {
						reset = false;
					}
					config.phaseState.i(scheduler.phase);
				}

				if (reset) {
					nb5 activeState = config.activeState;
					activeState.j(null, Boolean.FALSE);
				}

				return hu5.a;
			}
		} catch (Throwable undeclared) {
			// Passes the original throwable on unchanged, whether it is checked or not.
			throw rethrow(undeclared);
		}
	}

	/** b() under the schema cache's spelling (ComposeUtils.findElementIndex: kind 27 computes the JSON name map). */
	public final Object compute() {
		return b();
	}

	public DispatchTask3(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 1 constructor; the group id goes to first and the nav controller to second, the reverse
	 * of the argument order.
	 */
	public DispatchTask3(lp3 navController, String groupId) {
		this.kind = 1;
		this.second = navController;
		this.first = groupId;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
