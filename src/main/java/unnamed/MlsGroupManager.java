package unnamed;

import java.util.List;

/**
 * The MLS group manager (a merged name). Declared here: what ImageRequestHandler's kind-445
 * senders ask of it. The MLS engine itself (ratchet tree, key schedule, secret tree) is not in the
 * tree yet: until it joins, these members throw. Other roles of the name add their members.
 */
public class MlsGroupManager {
    /** A prepared application message: its MLS ciphertext, the sender's ratchet generation and the epoch's exporter secret. */
    public static final class Payload {
        public final byte[] ciphertext;
        public final Object generation;
        public final byte[] secret;

        public Payload(byte[] ciphertext, Object generation, byte[] secret) {
            this.ciphertext = ciphertext;
            this.generation = generation;
            this.secret = secret;
        }
    }

    /** A group's MLS context as the sender reads it: the group context extensions. */
    public static final class GroupContext {
        public final List<GroupExtension> extensionData;

        public GroupContext(List<GroupExtension> extensionData) {
            this.extensionData = extensionData;
        }
    }

    /** A group the manager holds: its context and the app's settings for it (disappearing messages, seconds; 0 = off). */
    public static final class Group {
        public final String groupId;
        public final GroupContext group;
        public final Long expirySeconds;

        public Group(String groupId, GroupContext group, Long expirySeconds) {
            this.groupId = groupId;
            this.group = group;
            this.expirySeconds = expirySeconds;
        }
    }

    /** A group's settings as the sender uses them: the disappearing-message time (null: none set). */
    public static final class Settings {
        public final Expiry expiry;

        public Settings(Expiry expiry) {
            this.expiry = expiry;
        }
    }

    /** A disappearing-message time in seconds (0 = off). */
    public static final class Expiry {
        public final long value;

        public Expiry(long value) {
            this.value = value;
        }
    }

    public MlsGroupManager() {
    }

    /** The exporter secret of the group's current epoch. */
    /** A suspend member run under the manager's lock (SuspendContinuation saves its tag and lock); with the caller's continuation. */
    public Object execute(String tag, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("the MLS engine is not in the build yet");
    }

    public byte[] getGroupIds(String groupId) {
        throw new UnsupportedOperationException("the MLS engine is not in the build yet");
    }

    /** Encrypts data as an application message of the group (with an expiry, seconds, when given). */
    public Payload prepareMessage(String groupId, byte[] data, Long expiration) {
        throw new UnsupportedOperationException("the MLS engine is not in the build yet");
    }

    /** The group, or null when the manager does not hold it. */
    public Group findGroup(String groupId) {
        throw new UnsupportedOperationException("the MLS engine is not in the build yet");
    }
}
