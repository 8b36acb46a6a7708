#!/usr/bin/env python3
"""kmerge2: run in /work/main once src/main/java/unnamed/Bits.kt is in the slice (BitsKt exists).
Makes Bits.kt's functions the one implementation: Bits.createPair (Java) hands on to BitsKt.createPair,
and AppUtils3 (the Java holder BackgroundTask calls) gets one-line delegates for the crash-report functions."""
import re

p = 'src/main/java/unnamed/Bits.java'
s = open(p).read()
old = """        KeyAlias v = new KeyAlias(s, s2);
        KeyAliasRegistry.register(v);
        return v;"""
if old in s:
    s = s.replace(old, "        return BitsKt.createPair(s, s2);")
    open(p, 'w').write(s)

p = 'stubs/unnamed/AppUtils3.java'
s = open(p).read()
if 'buildNativeCrashReport' not in s:
    s = s.rstrip()
    assert s.endswith('}')
    s = s[:-1] + """
    public static String getDeviceInfo() {
        return BitsKt.getDeviceInfo();
    }

    public static java.util.Set filterAndLimitTimestamps(java.util.ArrayList list, long after) {
        return BitsKt.filterAndLimitTimestamps(list, after);
    }

    public static String buildNativeCrashReport(boolean full, String device, long time, String process, int status,
            String description, TombstoneInfo tombstone) {
        return BitsKt.buildNativeCrashReport(full, device, time, process, status, description, tombstone);
    }
}
"""
    open(p, 'w').write(s)
print("done")
