/*
 * A function object whose behaviour depends on which constructor built it, recorded in kind. Kinds
 * 0 and 2 parse a text with GroupLinks.parse and publish the outcome into vm3 state holders. Kind
 * 0 adds a public key to the member list held in items, and kind 2 opens a direct message through
 * a handler or prepares a group join request. Kind 1 maps an lf entry to an fp0 whose weight is
 * kept per key in a shared gm3 table. Each constructor puts its arguments into the same Object
 * fields, and j casts them back by kind, so a field's role differs from kind to kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;

public final class ActionReducer implements qq1 {
    // Selects which of the three handlers below runs
    public final int kind;
    /**
     * Holds the n95 item list for kind 0, the gm3 weight table for kind 1 and the qq1 handler for
     * kind 2; state, query, pending and result are likewise state holders for kinds 0 and 2 but a
     * vl0 and three qq1 mappers for kind 1.
     */
    public final Object source;
    public final Object state;
    public final Object query;
    public final Object pending;
    public final Object result;
    /**
     * Read as a String that is compared ignoring case with the parsed key for kinds 0 and 2, and
     * as a List of eligible entries for kind 1.
     */
    public final kb5 input;
    /**
     * Kind 0 wraps it in the StateUpdater, kind 1 reads it as a Boolean flag, and kind 2 sets it
     * to false once the text has a recognised outcome.
     */
    public final vm3 loading;

    /**
     * Builds the kind 2 handler; here state comes before input, the reverse of the kind 0
     * constructor, so argument order must be kept.
     */
    public ActionReducer(qq1 source, vm3 loading, vm3 state, vm3 input, vm3 query, vm3 pending, vm3 result) {
        this.kind = 2;
        this.source = source;
        this.loading = loading;
        this.state = state;
        this.input = input;
        this.query = query;
        this.pending = pending;
        this.result = result;
    }

    @Override
	public final Object j(Object raw) {
        int kind = this.kind;
        GroupLinkInput kindA = GroupLinkInput.INSTANCE;
        InvalidInput kindB = InvalidInput.INSTANCE;
        boolean handled = false;
        Object result = this.result;
        Object pending = this.pending;
        Object query = this.query;
        kb5 input = this.input;
        Object state = this.state;
        vm3 loading = this.loading;
        Object source = this.source;
        switch (kind) {
            case 0: {
                n95 items = (n95) source;
                vm3 stateOut = (vm3) state;
                vm3 dialogOut = (vm3) query;
                vm3 resultOut = (vm3) pending;
                vm3 errorOut = (vm3) result;
                String text = (String) raw;
                // getClass on a null text throws at once, before any state is touched.
                text.getClass();
                StateUpdater updater = new StateUpdater(loading, 4);
                items.getClass();
                r0 candidates = ka2.r(items).c;
                String value = (String) input.getValue();
                candidates.getClass();
                SettingsDefaults.defaults.getClass();
                // The parse yields InvalidInput, GroupLinkInput or PubkeyInput; any other result
                // ends in noBranchMatched.
                SettingsDefaults parsed = GroupLinks.parse(text);
                boolean matchesB = parsed.equals(kindB);
                SelfMemberResult stateA = SelfMemberResult.INSTANCE;
                GroupLinkMemberResult stateB = GroupLinkMemberResult.INSTANCE;
                InvalidMemberResult stateC = InvalidMemberResult.INSTANCE;
                MemberInputResult resolved;
                // Maps the parse to a MemberInputResult: invalid text gives InvalidMemberResult, a
                // group link gives GroupLinkMemberResult, a key equal to value gives
                // SelfMemberResult, and any other key gives MemberAdded.
                resolve: {
                    if (matchesB) {
                        resolved = stateC;
                    } else if (parsed.equals(kindA)) {
                        resolved = stateB;
                    } else {
                        if (!(parsed instanceof PubkeyInput)) {
                            Errors.noBranchMatched();
                            return null;
                        }
                        // Lower-casing with Locale.ROOT keeps the stored key and the comparisons
                        // independent of the device locale.
                        String lower = ((PubkeyInput) parsed).pubkey.toLowerCase(Locale.ROOT);
                        lower.getClass();
                        // Example: value "ABC" and parsed key "abc" match ignoring case, so the
                        // result is SelfMemberResult and nothing is added.
                        if (value == null || !lower.equalsIgnoreCase(value)) {
                            // An already listed key keeps the current list
                            if (!candidates.isEmpty()) {
                                Iterator iterator = candidates.listIterator(0);
                                while (iterator.hasNext()) {
                                    if (ad5.f0((String) ((Pair) iterator.next()).getFirst(), lower, true)) {
                                        // The true flag marks a key that is already present; the
                                        // list is passed on unchanged.
                                        resolved = new MemberAdded(lower, candidates, true);
                                        break resolve;
                                    }
                                }
                            }
                            // A new key gets its paired value from the updater's j, and merged is
                            // built from candidates together with the new pair, leaving candidates
                            // itself unchanged.
                            Object normalized = updater.j(lower);
                            ArrayList merged = vh0.H0(candidates, new Pair(lower, normalized));
                            resolved = new MemberAdded(lower, merged, false);
                        } else {
                            resolved = stateA;
                        }
                    }
                }
                // clear before addAll makes items end up equal to the entries instead of holding
                // both lists; a success also sets stateOut to a description and sets dialogOut to
                // false.
                if (resolved instanceof MemberAdded) {
                    items.clear();
                    MemberAdded added = (MemberAdded) resolved;
                    items.addAll(added.entries);
                    stateOut.setValue(AppUtils.describeAccessRule(resolved, (String) updater.j(added.pubkey)));
                    dialogOut.setValue(Boolean.FALSE);
                    handled = true;
                } else if (!resolved.equals(stateC)) {
                    if (resolved.equals(stateA) || resolved.equals(stateB)) {
                        errorOut.setValue(AppUtils.describeAccessRule(resolved, null));
                    } else {
                        Errors.noBranchMatched();
                        return null;
                    }
                } else {
                    // Invalid text goes to resultOut, sets dialogOut to false and still counts as
                    // handled.
                    resultOut.setValue(AppUtils.describeAccessRule(resolved, null));
                    dialogOut.setValue(Boolean.FALSE);
                    handled = true;
                }
                return handled;
            }

            // Only an entry whose a() is in the input list gets a computed weight; any other entry
            // gets a default fp0 with weight 0.
            case 1: {
                gm3 weights = (gm3) source;
                vl0 navigator = (vl0) state;
                qq1 oeMapper = (qq1) query;
                qq1 vgMapper = (qq1) pending;
                qq1 m1Mapper = (qq1) result;
                lf entry = (lf) raw;
                boolean contains = ((List) input.getValue()).contains(entry.a());
                float weight = 0.0f;
                if (contains) {
                    String fromKey = ((mo3) entry.a()).k;
                    // A negative index means the from-key is absent, so it is stored with 0 and
                    // the weight starts from 0.
                    int index = weights.b(fromKey);
                    if (index >= 0) {
                        weight = weights.c[index];
                    } else {
                        weights.d(fromKey, 0.0f);
                    }
                    // The weight changes only when the keys of c() and a() differ: it drops by 1
                    // if either flag is true and rises by 1 otherwise. Example: a stored 2.0 with
                    // both flags false gives 3.0.
                    if (!la2.B0(((mo3) entry.c()).k, ((mo3) entry.a()).k)) {
                        if ((Boolean) navigator.c.getValue() || (Boolean) loading.getValue()) {
                            weight -= 1.0f;
                        } else {
                            weight += 1.0f;
                        }
                    }
                    // Storing under c()'s key lets a later entry whose a() has that key start from
                    // this weight.
                    weights.d(((mo3) entry.c()).k, weight);
                    oe1 oeValue = (oe1) oeMapper.j(entry);
                    vg1 vgValue = (vg1) vgMapper.j(entry);
                    m75 m75Value = (m75) m1Mapper.j(entry);
                    return new fp0(oeValue, vgValue, weight, m75Value);
                }
                oe1 defaultOe = oe1.b;
                vg1 defaultVg = vg1.b;
                le defaultOptions = le.o;
                m75 defaultM75 = new m75(defaultOptions);
                return new fp0(defaultOe, defaultVg, 0.0f, defaultM75);
            }

            // Kind 2: a key opens a direct message through the handler, invalid text shows
            // ChatStrings.invalidInput in stateOut, and a group link is resolved to join info.
            default: {
                qq1 handler = (qq1) source;
                vm3 stateOut = (vm3) state;
                vm3 dialogOut = (vm3) query;
                vm3 resultOut = (vm3) pending;
                vm3 errorOut = (vm3) result;
                String text = (String) raw;
                text.getClass();
                SettingsDefaults.defaults.getClass();
                SettingsDefaults parsed = GroupLinks.parse(text);
                boolean isPubkey = parsed instanceof PubkeyInput;
                InvalidGroupLink unresolved = InvalidGroupLink.INSTANCE;
                InvalidScan none = InvalidScan.INSTANCE;
                Object resultState;
                if (isPubkey) {
                    String pubkey = ((PubkeyInput) parsed).pubkey;
                    resultState = new OpenDirectMessage(pubkey);
                } else if (parsed.equals(kindB)) {
                    resultState = none;
                } else if (parsed.equals(kindA)) {
                    // A group link without parsable join info counts as an invalid group link;
                    // that path leaves loading unchanged and handled false.
                    JoinInfo joinInfo = Exceptions2.parseJoinInfo(text);
                    if (joinInfo != null) {
                        resultState = new JoinGroup(joinInfo);
                    } else {
                        resultState = unresolved;
                    }
                } else {
                    Errors.noBranchMatched();
                    return null;
                }
                if (resultState instanceof OpenDirectMessage) {
                    loading.setValue(Boolean.FALSE);
                    String pubkey2 = ((OpenDirectMessage) resultState).pubkey;
                    pubkey2.getClass();
                    String lower = pubkey2.toLowerCase(Locale.ROOT);
                    lower.getClass();
                    // The handler receives "dm:" followed by the lower-cased key, for example
                    // "dm:ab12" for key "AB12".
                    handler.j("dm:".concat(lower));
                    handled = true;
                } else if (resultState.equals(none)) {
                    loading.setValue(Boolean.FALSE);
                    stateOut.setValue(ChatStrings.invalidInput.get());
                    handled = true;
                } else if (resultState instanceof JoinGroup) {
                    loading.setValue(Boolean.FALSE);
                    JoinInfo info = ((JoinGroup) resultState).info;
                    String value = (String) input.getValue();
                    String name = info.name;
                    String admin = (String) vh0.o0(info.admins);
                    OwnGroup skipped = OwnGroup.INSTANCE;
                    Object outcome;
                    // When the admin picked by vh0.o0 matches value ignoring case, the outcome is
                    // OwnGroup and stateOut shows ChatStrings.ownGroup instead of a request.
                    if (value != null && ad5.f0(admin, value, true)) {
                        outcome = skipped;
                    } else {
                        admin.getClass();
                        int[] generator = Bech32.GENERATOR;
                        byte[] keyBytes = FocusTraversal.hexToBytes(admin);
                        // The admin is read as hex and must decode to exactly 32 bytes, for
                        // example 64 hex digits, before Bech32 encoding with the "npub" prefix;
                        // any other length fails through invalidArgument and returns null.
                        if (keyBytes.length != 32) {
                            Errors.invalidArgument(HashUtil.appendNumber(keyBytes.length, "pubkey must be 32 bytes, got "));
                            return null;
                        }
                        String npub = Bech32.encode("npub", keyBytes);
                        String truncatedName = ContentHelper.truncate(64, name);
                        String truncatedName2 = ContentHelper.truncate(64, name);
                        // The greeting says "your group" when tc5.D0 holds for the name, cut with
                        // limit 64, and otherwise the name in double quotes, followed by ".\n" and
                        // the join link.
                        String message = FormatUtils.concat4("Hi! I'd like to join ",
                                tc5.D0(truncatedName2) ? "your group" : FormatUtils.concat3("\"", truncatedName2, "\""), ".\n", Exceptions2.joinLink(info));
                        outcome = new GroupJoinRequest(admin, npub, truncatedName, message);
                    }
                    if (outcome instanceof GroupJoinRequest) {
                        // A join request sets dialogOut to null and publishes the request in
                        // resultOut.
                        dialogOut.setValue(null);
                        resultOut.setValue((GroupJoinRequest) outcome);
                    } else if (outcome.equals(skipped)) {
                        stateOut.setValue(ChatStrings.ownGroup.get());
                    } else {
                        Errors.noBranchMatched();
                        return null;
                    }
                    handled = true;
                } else if (resultState.equals(unresolved)) {
                    errorOut.setValue(ChatStrings.invalidGroupLink.get());
                } else {
                    Errors.noBranchMatched();
                    return null;
                }
                return handled;
            }
        }
    }

    /**
     * Builds the kind 1 handler that computes weighted fp0 values from lf entries.
     */
    public ActionReducer(gm3 weights, vl0 navigator, qq1 oeMapper, qq1 vgMapper, qq1 m1Mapper, kb5 input, vm3 loading) {
        this.kind = 1;
        this.source = weights;
        this.state = navigator;
        this.query = oeMapper;
        this.pending = vgMapper;
        this.result = m1Mapper;
        this.input = input;
        this.loading = loading;
    }

    /**
     * Builds the kind 0 handler; input comes before state, the reverse of the kind 2 constructor.
     */
    public ActionReducer(n95 items, vm3 loading, vm3 input, vm3 state, vm3 query, vm3 pending, vm3 result) {
        this.kind = 0;
        this.source = items;
        this.loading = loading;
        this.input = input;
        this.state = state;
        this.query = query;
        this.pending = pending;
        this.result = result;
    }
}
