/*
 * One-argument function object shared as thirty constants, each fixing one branch of convert by
 * its kind. Each branch casts the argument to the type that kind expects. It then either builds a
 * value from it (unpacking a list, splitting or packing two floats in a long, canonicalizing a
 * file path) or runs a side effect and returns the unit value hu5.a. A wrong argument type throws
 * ClassCastException, and checked exceptions leave unchanged through rethrow.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class ConvertFunction extends FunctionBase implements ActionHandler2 {

    /**
     * Every constant has arity 1 and a distinct kind from 0 to 29; kind 29 has no case of its own
     * and runs the default branch.
     */
    public static final ConvertFunction CONVERTER_0 = new ConvertFunction(1, 0);
    public static final ConvertFunction CONVERTER_1 = new ConvertFunction(1, 1);
    public static final ConvertFunction CONVERTER_2 = new ConvertFunction(1, 2);
    public static final ConvertFunction CONVERTER_3 = new ConvertFunction(1, 3);
    public static final ConvertFunction CONVERTER_4 = new ConvertFunction(1, 4);
    public static final ConvertFunction CONVERTER_5 = new ConvertFunction(1, 5);
    public static final ConvertFunction CONVERTER_6 = new ConvertFunction(1, 6);
    public static final ConvertFunction CONVERTER_7 = new ConvertFunction(1, 7);
    public static final ConvertFunction CONVERTER_8 = new ConvertFunction(1, 8);
    public static final ConvertFunction CONVERTER_9 = new ConvertFunction(1, 9);

    public static final ConvertFunction CONVERTER_10 = new ConvertFunction(1, 10);
    public static final ConvertFunction CONVERTER_11 = new ConvertFunction(1, 11);
    public static final ConvertFunction CONVERTER_12 = new ConvertFunction(1, 12);
    public static final ConvertFunction CONVERTER_13 = new ConvertFunction(1, 13);
    public static final ConvertFunction CONVERTER_14 = new ConvertFunction(1, 14);
    public static final ConvertFunction CONVERTER_15 = new ConvertFunction(1, 15);
    public static final ConvertFunction CONVERTER_16 = new ConvertFunction(1, 16);
    public static final ConvertFunction CONVERTER_17 = new ConvertFunction(1, 17);
    public static final ConvertFunction CONVERTER_18 = new ConvertFunction(1, 18);
    public static final ConvertFunction CONVERTER_19 = new ConvertFunction(1, 19);

    public static final ConvertFunction CONVERTER_20 = new ConvertFunction(1, 20);
    public static final ConvertFunction CONVERTER_21 = new ConvertFunction(1, 21);
    public static final ConvertFunction CONVERTER_22 = new ConvertFunction(1, 22);
    public static final ConvertFunction CONVERTER_23 = new ConvertFunction(1, 23);
    public static final ConvertFunction CONVERTER_24 = new ConvertFunction(1, 24);
    public static final ConvertFunction CONVERTER_25 = new ConvertFunction(1, 25);
    public static final ConvertFunction CONVERTER_26 = new ConvertFunction(1, 26);
    public static final ConvertFunction CONVERTER_27 = new ConvertFunction(1, 27);
    public static final ConvertFunction CONVERTER_28 = new ConvertFunction(1, 28);
    public static final ConvertFunction CONVERTER_29 = new ConvertFunction(1, 29);

    /**
     * Selects the switch branch in convert; kinds 0 to 28 have their own case and any other value
     * takes the default branch.
     */
    public final int kind;

    public ConvertFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object convert(final Object any) {
        // The whole switch is wrapped so a checked exception, such as the IOException that
        // getCanonicalFile can raise in case 11, propagates without a throws clause.
        try {
            switch (this.kind) {
                case 0: {
                    final j83 j83 = (j83) any;
                    final float[] array = j83.a;
                    return hu5.a;
                }
                // Expects a list with an Integer at index 0 and a Float at index 1. The getClass
                // calls throw NullPointerException on a null entry before unboxing, and a list
                // shorter than two throws IndexOutOfBoundsException. For example, [3, 0.5f] yields
                // DerivedIntStateHolder(3, 0.5f, ...), with the list itself handed to p(11, list).
                case 1: {
                    final List list = (List) any;
                    final Object i = DerivedIntStateHolder.I;
                    final Object value = list.get(0);
                    value.getClass();
                    final int intValue = (int) value;
                    final Object value2 = list.get(1);
                    value2.getClass();
                    return new DerivedIntStateHolder(intValue, (float) value2, new p(11, list));
                }
                case 2: {
                    return AbstractValueEncoder.isSerializableValue(any);
                }
                case 3: {
                    final da4 da4 = (da4) any;
                    return Boolean.TRUE;
                }
                case 4: {
                    final q84 q84 = (q84) any;
                    return hu5.a;
                }
                case 5: {
                    // Splits one long into two floats: the high 32 bits become the first and the
                    // low 32 bits the second. For example, 0x3F80000040000000 gives 1.0f and 2.0f.
                    final long a = ((kq5) any).a;
                    return new cg(Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (a & -1L)));
                }
                case 6: {
                    // Takes the pair's a and b and packs them through packFloats into a new kq5,
                    // the opposite direction of case 5.
                    final cg cg = (cg) any;
                    final float a2 = cg.a;
                    return new kq5(AppUtilKt.packFloats(a2, cg.b));
                }
                case 7: {
                    final tq5 tq5 = (tq5) any;
                    // The argument is only cast; each call returns a newly built spec from fixed
                    // arguments.
                    return ComposeUiHelpers2.newSpringSpec(0.0f, 0.0f, null, 7);
                }
                case 8: {
                    ((p92) any).getClass();
                    return new p92(0L);
                }
                case 9: {
                    ((p92) any).getClass();
                    return new p92(0L);
                }
                case 10: {
                    final tq5 tq5 = (tq5) any;
                    return ke1.c;
                }
                case 11: {
                    // Resolving to the canonical path makes different spellings of one file, such
                    // as "dir/../a.txt" and "a.txt" from the same directory, produce the same
                    // string before it is wrapped in a MutexHolder.
                    final File file = (File) any;
                    file.getClass();
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new MutexHolder(absolutePath);
                }
                case 12: {
                    final q84 q84 = (q84) any;
                    return hu5.a;
                }
                case 13: {
                    final q84 q85 = (q84) any;
                    return hu5.a;
                }
                case 14: {
                    final y30 y30 = (y30) any;
                    return hu5.a;
                }
                case 15: {
                    final y30 y30 = (y30) any;
                    return hu5.a;
                }
                case 16: {
                    return ((bm1) any).a1(7);
                }
                case 17: {
                    final o71 o71 = (o71) any;
                    return hu5.a;
                }
                case 18: {
                    // Applies l0 to the argument with ColorValue.f, two zero longs, 0.0f, null and
                    // 126, then returns unit.
                    o71.l0((o71) any, ColorValue.f, 0L, 0L, 0.0f, null, 126);
                    return hu5.a;
                }
                case 19: {
                    final q84 q84 = (q84) any;
                    return hu5.a;
                }
                case 20: {
                    ((TextFieldStateSnapshot) any).e(null);
                    return hu5.a;
                }
                case 21: {
                    final q84 q84 = (q84) any;
                    return hu5.a;
                }
                case 22: {
                    final List list2 = (List) any;
                    final Object w = LayoutNode2.w;
                    // Reads the first two list entries as Numbers, so [4, 7] yields LayoutNode2(4,
                    // 7); a null entry throws NullPointerException.
                    final int intValue2 = ((Number) list2.get(0)).intValue();
                    return new LayoutNode2(intValue2, ((Number) list2.get(1)).intValue());
                }
                case 23: {
                    ((Number) any).intValue();
                    return EmptyLists.f;
                }
                case 24: {
                    ((Number) any).intValue();
                    return null;
                }
                case 25: {
                    final q84 q84 = (q84) any;
                    return hu5.a;
                }
                case 26: {
                    final List list3 = (List) any;
                    final Object w2 = rl2.w;
                    final int intValue3 = ((Number) list3.get(0)).intValue();
                    // Same shape as case 22, building an rl2 from the first two numbers.
                    return new rl2(intValue3, ((Number) list3.get(1)).intValue());
                }
                case 27: {
                    final yl5 yl5 = (yl5) any;
                    return hu5.a;
                }
                case 28: {
                    final List list4 = (List) any;
                    return hu5.a;
                }
                default: {
                    // Runs for kind 29 and any unlisted kind; it only reads the int field and
                    // returns unit.
                    final int a3 = ((s52) any).a;
                    return hu5.a;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions (such as the one from getCanonicalFile) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
