/*
 * Jetpack Compose UI for the participant screens: avatars with an animated glow border, member
 * rows, toggle rows, and the section, filtered and token lists, plus builders for status snack
 * messages and a converter from a parsed vector tree into drawable path and group nodes. The
 * composable functions share one pattern. Each opens a group with c0 and builds a dirty mask from
 * the caller's changed bits and the composer's change checks. It then either runs its body or
 * calls U to skip, and finally stores a scope object that holds the original arguments. Objects
 * are cached in composer slots: when O() returns the lm0.a marker, a new value is built and stored
 * with k0. Calls nest: renderMemberRow calls renderParticipantAvatar and drawGlowBorder,
 * renderParticipantAvatar calls drawGlowBorder, and the two participant lists call
 * rememberSelectedSet.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ComposeUiHelpers {
    /**
     * Draws a bordered indicator whose scale and shift are animated while active is true and
     * reduced motion is off; otherwise the two animatables stay at their start values and no
     * animation is enabled.
     */
    public static final void drawGlowBorder(boolean active, float size, ek3 modifier, qr1 composer, int changed) {
        composer.c0(169877753);
        int dirty;
        // Each parameter has a three-bit slot in changed. The composer is asked only when the
        // caller left the slot's low two bits clear; it yields 4 when g reports a change for
        // active and 2 otherwise. The same applies to size at 16/32 and modifier at 128/256.
        if ((changed & 6) == 0) {
            dirty = (composer.g(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        boolean animate = false;
        // The body is skipped only when dirty masked with 147 equals 146, i.e. 2+16+128, which
        // means all three slots report no change and bit 0 is clear. For example, active changing
        // gives 4|16|128 = 148, and 148 & 147 = 144, so the body runs.
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            boolean reducedMotion = ya3.O(composer);
            if (active && !reducedMotion) {
                animate = true;
            }
            Object cachedScale = composer.O();
            ib empty = lm0.a;
            // The scale animatable is created only on the first composition, starting at 1.8 when
            // animating and at 1.0 otherwise. A later change to active does not reset this
            // starting value; only the effect below is rebuilt.
            if (cachedScale == empty) {
                cachedScale = ka2.a(animate ? 1.8f : 1.0f);
                composer.k0(cachedScale);
            }
            ue scaleAnim = (ue) cachedScale;
            Object cachedShift = composer.O();
            if (cachedShift == empty) {
                cachedShift = ka2.a(0.0f);
                composer.k0(cachedShift);
            }
            ue shiftAnim = (ue) cachedShift;
            boolean effectChanged = composer.g(animate) | composer.h(scaleAnim) | composer.h(shiftAnim);
            Object effect = composer.O();
            // The l93 effect is rebuilt whenever animate or either animatable changes identity,
            // and ud6.g runs it with the constant key hu5.a.
            if (effectChanged || effect == empty) {
                effect = new l93(animate, scaleAnim, shiftAnim, null);
                composer.k0(effect);
            }
            ud6.g((uq1) effect, composer, hu5.a);
            long color = ((ki0) composer.j(li0.a)).w;
            ((gy) composer.j(fy.d)).getClass();
            boolean layerChanged = composer.h(scaleAnim) | composer.h(shiftAnim);
            Object layer = composer.O();
            // The dz3 layer block reads both animatables and is cached until one of them changes
            // identity. It is applied to the caller's modifier through the graphics-layer
            // modifier.
            if (layerChanged || layer == empty) {
                layer = new dz3(13, scaleAnim, shiftAnim);
                composer.k0(layer);
            }
            // Draws the border container using colour w from the li0.a colour local and the 2.0
            // value, with the content lambda built from size.
            i83.q(androidx.compose.ui.graphics.a.a(modifier, (qq1) layer), null, null, false, color, 0L, null, 2.0f, 0.0f, 0L, null, null, null, tk0.W(-1964299499, new u90(1, size), composer), composer, 0, 24582, 15214);
        } else {
            composer.U();
        }
        // When t() returns a scope, the v06 object stored in it keeps the original arguments and
        // the caller's changed bits rather than dirty, so a restart starts from the same inputs.
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new v06(active, size, modifier, changed);
        }
    }

    /**
     * Draws a clickable row coloured by checked, with its own semantics, calling onClick when
     * tapped.
     */
    public static final void renderToggleRow(boolean checked, fq1 onClick, qr1 composer, int changed) {
        composer.c0(836932332);
        // Unlike drawGlowBorder, both slots always ask the composer, whatever bits the caller
        // passed in changed.
        int dirty = (composer.g(checked) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        // 18 is 2+16: both parameters reported unchanged with bit 0 clear, so only then is the
        // body skipped.
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            long color;
            // Each branch opens a group with its own key, and p(false) closes it, so switching
            // checked swaps groups instead of reusing one slot layout.
            if (checked) {
                composer.a0(1133092017);
                color = ((ki0) composer.j(li0.a)).w;
            } else {
                composer.a0(1133093203);
                color = ((ki0) composer.j(li0.a)).p;
            }
            composer.p(false);
            // A value of 4 in the first slot means checked changed, so the fx semantics block is
            // rebuilt only then or on the first composition.
            boolean checkedChanged = (dirty & 14) == 4;
            Object cachedSemantics = composer.O();
            if (checkedChanged || cachedSemantics == lm0.a) {
                cachedSemantics = new fx(3, checked);
                composer.k0(cachedSemantics);
            }
            qq1 semantics = (qq1) cachedSemantics;
            // dirty >> 3 & 14 moves onClick's slot (16/32) to the first slot (2/4), matching
            // onClick's position as the first argument of i83.k.
            i83.k(onClick, iy4.a(bk3.f, false, semantics), false, false, color, tk0.W(1582382915, new mc0(4, checked), composer), composer, dirty >> 3 & 14 | 196608, 12);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new q04(checked, onClick, changed, 1);
        }
    }

    /** Kotlin's areEqual (ComposeRowRenderer's key-hash checks). */
    public static boolean objectsEqual(Object first, Object second) { return ListUtils2.objectsEqual(first, second); }

    /** SettingsPanelContent's ComposeHelpers4.fillWidth under WalletContentComposable's spelling (the same column modifier). */
    public static standin.compose.ModifierImpl applyInsets(ek3 modifier) { return ComposeHelpers4.fillWidth(modifier); }

    /** ParticipantListContent's avatars carry a MemberUi (as TaskCallback kind 11 reads them): its name and picture are the shown profile. */
    public static final void renderParticipantAvatar(String identifier, MemberUi member, boolean glowing, float size, ek3 modifier, boolean withIndicator, boolean indicatorActive, boolean indicatorEnabled, qr1 composer, int changed, int defaults) {
        // A null member gives a null profile; otherwise only the name and picture are carried
        // over, and every other ProfileMetadata field is null.
        ProfileMetadata profile = member == null ? null : new ProfileMetadata(member.name, null, null, member.picture, null, null, null, null);
        renderParticipantAvatar(identifier, profile, glowing, size, modifier, withIndicator, indicatorActive, indicatorEnabled, composer, changed, defaults);
    }

    /**
     * Draws an avatar of size plus 6 with a glow ring, and optionally an indicator border in the
     * corner. Bits 16, 64 and 128 of defaults select defaults for modifier, indicatorActive and
     * indicatorEnabled.
     */
    public static final void renderParticipantAvatar(String identifier, ProfileMetadata profile, boolean glowing, float size, ek3 modifier, boolean withIndicator, boolean indicatorActive, boolean indicatorEnabled, qr1 composer, int changed, int defaults) {
        // Fails with NullPointerException on a null identifier before any group is opened.
        identifier.getClass();
        composer.c0(-1289678050);
        int dirty = changed | (composer.f(identifier) ? 4 : 2) | (composer.h(profile) ? 32 : 16) | (composer.g(glowing) ? 256 : 128);
        int modifierDefault = defaults & 16;
        int dirtyWithModifier;
        ek3 actualModifier;
        // A defaulted modifier marks its slot with 24576 so the composer is not asked; the bk3.f
        // default itself is substituted only inside the body.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 24576;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composer.f(modifier) ? 16384 : 8192);
        }
        int dirtyWithIndicator = dirtyWithModifier | (composer.g(withIndicator) ? 131072 : 65536);
        int activeDefault = defaults & 64;
        int flags;
        if (activeDefault != 0) {
            flags = dirtyWithIndicator | 1572864;
        } else {
            flags = dirtyWithIndicator | (composer.g(indicatorActive) ? 1048576 : 524288);
        }
        int enabledDefault = defaults & 128;
        if (enabledDefault != 0) {
            flags |= 12582912;
        } else if ((changed & 12582912) == 0) {
            flags |= composer.g(indicatorEnabled) ? 8388608 : 4194304;
        }
        // 4793490 is the "unchanged" code 2, 16, 128, 1024, 8192, 65536, 524288 and 4194304 summed
        // over all eight slots. Any changed slot, or bit 0 set, makes the masked value differ and
        // runs the body.
        if (composer.R(flags & 1, (4793491 & flags) != 4793490)) {
            bk3 base = bk3.f;
            // The defaults are applied here, so the stored scope later receives the resolved
            // modifier.
            if (modifierDefault != 0) {
                actualModifier = base;
            }
            if (activeDefault != 0) {
                indicatorActive = false;
            }
            if (enabledDefault != 0) {
                indicatorEnabled = true;
            }
            // The glow animates to 1.0 only when glowing and no indicator is shown, and back to
            // 0.0 otherwise; it feeds the border colour below.
            kb5 glow = we.b(glowing && !withIndicator ? 1.0f : 0.0f, null, "speaking-glow", composer, 3072, 22);
            // The extra 6 leaves room for the 3.0-wide border on each side of an avatar of the
            // requested size.
            ek3 sized = androidx.compose.foundation.layout.c.l(actualModifier, size + 6.0f);
            yb5 themeLocal = fy.d;
            ((gy) composer.j(themeLocal)).getClass();
            long glowColor = ((sw) composer.j(fy.c)).c;
            ek3 bordered = ka2.k(sized, 3.0f, bi0.b(((Number) glow.getValue()).floatValue(), glowColor), pr4.a);
            p83 measurePolicy = rv.d(us4.o, false);
            int compositeKeyHash = ei0.G(composer);
            k74 localMap = composer.l();
            ek3 materialized = aj0.W(composer, bordered);
            im0.c.getClass();
            fn0 constructor = hm0.b;
            // The box node is created when the composer is inserting (S) and reused otherwise. Its
            // measure policy, locals and modifier are then set, and the key hash is written only
            // on insertion or when the stored hash differs.
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            zb3.d0(hm0.f, composer, measurePolicy);
            zb3.d0(hm0.e, composer, localMap);
            le setCompositeKeyHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), compositeKeyHash)) {
                df1.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            zb3.d0(hm0.d, composer, materialized);
            // Without a profile the raw identifier is shown as the name and no picture is passed.
            String displayName = profile != null ? profile.c : identifier;
            String picture = profile != null ? profile.d : null;
            composer.a0(577490723);
            ek3 avatarModifier;
            // The fz3 draw block for the indicator case is cached per theme and rebuilt when the
            // gy theme object changes.
            if (!withIndicator) {
                composer.p(false);
                avatarModifier = base;
            } else {
                gy theme = (gy) composer.j(themeLocal);
                boolean themeChanged = composer.f(theme);
                Object cachedDraw = composer.O();
                if (themeChanged || cachedDraw == lm0.a) {
                    cachedDraw = new fz3(9, theme);
                    composer.k0(cachedDraw);
                }
                avatarModifier = androidx.compose.ui.draw.a.b(base, (qq1) cachedDraw);
                composer.p(false);
            }
            // flags << 6 & 896 moves identifier's slot (bits 1-3) to bits 7-9, its position as the
            // third argument of ok0.a; for example, 4 becomes 256.
            ok0.a(displayName, picture, identifier, size, avatarModifier, composer, flags << 6 & 896 | 3072, 0);
            if (withIndicator && indicatorEnabled) {
                composer.a0(366175785);
                // Avatars of 40 or more get a 14.0 indicator and smaller ones an 8.0 indicator,
                // aligned in the box and offset by 2.0 on each axis. flags >> 18 & 14 moves
                // indicatorActive's slot (524288/1048576) to 2/4.
                drawGlowBorder(indicatorActive, Float.compare(size, 40.0f) >= 0 ? 14.0f : 8.0f, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a(base, us4.s), 2.0f, 2.0f), composer, flags >> 18 & 14);
                composer.p(false);
            } else {
                composer.a0(366441982);
                composer.p(false);
            }
            // Closes the box node opened above.
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new u06(identifier, profile, glowing, size, actualModifier, withIndicator, indicatorActive, indicatorEnabled, changed, defaults);
        }
    }

    /**
     * Draws the participants sheet: four state flows are collected, filtered into a participant
     * list, and handed to the w06 content lambda inside a surface coloured with r.
     */
    public static final void renderSectionList(ParticipantsState state, Map profiles, po onMemberClick, zn onMemberLongClick, fq1 onPrimaryAction, fq1 onSecondaryAction, fq1 onDismiss, qr1 composer, int changed) {
        // All six non-map arguments are null-checked before any group is opened.
        state.getClass();
        onMemberClick.getClass();
        onMemberLongClick.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onDismiss.getClass();
        composer.c0(-883069720);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(profiles) ? 32 : 16) | (composer.h(onMemberClick) ? 256 : 128) | (composer.f(onMemberLongClick) ? 2048 : 1024) | (composer.h(onPrimaryAction) ? 16384 : 8192) | (composer.h(onSecondaryAction) ? 131072 : 65536);
        // 599186 is the unchanged code summed over seven slots, so the body is skipped only when
        // none of those parameters changed.
        if (composer.R(dirty & 1, (599187 & dirty) != 599186)) {
            vm3 headerState = kf3.A(state.headerFlow, composer);
            vm3 participantsState = kf3.A(state.l, composer);
            kb5 keysState = kf3.A(state.n, composer);
            vm3 flagState = kf3.A(state.p, composer);
            // The list is rebuilt on every run of the body from the current flow values and
            // state.b; rememberSelectedSet then derives the selection from it.
            ArrayList participants = oz5.b((List) participantsState.getValue(), (Set) keysState.getValue(), state.b, (Boolean) flagState.getValue());
            Set selectedKeys = rememberSelectedSet(participants, composer);
            long background = ((ki0) composer.j(li0.a)).r;
            ue5.a(i83.F(54, 0, composer, bk3.f), null, background, 0L, 0.0f, 0.0f, tk0.W(-2008075219, new w06(onDismiss, onPrimaryAction, onMemberClick, onMemberLongClick, onSecondaryAction, participants, profiles, selectedKeys, headerState, participantsState, flagState), composer), composer, 12582912, 122);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new j90(state, profiles, onMemberClick, onMemberLongClick, onPrimaryAction, onSecondaryAction, onDismiss, changed, 3);
        }
    }

    /**
     * A dialog variant of renderSectionList that also takes a filter string and passes it to the
     * pb1 content; no header flow is collected.
     */
    public static final void renderFilteredList(ParticipantsState state, Map profiles, String filter, po onMemberClick, zn onMemberLongClick, fq1 onPrimaryAction, fq1 onSecondaryAction, fq1 onDismiss, qr1 composer, int changed) {
        onMemberClick.getClass();
        onMemberLongClick.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onDismiss.getClass();
        composer.c0(984019641);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(profiles) ? 32 : 16) | (composer.f(filter) ? 256 : 128) | (composer.h(onMemberClick) ? 2048 : 1024) | (composer.f(onMemberLongClick) ? 16384 : 8192) | (composer.h(onPrimaryAction) ? 131072 : 65536) | (composer.h(onSecondaryAction) ? 1048576 : 524288);
        if (composer.R(dirty & 1, (4793491 & dirty) != 4793490)) {
            vm3 participantsState = kf3.A(state.l, composer);
            kb5 keysState = kf3.A(state.n, composer);
            vm3 flagState = kf3.A(state.p, composer);
            ArrayList participants = oz5.b((List) participantsState.getValue(), (Set) keysState.getValue(), state.b, (Boolean) flagState.getValue());
            Set selectedKeys = rememberSelectedSet(participants, composer);
            // onDismiss is the first argument of i83.d, and the pb1 content lambda receives the
            // filter, the derived participants and the selection.
            i83.d(onDismiss, null, null, false, tk0.W(-1039593804, new pb1(filter, participants, profiles, selectedKeys, participantsState, onPrimaryAction, onMemberClick, onMemberLongClick, onSecondaryAction, flagState), composer), composer, 24582, 14);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new b31(state, profiles, filter, onMemberClick, onMemberLongClick, onPrimaryAction, onSecondaryAction, onDismiss, changed);
        }
    }

    /**
     * Draws a surface coloured with p whose content lambda x06 receives state, onAction and
     * profiles.
     */
    public static final void renderTokenList(w36 state, Map profiles, fq1 onAction, qr1 composer, int changed) {
        state.getClass();
        onAction.getClass();
        composer.c0(-1004423319);
        int dirty = (composer.f(state) ? 4 : 2) | changed | (composer.f(profiles) ? 32 : 16) | (composer.h(onAction) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            long background = ((ki0) composer.j(li0.a)).p;
            ue5.a(i83.F(54, 0, composer, bk3.f), null, background, 0L, 0.0f, 0.0f, tk0.W(-694667900, new x06(state, onAction, profiles), composer), composer, 12582912, 122);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            // The scope's x06 is built with a four-argument constructor that includes changed,
            // unlike the three-argument x06 used as content.
            scope.d = new x06(state, profiles, onAction, changed);
        }
    }

    /**
     * Draws a column holding an avatar box, with either an indicator border or a badge, over a row
     * with an optional dot and the display name.
     */
    public static final void renderMemberRow(SourceHolder participant, ProfileMetadata profile, boolean indicatorActive, qr1 composer, int changed) {
        composer.c0(156094311);
        int dirty = changed | (composer.h(participant) ? 4 : 2) | (composer.h(profile) ? 32 : 16) | (composer.g(indicatorActive) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            String displayName;
            // Without a profile the name is derived from the participant key through pk0.U; the
            // key must be non-null.
            if (profile != null) {
                displayName = profile.c;
            } else {
                String key = participant.a;
                key.getClass();
                displayName = pk0.U(key);
            }
            // For example, a participant whose b is true and whose name is "alice" is labelled
            // "alice (you)".
            if (participant.b) {
                displayName = displayName.concat(" (you)");
            }
            boolean highlighted = participant.c;
            ps horizontalAlignment = us4.x;
            // The dz3 semantics block is rebuilt when the label or the participant changes.
            // Wrapped in ClearAndSetSemanticsElement, it replaces whatever semantics the children
            // would expose.
            boolean semanticsChanged = composer.f(displayName) | composer.h(participant);
            Object cachedSemantics = composer.O();
            if (semanticsChanged || cachedSemantics == lm0.a) {
                cachedSemantics = new dz3(12, displayName, participant);
                composer.k0(cachedSemantics);
            }
            qq1 semantics = (qq1) cachedSemantics;
            AtomicInteger semanticsIdCounter = iy4.a;
            ClearAndSetSemanticsElement element = new ClearAndSetSemanticsElement(semantics);
            vi0 columnPolicy = ti0.a(i83.c_2, horizontalAlignment, composer, 48);
            int columnKeyHash = ei0.G(composer);
            k74 columnLocals = composer.l();
            ek3 columnModifier = aj0.W(composer, element);
            im0.c.getClass();
            fn0 constructor = hm0.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            le setMeasurePolicy = hm0.f;
            zb3.d0(setMeasurePolicy, composer, columnPolicy);
            le setLocalMap = hm0.e;
            zb3.d0(setLocalMap, composer, columnLocals);
            le setCompositeKeyHash = hm0.g;
            if (composer.S || !la2.B0(composer.O(), columnKeyHash)) {
                df1.A(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            le setModifier = hm0.d;
            zb3.d0(setModifier, composer, columnModifier);
            // A second layout node, a box aligned with us4.r, holds the avatar and its overlay.
            p83 boxPolicy = rv.d(us4.r, false);
            int boxKeyHash = ei0.G(composer);
            k74 boxLocals = composer.l();
            bk3 base = bk3.f;
            ek3 boxModifier = aj0.W(composer, base);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            zb3.d0(setMeasurePolicy, composer, boxPolicy);
            zb3.d0(setLocalMap, composer, boxLocals);
            if (composer.S || !la2.B0(composer.O(), boxKeyHash)) {
                df1.A(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            zb3.d0(setModifier, composer, boxModifier);
            // The avatar gets size 76 and defaults bits 16 and 64, so modifier and indicatorActive
            // are defaulted. indicatorEnabled is passed as false and not defaulted, so its own
            // indicator never draws; with withIndicator set from c, it still suppresses the glow.
            // dirty & 112 forwards the profile slot.
            renderParticipantAvatar(participant.a, profile, participant.d, 76.0f, null, participant.c, false, false, composer, dirty & 112 | 12586048, 80);
            if (highlighted) {
                composer.a0(333443973);
                // dirty >> 6 & 14 moves indicatorActive's slot (128/256) to the first slot. 432 is
                // 48+384, which marks size and modifier as known so drawGlowBorder does not query
                // them.
                drawGlowBorder(indicatorActive, 14.0f, androidx.compose.foundation.layout.a.j(base, 1), composer, dirty >> 6 & 14 | 432);
                composer.p(false);
            } else {
                composer.a0(333599500);
                long badgeColor = ((ki0) composer.j(li0.a)).p;
                // Participants that are not highlighted get a badge coloured with p, whose content
                // lambda s4 is built from the participant.
                i83.q(androidx.compose.foundation.layout.a.j(base, 1), null, null, false, badgeColor, 0L, null, 0.0f, 0.0f, 0L, null, null, null, tk0.W(-1852274589, new s4(18, participant), composer), composer, 12582918, 24582, 15214);
                composer.p(false);
            }
            composer.p(true);
            qs verticalAlignment = us4.u;
            // The row spaces its children by 4.0 and is padded 10.0 at the top.
            am arrangement = new am(4.0f, true, le.q);
            ek3 rowPadding = androidx.compose.foundation.layout.a.p(base, 0.0f, 10.0f, 0.0f, 0.0f, 13);
            wr4 rowPolicy = vr4.a(arrangement, verticalAlignment, composer, 54);
            int rowKeyHash = ei0.G(composer);
            k74 rowLocals = composer.l();
            ek3 rowModifier = aj0.W(composer, rowPadding);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            zb3.d0(setMeasurePolicy, composer, rowPolicy);
            zb3.d0(setLocalMap, composer, rowLocals);
            if (composer.S || !la2.B0(composer.O(), rowKeyHash)) {
                df1.A(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            zb3.d0(setModifier, composer, rowModifier);
            // When d is true, an 8.0 dot in colour a, shaped by uv0.C, precedes the name.
            if (participant.d) {
                composer.a0(-715889981);
                rv.a(i83.C(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.l(base, 8.0f), ((ki0) composer.j(li0.a)).a, uv0.C), null, composer, 1), composer, 0);
                composer.p(false);
            } else {
                composer.a0(-715657419);
                composer.p(false);
            }
            gn5 textStyle = ((xs5) composer.j(zs5.a)).n;
            long textColor;
            // Highlighted rows use text colour s and the others q; each branch is its own group.
            if (highlighted) {
                composer.a0(254014589);
                textColor = ((ki0) composer.j(li0.a)).s;
                composer.p(false);
            } else {
                composer.a0(254016630);
                textColor = ((ki0) composer.j(li0.a)).q;
                composer.p(false);
            }
            km5.b(displayName, null, textColor, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 3120, 55290);
            // The two closing calls end the row and then the column, in reverse order of opening.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new qa1(participant, profile, indicatorActive, changed);
        }
    }

    /**
     * Walks the source's children in order and mirrors them into the group. Path nodes become g54
     * paths and nested groups become mu1 groups built recursively, so recursion depth follows the
     * nesting depth. Children of any other type are skipped.
     */
    public static final void buildVectorTree(mu1 group, yx5 source) {
        ArrayList children = source.g;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ay5 node = (ay5) children.get(i);
            if (node instanceof dy5) {
                g54 path = new g54();
                dy5 pathNode = (dy5) node;
                path.d = pathNode.g;
                path.l = true;
                path.c();
                int fillRule = pathNode.h;
                // A fill rule of 1 selects EVEN_ODD; every other value selects WINDING.
                path.q.a.setFillType(fillRule == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                path.c();
                path.c();
                path.b = pathNode.i;
                path.c();
                path.c = pathNode.j;
                path.c();
                path.g = pathNode.k;
                path.c();
                path.e = pathNode.l;
                path.c();
                path.f = pathNode.m;
                path.m = true;
                path.c();
                path.h = pathNode.n;
                path.m = true;
                path.c();
                path.i = pathNode.o;
                path.m = true;
                path.c();
                path.j = pathNode.p;
                path.m = true;
                path.c();
                path.n = true;
                path.c();
                // Each copied field is followed by c(), and k is fixed at 1.0 rather than taken
                // from the source node.
                path.k = 1.0f;
                path.n = true;
                path.c();
                path.n = true;
                path.c();
                // The node is inserted at the source's index i, so positions match the source
                // list.
                group.e(i, path);
            } else if (node instanceof yx5) {
                mu1 childGroup = new mu1();
                yx5 childSource = (yx5) node;
                // New groups start with an empty name, scales of 1.0 and their f copied from the
                // source.
                childGroup.k = "";
                childGroup.c();
                childGroup.n = true;
                childGroup.c();
                childGroup.l = 1.0f;
                childGroup.n = true;
                childGroup.c();
                childGroup.m = 1.0f;
                childGroup.n = true;
                childGroup.c();
                childGroup.n = true;
                childGroup.c();
                childGroup.n = true;
                childGroup.c();
                childGroup.n = true;
                childGroup.c();
                childGroup.n = true;
                childGroup.c();
                childGroup.f = childSource.f;
                childGroup.g = true;
                childGroup.c();
                // The child's whole subtree is built before the child is inserted into its parent.
                buildVectorTree(childGroup, childSource);
                group.e(i, childGroup);
            }
        }
    }

    public static final ek3 withInnerPadding(ek3 modifier) {
        // Wraps the modifier through aj0.y with an la built from 3 and 5; withOuterPadding differs
        // only in using 6.
        return aj0.y(modifier, new la(3, 5));
    }

    /**
     * Collects the keys (a) of items whose c is true into a set. The set held in a remembered
     * state is created from the first such set, and the two are combined with a55.R. The result is
     * read before the us2 effect for this composition runs, so it combines the current keys with
     * the value stored earlier.
     */
    public static final Set rememberSelectedSet(ArrayList list, qr1 composer) {
        ArrayList selected = new ArrayList<>();
        int size = list.size();
        int keyIndex = 0;
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            // Each item must be a SourceHolder, or the cast fails.
            if (((SourceHolder) item).c) {
                selected.add(item);
            }
        }
        ArrayList keys = new ArrayList<>(wh0.Y(selected, 10));
        int selectedSize = selected.size();
        while (keyIndex < selectedSize) {
            Object item = selected.get(keyIndex);
            keyIndex++;
            keys.add(((SourceHolder) item).a);
        }
        Set current = vh0.W0(keys);
        Object cached = composer.O();
        ib empty = lm0.a;
        if (cached == empty) {
            cached = kf3.a0(current);
            composer.k0(cached);
        }
        vm3 remembered = (vm3) cached;
        Set previous = (Set) remembered.getValue();
        previous.getClass();
        Set result = a55.R(current, (Iterable) previous);
        boolean currentChanged = composer.h(current);
        Object effect = composer.O();
        // The us2 effect is rebuilt whenever the current set changes identity, which includes each
        // composition, because a new set is built on every call.
        if (currentChanged || effect == empty) {
            effect = new us2(25, current, remembered);
            composer.k0(effect);
        }
        ud6.i((fq1) effect, composer);
        return result;
    }

    /**
     * Maps a lookup result to a snack message and icon; the boolean is true only for a null info
     * and for the all-failed case.
     */
    public static WalletSnack buildMintStatus(GroupLookupInfo info) {
        if (info == null) {
            return new WalletSnack(fs4.ja.a(), "\ud83d\udd11", true);
        }
        List failures = info.f;
        // An e of zero with at least one failure is reported before any counts, so received and
        // swept values are ignored in that case.
        if (info.e == 0 && !failures.isEmpty()) {
            return new WalletSnack(fs4.ka.a(), "\u26a0\ufe0f", true);
        }
        long received = info.a;
        // For example, a of 1234567 formats as "1,234,567". With two failures, ag2.l builds the
        // suffix from 2 and the two strings; with none, an empty string is appended.
        if (received > 0L) {
            return new WalletSnack(fs4.la.a(formatCount(received)).concat(!failures.isEmpty() ? ag2.l(failures.size(), " \u00b7 ", " mint(s) failed") : ""), "\ud83c\udf89", false);
        }
        long swept = info.d;
        if (swept > 0L) {
            return new WalletSnack(fs4.ma.a(formatCount(swept)), "\ud83e\uddf9", false);
        }
        return new WalletSnack(fs4.na.a(), "\u2705", false);
    }

    public static String formatCount(long value) {
        Object[] args = {Long.valueOf(value)};
        // Locale.US fixes the grouping separator to a comma whatever the device locale, e.g. -5000
        // gives "-5,000".
        return String.format(Locale.US, "%,d", Arrays.copyOf(args, args.length));
    }

    public static final ek3 withOuterPadding(ek3 modifier) {
        return aj0.y(modifier, new la(3, 6));
    }

    /**
     * Maps a sync outcome to a snack: a null outcome or no answering relays are flagged true, and
     * otherwise the balance is shown with or without the count of unbacked events.
     */
    public static WalletSnack buildTrafficStatus(SyncOutcome outcome) {
        if (outcome == null) {
            return new WalletSnack(fs4.ea.a(), "\u26a0\ufe0f", true);
        }
        long total = outcome.balance;
        int extra = outcome.unbackedEvents;
        // This check runs before the unbacked-event check, so when relays were asked and none
        // answered, no balance is shown.
        if (outcome.relaysAsked > 0 && outcome.relaysAnswered == 0) {
            return new WalletSnack(fs4.fa.a(), "\ud83d\udce1", true);
        }
        if (extra > 0) {
            return new WalletSnack(fs4.ga.a(formatCount(total), extra), "\u26a1", false);
        }
        return new WalletSnack(fs4.ha.a(formatCount(total)), "\u26a1", false);
    }

    /** The chat content's speaker picker (ContentComposable, which nothing in the tree builds): body not in the tree. */
    public static void eventSettersEnter(Which speaker, Map members, AudioRouteUi tokenList, zn options, ActionCallback onPrimary,
                                         ActionCallback onSecondary, ActionCallback onDialog, qr1 composer, int changed) {
        // Every call throws here; none of the parameters is read.
        throw new UnsupportedOperationException("ComposeUiHelpers.eventSettersEnter: body not in the tree");
    }

    // --- added for ContinuationDispatcher (Room's close): Kotlin's lateinit check ---

    /** An unset lateinit property: UninitializedPropertyAccessException naming it. */
    public static void throwUninitialized(String propertyName) {
        // The Kotlin runtime call throws, so this method never returns normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
