package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** The Marmot group data extension (0xF2EE) of a group's context extensions, or null (Exceptions.parseGroupData). */
public final class GroupDataParser {
    private GroupDataParser() {
    }

    public static GroupData parse(List<GroupExtension> extensions) {
        return Exceptions.parseGroupData(extensions);
    }

    /** The extension as a new group's context carries it (version 2): its id, name, admins and relays, as parse reads them. */
    public static Extension extension(byte[] groupId, String name, List<String> admins, List<String> relays) {
        CborBuffer out = new CborBuffer('\0', 3);
        out.writeUint16(2);
        out.writeBytes(groupId);
        out.writeVarBytes(name.getBytes(StandardCharsets.UTF_8));
        out.writeVarBytes(new byte[0]);
        CborBuffer keys = new CborBuffer('\0', 3);
        for (String admin : admins) {
            keys.writeBytes(HexUtils.decode(admin));
        }
        out.writeVarBytes(keys.toByteArray());
        CborBuffer urls = new CborBuffer('\0', 3);
        for (String relay : relays) {
            urls.writeVarBytes(relay.getBytes(StandardCharsets.UTF_8));
        }
        out.writeVarBytes(urls.toByteArray());
        return new Extension(62190, out.toByteArray());
    }
}
