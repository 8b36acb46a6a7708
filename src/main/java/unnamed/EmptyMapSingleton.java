package unnamed;

import java.util.LinkedHashMap;

public final class EmptyMapSingleton {

    public static final EmptyMapSingleton INSTANCE;

    static {
        // The map built here is never stored, so INSTANCE carries no state.
        EmptyMapSingleton instance = new EmptyMapSingleton();
        new LinkedHashMap<>();
        INSTANCE = instance;
    }

}
