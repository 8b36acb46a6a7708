/*
 * Single-argument function object whose kind, fixed at construction, picks one of thirty branches:
 * byte-to-hex formatting, small JSON request strings, unwrapping a Context, setting style or flag
 * fields on the argument, and building Compose slide enter and exit transitions. Several
 * transition kinds build further instances of this class as their offset functions, so kinds 15,
 * 18 and 22 must keep their arithmetic for those animations to stay the same. Each call casts arg
 * to the type its kind expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Set;
import kotlin.Unit;

// Single-argument function whose behaviour is selected by kind.
public final class ByteHexFunction implements ActionHandler2 {

    /**
     * Values 0 to 28 have their own branch, and every other value, negative ones included, takes
     * the default audio-priority branch.
     */
    public final int kind;

    public ByteHexFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Shade accent = Shades.ACCENT;
        Context noContext = null;
        Unit unit = UnitValue.INSTANCE;
        // Kinds 0 and 1 are identical, as are 10, 12 and 13, as are 15 and 22, and as are 19, 20,
        // 21, 23, 24 and 25.
        switch (kind) {
            case 0: {
                // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes 255 and
                // then "ff"; without the mask Integer.toString would give "-1".
                int value = ((Byte) arg).byteValue() & 0xff;
                Radix.check(16);
                String hex = Integer.toString(value, 16);
                hex.getClass();
                // Padding to width two keeps single-digit values fixed width; byte 10 is only the
                // one character "a" before padding.
                return StringOps.padStart(2, hex);
            }
            case 1: {
                int value = ((Byte) arg).byteValue() & 0xff;
                Radix.check(16);
                String hex = Integer.toString(value, 16);
                hex.getClass();
                return StringOps.padStart(2, hex);
            }
            case 2: {
                Context context = (Context) arg;
                context.getClass();
                // Unwraps a single layer only; a Context that is not a ContextWrapper yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : noContext;
            }
            case 3: {
                NamedItem2 item = (NamedItem2) arg;
                item.getClass();
                return item.value;
            }
            case 4:
                // The integer goes between the two fragments, so 1 gives
                // {"type":"sign_event","kind":1}.
                return StringUtils.surround((Integer) arg, "{\"type\":\"sign_event\",\"kind\":", "}");
            case 5: {
                String type = (String) arg;
                type.getClass();
                // The type string is inserted as given, e.g. "ping" gives {"type":"ping"}.
                return "{\"type\":\"" + type + "\"}";
            }
            case 6: {
                StatementBinder binder = (StatementBinder) arg;
                binder.getClass();
                // Both switches are turned on in place, and Unit is returned instead of the
                // binder.
                binder.lenient = true;
                binder.ignoreUnknown = true;
                return unit;
            }
            case 7:
                // True for any style except PlainStyle.
                return !((StyleHolder) arg instanceof PlainStyle);
            case 8: {
                PriorityItem item = (PriorityItem) arg;
                item.getClass();
                int tag = item.tag;
                Radix.check(16);
                String hex = Integer.toString(tag, 16);
                hex.getClass();
                // The tag is shown in hexadecimal padded to four characters, followed by the byte
                // count, e.g. tag 0x1a2b with 5 bytes gives "0x1a2b(5B)".
                return "0x" + StringOps.padStart(4, hex) + "(" + item.data.length + "B)";
            }
            case 9: {
                ((LazySource) arg).getClass();
                // Enter transition: a slide over a 220 ms tween whose offset function is kind 18,
                // which returns the full size unchanged.
                TweenSpec tween = ComposeUiHelpers2.tween(220, 0, null, 6);
                ByteHexFunction offset = new ByteHexFunction(18);
                AnimSpec defaultSpec = Transitions.defaultSpec;
                SlideOffset slideOffset = new SlideOffset(offset, 0);
                return new EnterTransitionImpl(new TransitionData(null, new SlideData(slideOffset, tween), null, null, null, 61));
            }
            case 10: {
                ChangeHolder holder = (ChangeHolder) arg;
                holder.getClass();
                // Sets the shade to the accent; kinds 12 and 13 do the same.
                holder.style.shade = accent;
                return unit;
            }
            case 11: {
                ChangeHolder holder = (ChangeHolder) arg;
                holder.getClass();
                StyleSpec style = holder.style;
                // Muted shade, emphasis off and the custom marker set.
                style.shade = Shades.MUTED;
                style.emphasis = Boolean.FALSE;
                style.custom = true;
                return unit;
            }
            case 12: {
                ChangeHolder holder = (ChangeHolder) arg;
                holder.getClass();
                holder.style.shade = accent;
                return unit;
            }
            case 13: {
                ChangeHolder holder = (ChangeHolder) arg;
                holder.getClass();
                holder.style.shade = accent;
                return unit;
            }
            case 14: {
                ((LazySource) arg).getClass();
                TweenSpec tween = ComposeUiHelpers2.tween(220, 0, null, 6);
                // Exit slide whose offset is kind 15, a negated quarter of the size, combined with
                // a fade-out of the same 220 ms length.
                ByteHexFunction offset = new ByteHexFunction(15);
                AnimSpec defaultSpec = Transitions.defaultSpec;
                SlideOffset slideOffset = new SlideOffset(offset, 2);
                return new ExitTransitionImpl(new TransitionData(null, new SlideData(slideOffset, tween), null, null, null, 61))
                        .plus(Transitions.fadeOut(ComposeUiHelpers2.tween(220, 0, null, 6), 2));
            }
            case 15:
                // Integer division truncates toward zero, so 400 gives -100 and 402 also gives
                // -100.
                return -((Integer) arg).intValue() / 4;
            case 16: {
                ((LazySource) arg).getClass();
                TweenSpec tween = ComposeUiHelpers2.tween(220, 0, null, 6);
                // Enter slide offset by kind 22, also a negated quarter, plus a 220 ms fade-in.
                ByteHexFunction offset = new ByteHexFunction(22);
                AnimSpec defaultSpec = Transitions.defaultSpec;
                SlideOffset slideOffset = new SlideOffset(offset, 0);
                return new EnterTransitionImpl(new TransitionData(null, new SlideData(slideOffset, tween), null, null, null, 61))
                        .plus(Transitions.fadeIn(ComposeUiHelpers2.tween(220, 0, null, 6), 2));
            }
            case 17: {
                ((LazySource) arg).getClass();
                TweenSpec tween = ComposeUiHelpers2.tween(220, 0, null, 6);
                // Exit slide using the full size from kind 18, without a fade.
                ByteHexFunction offset = new ByteHexFunction(18);
                AnimSpec defaultSpec = Transitions.defaultSpec;
                SlideOffset slideOffset = new SlideOffset(offset, 2);
                return new ExitTransitionImpl(new TransitionData(null, new SlideData(slideOffset, tween), null, null, null, 61));
            }
            case 18: {
                Integer value = (Integer) arg;
                // Unboxing throws NullPointerException on null; otherwise the same Integer is
                // returned.
                value.intValue();
                return value;
            }
            case 19: {
                FlagHolder flags = (FlagHolder) arg;
                flags.getClass();
                // Enables the holder in place and returns Unit.
                flags.enabled = true;
                return unit;
            }
            case 20: {
                FlagHolder flags = (FlagHolder) arg;
                flags.getClass();
                flags.enabled = true;
                return unit;
            }
            case 21: {
                FlagHolder flags = (FlagHolder) arg;
                flags.getClass();
                flags.enabled = true;
                return unit;
            }
            case 22:
                return -((Integer) arg).intValue() / 4;
            case 23: {
                FlagHolder flags = (FlagHolder) arg;
                flags.getClass();
                flags.enabled = true;
                return unit;
            }
            case 24: {
                FlagHolder flags = (FlagHolder) arg;
                flags.getClass();
                flags.enabled = true;
                return unit;
            }
            case 25: {
                FlagHolder flags = (FlagHolder) arg;
                flags.getClass();
                flags.enabled = true;
                return unit;
            }
            case 26: {
                CharSequence sequence = (CharSequence) arg;
                sequence.getClass();
                // Returns the length as a boxed Integer.
                return sequence.length();
            }
            case 27: {
                MarkerToken token = (MarkerToken) arg;
                // The cast still throws on a wrong type, but the token is otherwise unused.
                return unit;
            }
            case 28:
                // Identity: returns the argument unchanged, null included.
                return arg;
            default: {
                IndexedValue2 entry = (IndexedValue2) arg;
                entry.getClass();
                Set priorities = AudioRoutes.PRIORITIES;
                // Default branch maps an indexed audio device to the priority of its type.
                return AudioRoutes.priorityOf(((AudioDevice) entry.value).type);
            }
        }
    }
}
