/*
 * Finds the group's required_capabilities extension and checks a leaf's Capabilities against it,
 * throwing IllegalArgumentException at the first unmet requirement. The result of findRequired
 * feeds requireSupported. A null result means nothing is required and must not be passed on,
 * because requireSupported reads the required lists directly.
 */
package unnamed;

import java.util.List;

/** Checks a leaf's capabilities against the group's required_capabilities extension. */
public final class CapabilityCheck {
    private CapabilityCheck() {
    }

    /** The required capabilities among the group context extensions, or null when there are none. */
    public static RequiredCapabilities findRequired(List extensions) {
        // Only the first extension of the required type is parsed; any later ones are not looked
        // at.
        for (Object extension : extensions) {
            if (((Extension) extension).type == RequiredCapabilities.TYPE) {
                return RequiredCapabilities.read(((Extension) extension).data);
            }
        }
        return null;
    }

    public static void requireSupported(Capabilities capabilities, RequiredCapabilities required, String label) {
        for (Integer type : required.extensionTypes) {
            // Extension types up to 5 and, below, proposal types up to 7 are never looked up in
            // the leaf's lists; only higher types must be listed. Credential types have no such
            // threshold.
            if (type > 5 && !capabilities.extensions.contains(type)) {
                throw new IllegalArgumentException(label + " does not support required extension type " + type);
            }
        }
        for (Integer type : required.proposalTypes) {
            if (type > 7 && !capabilities.proposals.contains(type)) {
                throw new IllegalArgumentException(label + " does not support required proposal type " + type);
            }
        }
        for (Integer type : required.credentialTypes) {
            if (!capabilities.credentialTypes.contains(type)) {
                throw new IllegalArgumentException(label + " does not support required credential type " + type);
            }
        }
    }
}
