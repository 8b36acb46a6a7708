/*
 * Supplies one value on each b() call, and the kind given at construction decides which one. Most
 * kinds build the same kind of result on every call: the current time in milliseconds or whole
 * seconds, a fresh empty list or map, a serializer wrapper, or an HTTP client. Cases 1 and 2 look
 * up hidden SQLiteDatabase methods by reflection and return null on any failure. Other cases
 * return fixed shared values or JVM option checks.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import dev.ixvedex.app.IxvedexApp;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

public final class ValueSupplier implements fq1 {
    /**
     * Fixed at construction. Values not matched by a case fall to the default branch.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    public ValueSupplier(za2 owner, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        Unit unit = hu5.a;
        switch (kind) {
            case 0: {
                SecureRandom random = SecureRandomUtils.random;
                // Milliseconds since the epoch. Cases 6, 8 and 11 divide by 1000 with integer
                // division, so 12345 ms becomes 12 s.
                return System.currentTimeMillis();
            }
            case 1:
                try {
                    // getThreadSession is not public, so it is looked up by name and made
                    // accessible. Any failure, including a missing method, yields null, which
                    // callers must handle.
                    Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    m.setAccessible(true);
                    return m;
                } catch (Throwable ignore) {
                    return null;
                }
            case 2:
                try {
                    String[] names = wp1.g;
                    // Case 2 builds on the method found in case 1, read through wp1.h. When that
                    // lookup gave null, this case returns null as well.
                    Method threadSession = (Method) wp1.h.getValue();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            // beginTransaction is looked up on the return type of getThreadSession
                            // with its four parameter types in this exact order. Any mismatch ends
                            // in the catch and yields null.
                            return returnType.getDeclaredMethod("beginTransaction",
                                    int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                    return null;
                } catch (Throwable ignore) {
                    return null;
                }
            case 3:
                // The enum values are passed together with a serial name; case 4 does the same for
                // months.
                return new xe1("io.ktor.util.date.WeekDay", w96.values());
            case 4:
                return new xe1("io.ktor.util.date.Month", nk3.values());
            case 5:
                return new fm(oc5.a);
            case 6: {
                SecureRandom random = SecureRandomUtils.random;
                return System.currentTimeMillis() / 1000L;
            }
            case 7:
                return jd1.f;
            case 8: {
                SecureRandom random = SecureRandomUtils.random;
                return System.currentTimeMillis() / 1000L;
            }
            case 9:
                return new fm(oc5.a);
            case 10:
                return new fm(NostrEventSerializer.instance);
            case 11: {
                SecureRandom random = SecureRandomUtils.random;
                return System.currentTimeMillis() / 1000L;
            }
            case 12: {
                oc5 serializer = oc5.a;
                return new fo2(serializer, serializer);
            }
            case 13:
                return new fm(oc5.a);
            case 14: {
                int appState = IxvedexApp.state;
                // Builds a new engine and wraps it on every call, so callers who need one shared
                // client must keep the result themselves.
                bz3 engine = HttpEngines.create();
                return new cz3(engine);
            }
            case 15:
                return new ResultCache();
            case 16:
                return new ArrayList();
            case 17:
                return new ArrayList();
            case 18:
                return new LinkedHashMap();
            case 19:
                return new cz3();
            case 20:
                return null;
            case 21: {
                yb5 config = CacheConfigUtil.config;
                return null;
            }
            case 22:
            case 23:
                // Kinds 22 and 23 both return Unit.
                return unit;
            case 24: {
                List options = Flags.options;
                return Boolean.TRUE;
            }
            case 25: {
                List options = Flags.options;
                // True only when both the ChaCha20 and the Poly1305 intrinsics options are
                // enabled; one alone gives false.
                return JvmOptions.isEnabled("UseChaCha20Intrinsics") && JvmOptions.isEnabled("UsePoly1305Intrinsics");
            }
            case 26:
                return new fm(oc5.a);
            case 27:
                return kd2.b;
            case 28:
                return ad2.b;
            default:
                // Kind 29 and any other unmatched value land here.
                return wc2.b;
        }
    }
}
