/*
 * Makes composer calls through the qr1 in arg1, with arg2 read as an int flag word; arg0 is never
 * read. The index field picks the branch. Index 0 passes Exceptions.G() and the
 * ChatStrings.deleteAction text on, but only when size is at least 40. Any other index passes the
 * mic-off icon, tinted by ki0.x and sized by size.
 */
package unnamed;

import kotlin.Unit;

public final class FloatLambdaContent implements vq1 {
    public final int index;
    public final float size;

    public FloatLambdaContent(int index, float size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public final Object e(Object arg0, Object arg1, Object arg2) {
        int index = this.index;
        Unit unit = hu5.a;
        bk3 modifier = bk3.f;
        float size = this.size;
        switch (index) {
            case 0: {
                qr1 composer = (qr1) arg1;
                int n = (Integer) arg2;
                // The second argument is false only when bit 4 of n is set and bit 0 is clear: n =
                // 16 gives false, while n = 17 or n = 0 give true. When composer.R returns false,
                // only composer.U runs.
                if (composer.R(n & 1, (n & 17) != 16)) {
                    // Float.compare ranks NaN above every value, so a NaN size also takes this
                    // branch. A size of exactly 40.0 takes it too, but 39.9 does not.
                    if (Float.compare(size, 40.0F) >= 0) {
                        composer.a0(540789095);
                        ps alignment = us4.x;
                        vi0 measurePolicy = ti0.a(i83.c_2, alignment, composer, 48);
                        int hash = ei0.G(composer);
                        k74 locals = composer.l();
                        ek3 materialized = aj0.W(composer, modifier);
                        DefaultScopeSource constructor = hm0.b;
                        composer.e0();
                        // composer.S chooses between composer.k(constructor) and composer.n0().
                        // The zb3.d0 calls that follow run on both paths.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        zb3.d0(hm0.f, composer, measurePolicy);
                        zb3.d0(hm0.e, composer, locals);
                        le setHash = hm0.g;
                        // FormatUtils.A runs when composer.S is set, or when la2.B0(composer.O(),
                        // hash) is false.
                        if (composer.S || !la2.B0(composer.O(), hash)) {
                            FormatUtils.A(hash, composer, hash, setHash);
                        }
                        zb3.d0(hm0.d, composer, materialized);
                        z42.a(Exceptions.G(), null, androidx.compose.foundation.layout.c.l(modifier, 22.0F), 0L, composer, 432, 8);
                        String str = ChatStrings.deleteAction.a();
                        gn5 textStyle = ((xs5) composer.j(zs5.a)).n;
                        km5.b(str, null, 0L, 0L, null, vn1.k, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer,
                                196608, 3456, 53214);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Below 40, only composer.a0(541242687) and composer.p(false) run.
                        composer.a0(541242687);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                qr1 composer = (qr1) arg1;
                int n = (Integer) arg2;
                if (composer.R(n & 1, (n & 17) != 16)) {
                    q52 imageVector = AppUtilKt.getMicOffIcon();
                    long tint = ((ki0) composer.j(li0.a)).x;
                    // The value passed to layout.a.l is 5.0 when size is at least 14 and 2.0 below
                    // that: size 14 gives 5.0 and size 12 gives 2.0. size itself goes to c.l.
                    z42.a(imageVector, null,
                            androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.l(modifier,
                            Float.compare(size, 14.0F) >= 0 ? 5.0F : 2.0F), size), tint, composer, 48, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
