package unnamed;

import java.util.List;

/** The Marmot group data extension (0xF2EE) of a group's context extensions, or null (Exceptions.parseGroupData). */
public final class GroupDataParser {
    private GroupDataParser() {
    }

    public static GroupData parse(List<GroupExtension> extensions) {
        return Exceptions.parseGroupData(extensions);
    }
}
