/*
 * Two-argument callback whose behaviour is chosen by the int stored in arity, with every case
 * using the shared contentState. Cases 0 and default take a qr1 and its change flags, and skip
 * through U() when no work is needed. Otherwise they invoke the uq1 held in contentState under a
 * modifier from iy4.a. Case 1 takes two l92 values and stores the visible-centre fraction of the
 * second within the first.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda4 extends dh2 implements uq1 {
    public final int arity;
    public final vm3 contentState;

    public ComposeLambda4(vm3 mutableState, int i) {
        super(2);
        this.arity = i;
        this.contentState = mutableState;
    }

    @Override // unnamed.uq1
    public final Object g(Object obj, Object obj2) {
        Unit unit = hu5.a;
        bk3 modifier = bk3.f;
        final int i = this.arity;
        final vm3 mutableState = this.contentState;
        switch (i) {
            case 0:
                qr1 composer = (qr1) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Object properties = composer.O();
                    // The slot read by O() holds lm0.a until k0 stores a value, so the properties
                    // object is stored on the first pass and reused after that.
                    if (properties == lm0.a) {
                        properties = SemanticsLambdas.contentProperties;
                        composer.k0(properties);
                    }
                    la2.A0(iy4.a(modifier, false, (qq1) properties), (uq1) mutableState.getValue(), composer, 0);
                    return unit;
                }
                composer.U();
                return unit;
            case 1:
                // where the centre of the visible part of the rect lies, as a fraction of its width and height
                l92 viewport = (l92) obj;
                l92 rect = (l92) obj2;
                float yFraction = 1.0f;
                // The halving is integer division before the float cast. For example, viewport.a =
                // 0, viewport.c = 100, rect.a = 50, rect.c = 150 and rect.d() = 100 give (100 +
                // 50) / 2 - 50 = 25, which is 0.25. A rect starting at or past viewport.c gives 0,
                // one ending at or before viewport.a gives 1, and rect.d() = 0 gives 0.
                float xFraction = rect.a < viewport.c ? rect.c <= viewport.a ? 1.0f : rect.d() != 0 ? (float) ((Math.min(viewport.c, rect.c) + Math.max(viewport.a, rect.a)) / 2 - rect.a) / rect.d() : 0.0f : 0.0f;
                // The same rule applies vertically using the b and d fields and rect.b(), and
                // yFraction stays 1 when rect.d <= viewport.b.
                if (rect.b < viewport.d) {
                    if (rect.d > viewport.b) {
                        if (rect.b() != 0) {
                            yFraction = (float) ((Math.min(viewport.d, rect.d) + Math.max(viewport.b, rect.b)) / 2 - rect.b) / rect.b();
                        } else {
                            yFraction = 0.0f;
                        }
                    }
                } else {
                    yFraction = 0.0f;
                }
                mutableState.setValue(new kq5(lf3.f(xFraction, yFraction)));
                return unit;
            default:
                qr1 composer2 = (qr1) obj;
                // Runs the body unless the low two bits equal 2 and D() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    ek3 semanticsModifier = iy4.a(modifier, false, qo2.m);
                    p83 measurePolicy = rv.d(us4.k, false);
                    int keyHash = ei0.G(composer2);
                    k74 locals = composer2.l();
                    ek3 materializedModifier = aj0.W(composer2, semanticsModifier);
                    fn0 nodeFactory = hm0.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.n0();
                    }
                    zb3.d0(hm0.f, composer2, measurePolicy);
                    zb3.d0(hm0.e, composer2, locals);
                    le keySetter = hm0.g;
                    // The key hash is written only when S is set or the stored slot value differs
                    // from keyHash.
                    if (composer2.S || !la2.B0(composer2.O(), keyHash)) {
                        df1.A(keyHash, composer2, keyHash, keySetter);
                    }
                    zb3.d0(hm0.d, composer2, materializedModifier);
                    ((uq1) mutableState.getValue()).g(composer2, 0);
                    composer2.p(true);
                    return unit;
                }
                composer2.U();
                return unit;
        }
    }
}
