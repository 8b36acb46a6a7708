package unnamed;

import java.util.Locale;

/** WebRTC state enums as their wire names (the names StateNormalizer lists): HAVE_LOCAL_OFFER gives "have-local-offer". */
public final class LegacyCallCoordinator {
    private LegacyCallCoordinator() {
    }

    public static String enumToWireName(Enum value) {
        return value.name().toLowerCase(Locale.ROOT).replace('_', '-');
    }
}
