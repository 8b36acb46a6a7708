/*
 * Decodes required_capabilities extension data with a TlsReader into its three lists of uint16
 * type codes.
 */
package unnamed;

import java.util.List;

/** RFC 9420 required_capabilities (extension 3): extension, proposal and credential types every member must support. */
public final class RequiredCapabilities {
    public static final int TYPE = 3;

    public final List<Integer> extensionTypes;
    public final List<Integer> proposalTypes;
    public final List<Integer> credentialTypes;

    public RequiredCapabilities(List<Integer> extensionTypes, List<Integer> proposalTypes, List<Integer> credentialTypes) {
        this.extensionTypes = extensionTypes;
        this.proposalTypes = proposalTypes;
        this.credentialTypes = credentialTypes;
    }

    public static RequiredCapabilities read(byte[] data) {
        TlsReader reader = new TlsReader(data);
        // Java evaluates arguments left to right, so the lists are read in RFC 9420's field order:
        // extensions, then proposals, then credentials.
        RequiredCapabilities required = new RequiredCapabilities(Capabilities.readUint16s(reader), Capabilities.readUint16s(reader),
                Capabilities.readUint16s(reader));
        reader.finish("required_capabilities");
        return required;
    }
}
