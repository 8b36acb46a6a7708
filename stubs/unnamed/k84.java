// Stand-in: Ktor's Pipeline under the renamed name k84 (bundled library code): the ordered phases (a: a phase, or its d84 once it has relations or interceptors); c = index of a phase, e = has it, f = intercept, d = developmentMode.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class k84 {
    public final ArrayList<Object> a;

    public k84(w30... phases) {
        this.a = new ArrayList<>(Arrays.asList((Object[]) phases));
    }

    public boolean d() {
        return false;
    }

    /** The index of the phase (as itself or inside its d84), or -1. */
    public final int c(w30 phase) {
        for (int i = 0; i < a.size(); i++) {
            Object entry = a.get(i);
            if (entry == phase || (entry instanceof d84 && ((d84) entry).a == phase)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean e(w30 phase) {
        return c(phase) != -1;
    }

    /** intercept under the spelling register (TypedFunction 13). */
    public final void register(w30 phase, Object block) {
        f(phase, block);
    }

    /** Adds the interceptor block to the phase; the phase must be in the pipeline. */
    public final void f(w30 phase, Object block) {
        int index = c(phase);
        if (index == -1) {
            throw new ta2("Phase " + phase + " was not registered for this pipeline");
        }
        Object entry = a.get(index);
        d84 content;
        if (entry instanceof d84) {
            content = (d84) entry;
        } else {
            content = new d84(phase, null);
            a.set(index, content);
        }
        content.interceptors.add(block);
    }
}
