// Stand-in: Navigation's NavType companion (StringType, BoolType, IntType) under a readable name (bundled library code).
package unnamed;

import android.os.Bundle;

public final class Shades {
    /** NavType.StringType */
    public static final Shade ACCENT = new Shade(true) {
        @Override public Object get(String key, Bundle bundle) { return bundle.getString(key); }
        @Override public void put(Bundle bundle, String key, Object value) { bundle.putString(key, (String) value); }
        @Override public String getName() { return "string"; }
        @Override public Object getDefaultValue(String value) { return "null".equals(value) ? null : value; }
    };

    /** NavType.BoolType */
    public static final Shade MUTED = new Shade(false) {
        @Override public Object get(String key, Bundle bundle) { return bundle.getBoolean(key); }
        @Override public void put(Bundle bundle, String key, Object value) { bundle.putBoolean(key, (Boolean) value); }
        @Override public String getName() { return "boolean"; }
        @Override public Object getDefaultValue(String value) {
            if ("true".equals(value)) return Boolean.TRUE;
            if ("false".equals(value)) return Boolean.FALSE;
            throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
        }
    };

    /** NavType.IntType */
    public static final Shade INT = new Shade(false) {
        @Override public Object get(String key, Bundle bundle) { return bundle.getInt(key); }
        @Override public void put(Bundle bundle, String key, Object value) { bundle.putInt(key, (Integer) value); }
        @Override public String getName() { return "integer"; }
        // Unlike Navigation's IntType, which reads a "0x" prefix as hexadecimal, this stub passes
        // the text straight to Integer.parseInt, so "0x1F" throws NumberFormatException here.
        @Override public Object getDefaultValue(String value) { return Integer.parseInt(value); }
    };

    private Shades() {
    }
}
