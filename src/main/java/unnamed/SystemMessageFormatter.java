/*
 * Turns a JSON group-event payload into a localized sentence. format decodes it into a Handover,
 * resolves the acting key to a name, then picks a ChatStrings template by type. formatMembers and
 * formatMember turn member keys into names, using a self pronoun when ad5.f0 matches a key against
 * selfPubkey.
 */
package unnamed;

import java.util.List;
import kotlin.Result;

public abstract class SystemMessageFormatter {
    public static String format(qq1 resolveContact, String jsonString, String selfPubkey) {
        Object decoded;
        try {
            // Any Throwable raised while decoding is caught and wrapped as a Result.Failure, not
            // only parse errors.
            decoded = (Handover) json.b((ee2) Handover.Companion.serializer(), jsonString);
        } catch (Throwable e) {
            decoded = new Result.Failure(e);
        }
        // A message that cannot be parsed gets the generic text
        Handover message = (Handover) (decoded instanceof Result.Failure ? null : decoded);
        if (message == null) {
            return ChatStrings.unknownEvent.a();
        }
        List members = message.members;
        String actor = message.actor;
        String actorName;
        // A null selfPubkey skips the self check, so every key goes to resolveContact.
        if (selfPubkey != null && ad5.f0(actor, selfPubkey, true)) {
            actorName = ChatStrings.youSubject.a();
        } else {
            actorName = (String) resolveContact.j(actor);
        }
        switch (message.type) {
            case "joined":
                return ChatStrings.joined.a(actorName);
            case "handover": {
                // When a first member exists and resolves to a non-null name, that name replaces
                // actorName; otherwise the actor's name stays.
                String firstMember = (String) vh0.r0(0, members);
                if (firstMember != null) {
                    String firstName;
                    if (selfPubkey != null && ad5.f0(firstMember, selfPubkey, true)) {
                        firstName = ChatStrings.youSubject.a();
                    } else {
                        firstName = (String) resolveContact.j(firstMember);
                    }
                    if (firstName != null) {
                        actorName = firstName;
                    }
                }
                String secondMember = (String) vh0.r0(1, members);
                String secondName;
                // The second member goes through formatMember, so self becomes youObject rather
                // than youSubject. A missing key or a null name falls back to unknownMember.
                if (secondMember == null || (secondName = formatMember(resolveContact, selfPubkey, secondMember)) == null) {
                    secondName = ChatStrings.unknownMember.a();
                }
                // Example: members [A, self] picks handoverToYou with A's name and youObject.
                return secondMember != null && selfPubkey != null && ad5.f0(secondMember, selfPubkey, true)
                        ? ChatStrings.handoverToYou.a(actorName, secondName)
                        : ChatStrings.handover.a(actorName, secondName);
            }
            case "left":
                return ChatStrings.left.a(formatMembers(resolveContact, selfPubkey, members));
            case "added":
                return ChatStrings.added.a(actorName, formatMembers(resolveContact, selfPubkey, members));
            case "created":
                // An empty member list drops the member part of the created sentence.
                return members.isEmpty()
                        ? ChatStrings.created.a(actorName)
                        : ChatStrings.createdWithMembers.a(actorName, formatMembers(resolveContact, selfPubkey, members));
            case "removed":
                return ChatStrings.removed.a(actorName, formatMembers(resolveContact, selfPubkey, members));
            case "removed_me":
                return ChatStrings.removedYou.a(actorName);
            default:
                break;
        }

        // Reached for any type string not listed above.
        return ChatStrings.unknownEvent.a();
    }

    public static final String formatMembers(qq1 resolveContact, String selfPubkey, List members) {
        // Example: [A, B, C] gives nameList("A, B", "C"), with each name resolved as in
        // formatMember. A single member returns just its name, with no template.
        switch (members.size()) {
            case 0:
                return ChatStrings.noMembers.a();
            case 1:
                return formatMember(resolveContact, selfPubkey, (String) members.get(0));
            case 2:
                return ChatStrings.nameList.a(formatMember(resolveContact, selfPubkey, (String) members.get(0)),
                        formatMember(resolveContact, selfPubkey, (String) members.get(1)));
            default:
                // All but the last name are joined with commas
                return ChatStrings.nameList.a(
                        vh0.v0(vh0.m0(members), ", ", null, null, new MemberNameMapper(16, resolveContact, selfPubkey), 30),
                        formatMember(resolveContact, selfPubkey, (String) vh0.w0(members)));
        }
    }

    /**
     * Self is matched with the same ad5.f0 call as in format but rendered as youObject. Other keys
     * go to resolveContact, whose result format checks for null.
     */
    public static final String formatMember(qq1 resolveContact, String selfPubkey, String pubkey) {
        if (selfPubkey != null && ad5.f0(pubkey, selfPubkey, true)) {

            return ChatStrings.youObject.a();
        } else {

            return (String) resolveContact.j(pubkey);
        }
    }

    /**
     * Shared decoder, built once by pk0.j, that format uses with the Handover serializer.
     */
    public static final uc2 json = pk0.j(new DatabaseQueryDispatcher(19));
}
