/*
 * Turns a snapshot of chat data into the list of MessageUi items shown for one chat. q receives
 * five inputs: a pair of messages and selected ids, the reactions, the contacts, the chat jid and
 * a map of custom fields. It copies them into a fresh builder bound to the same repository and
 * runs u on it. u indexes contacts, reactions and messages by id, then walks the messages in order
 * to derive each item's grouping, name, body, attachment, fields, extras, reaction summaries,
 * reply preview, reference names and mention flag. As a side effect, unknown senders and
 * referenced users are requested through the profile loader and its sync manager.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class MessageListBuilder extends ef5 implements yq1 {

    /**
     * The first element is the message list and the second is the set of selected message ids; u
     * reads both.
     */
    public Pair chatState;
    public List rawMessages;
    public List replyMessages;
    public String chatJid;
    public Map quotedById;
    public final ChatViewModel repository;

    public MessageListBuilder(ChatViewModel repository, Continuation continuation) {
        super(6, continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object stateValue, Object rawValue, Object replyValue, Object jidValue, Object quotedValue, Serializable completion) {
        Pair pairValue = (Pair) stateValue;
        List rawRows = (List) rawValue;
        List profileRows = (List) replyValue;
        String chatJid = (String) jidValue;
        Map quotedRows = (Map) quotedValue;
        Continuation continuation = (Continuation) completion;
        // Each call fills a new builder rather than this one, so this instance's fields are never
        // written by q.
        MessageListBuilder builder = new MessageListBuilder(this.repository, continuation);
        builder.chatState = pairValue;
        builder.rawMessages = rawRows;
        builder.replyMessages = profileRows;
        builder.chatJid = chatJid;
        builder.quotedById = quotedRows;
        return builder.u(hu5.a);
    }

    // Builds the displayed message items from the stored messages, reactions and contacts.
    @Override
    public final Object u(Object result) {
        Pair pairValue = this.chatState;
        List rawRows = this.rawMessages;
        List profileRows = this.replyMessages;
        String chatJid = this.chatJid;
        Map quotedRows = this.quotedById;
        lf3.O(result);
        List messages = (List) pairValue.getFirst();
        Set selectedIds = (Set) pairValue.getSecond();

        int contactCapacity = ku2.X(wh0.Y(profileRows, 10));
        // Capacity is floored at 16. If two contacts share an id, the later row wins.
        LinkedHashMap contactsById = new LinkedHashMap(contactCapacity < 16 ? 16 : contactCapacity);
        for (Object row : profileRows) {
            contactsById.put(((Contact) row).id, row);
        }

        // Reactions are grouped per message id in first-seen order, and each group keeps the input
        // order.
        LinkedHashMap reactionsByMessage = new LinkedHashMap();
        for (Object row : rawRows) {
            String messageId = ((Reaction) row).messageId;
            Object group = reactionsByMessage.get(messageId);
            if (group == null) {
                group = new ArrayList();
                reactionsByMessage.put(messageId, group);
            }
            ((List) group).add(row);
        }

        int messageCapacity = ku2.X(wh0.Y(messages, 10));
        // Indexes every message by id for reply lookups, so only replies to messages in this same
        // list resolve.
        LinkedHashMap messagesById = new LinkedHashMap(messageCapacity < 16 ? 16 : messageCapacity);
        for (Object row : messages) {
            messagesById.put(((StoredMessage) row).id, row);
        }

        ProfileLoader loader = this.repository.profileLoader;
        ArrayList items = new ArrayList(wh0.Y(messages, 10));
        int index = 0;
        for (Object row : messages) {
            StoredMessage message = (StoredMessage) row;
            String senderId = message.senderId;
            String metadata = message.metadata;
            String type = message.type;
            long timestamp = message.timestamp;
            String text = message.text;
            // The request is made for each message whose sender is not in contactsById, so one
            // unknown sender is requested once per message it sent.
            Contact sender = (Contact) contactsById.get(senderId);
            if (sender == null) {
                ProfileLoader.request(loader, senderId);
            }

            // Consecutive non-system messages of one sender within 300 time units form a group.
            StoredMessage previous = (StoredMessage) vh0.r0(index - 1, messages);
            StoredMessage next = (StoredMessage) vh0.r0(index + 1, messages);
            // Worked example: a previous message at 1000 and this one at 1300 differ by 300, which
            // is not above 300, so this message continues the group; at 1301 it would start a new
            // one. A neighbour that is null, from another sender or of type system also marks a
            // boundary.
            boolean startsGroup = previous == null || !la2.B0(previous.senderId, senderId)
                    || timestamp - previous.timestamp > 300L || la2.B0(previous.type, "system");
            boolean endsGroup = next == null || !la2.B0(next.senderId, senderId)
                    || next.timestamp - timestamp > 300L || la2.B0(next.type, "system");

            String senderName = DisplayNames.resolve(DisplayNames.INSTANCE, sender != null ? sender.name() : null, senderId);
            String senderAvatar = sender != null ? sender.avatar : null;
            // System messages are formatted with a contact lookup and the chat jid. All other
            // types show their text unchanged.
            String body = la2.B0(type, "system") ? SystemMessages.format(new me0(contactsById, 0), text, chatJid) : text;

            MediaRef attachment;
            String attachmentName;
            // An attachment is built only when both the id and the name are present, so a missing
            // name drops the attachment even when an id exists.
            if (message.attachmentId != null && (attachmentName = message.attachmentName) != null) {
                attachment = new MediaRef(message.attachmentSize, message.attachmentId, attachmentName,
                        message.attachmentType, message.attachmentThumb);
            } else {
                attachment = null;
            }

            // The custom field map is rebuilt for every message from the same input. ku2.d0 then
            // combines it with the fields parsed from this message's metadata.
            LinkedHashMap fieldValues = new LinkedHashMap(ku2.X(quotedRows.size()));
            for (Map.Entry entry : (Set<Map.Entry>) quotedRows.entrySet()) {
                fieldValues.put(entry.getKey(), ((CustomField) entry.getValue()).value);
            }
            LinkedHashMap fields = ku2.d0(fieldValues, MessageMetadata.fields(metadata));

            MiniApp extras = null;
            String extrasJson = message.extrasJson;
            if (extrasJson != null) {
                // Any exception while decoding extrasJson leaves extras null instead of failing
                // the whole list.
                try {
                    extras = (MiniApp) JsonCodec.json.b((ee2) MessageExtras.Companion.serializer(), extrasJson);
                } catch (Exception e) {
                    extras = null;
                }
            }

            Iterable messageReactions = (List) reactionsByMessage.get(message.id);
            if (messageReactions == null) {
                // A message without reactions iterates jd1.f instead of null.
                messageReactions = jd1.f;
            }
            LinkedHashMap byEmoji = new LinkedHashMap();
            for (Object reaction : messageReactions) {
                String emoji = ((Reaction) reaction).emoji;
                Object group = byEmoji.get(emoji);
                if (group == null) {
                    group = new ArrayList();
                    byEmoji.put(emoji, group);
                }
                ((List) group).add(reaction);
            }
            ArrayList summaries = new ArrayList(byEmoji.size());
            // One summary is made per emoji. It holds the first non-null imageUrl in the group,
            // the group size as the count, and whether any reactor matches chatJid through ad5.f0.
            for (Object item : byEmoji.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String emoji = (String) entry.getKey();
                List group = (List) entry.getValue();
                String imageUrl = null;
                for (Object reaction : group) {
                    imageUrl = ((Reaction) reaction).imageUrl;
                    if (imageUrl != null) {
                        break;
                    }
                }
                boolean reactedByMe = false;
                for (Object reaction : group) {
                    if (ad5.f0(((Reaction) reaction).senderId, chatJid, true)) {
                        reactedByMe = true;
                        break;
                    }
                }
                summaries.add(new ReactionSummary(emoji, imageUrl, group.size(), reactedByMe));
            }
            // Summaries are ordered by the dm1(20) comparator, not by first appearance.
            List sortedSummaries = vh0.L0(summaries, new dm1(20));

            // The comparison ignores case. With a null chatJid, equalsIgnoreCase returns false, so
            // no message counts as fromMe.
            boolean fromMe = senderId.equalsIgnoreCase(chatJid);
            boolean selected = selectedIds.contains(message.id);
            // The reply target id comes from the ~reply metadata key. A target absent from
            // messagesById yields a preview flagged false that carries the missing-quote text.
            String replyId = MessageMetadata.cleanId((String) MessageMetadata.parse(metadata).get("~reply"));
            ReplyPreview reply = null;
            if (replyId != null) {
                StoredMessage quoted = (StoredMessage) messagesById.get(replyId);
                if (quoted == null) {
                    reply = new ReplyPreview(replyId, false, null, null, AppStrings.missingQuote.text());
                } else {
                    String quotedSender = quoted.senderId;
                    String quotedName;
                    // The quoted sender shows as the you string when it matches chatJid, ignoring
                    // case. Otherwise its contact name is resolved the same way as the sender's.
                    if (chatJid != null && quotedSender.equalsIgnoreCase(chatJid)) {
                        quotedName = AppStrings.you.text();
                    } else {
                        Contact quotedContact = (Contact) contactsById.get(quotedSender);
                        quotedName = DisplayNames.resolve(DisplayNames.INSTANCE,
                                quotedContact != null ? quotedContact.name() : null, quotedSender);
                    }
                    String preview = MessageMetadata.preview(quoted.type, quoted.text, quoted.attachmentType,
                            quoted.attachmentId != null);
                    reply = new ReplyPreview(quoted.id, true, quotedSender, quotedName, preview);
                }
            }

            // Referenced users without a known contact are requested; at most 8 with details.
            Iterable references = MentionParser.INSTANCE.parse(text);
            ArrayList unknown = new ArrayList();
            for (Object reference : references) {
                if (contactsById.get(((TextReference) reference).userId) == null) {
                    unknown.add(reference);
                }
            }
            // Worked example: ten unknown references with non-empty parts send the first eight
            // with their parts and the last two with jd1.f. References with empty parts pass
            // through unchanged and do not count toward the eight. A userId that appears in
            // several references is requested each time.
            if (!unknown.isEmpty()) {
                ChatSyncManager syncManager = (ChatSyncManager) loader.syncManager;
                ArrayList requests = new ArrayList(wh0.Y(unknown, 10));
                int withParts = 0;
                for (Object item : unknown) {
                    TextReference reference = (TextReference) item;
                    if (!reference.parts.isEmpty()) {
                        if (withParts < 8) {
                            withParts++;
                        } else {
                            reference = new TextReference(reference.userId, jd1.f);
                        }
                    }
                    requests.add(reference);
                }
                for (Object item : requests) {
                    TextReference reference = (TextReference) item;
                    syncManager.requestProfiles(reference.userId, reference.parts, true);
                }
            }

            int nameCapacity = ku2.X(wh0.Y(references, 10));
            // Every reference gets a name entry, whether its contact is known or not, and a
            // repeated userId keeps a single entry.
            LinkedHashMap referenceNames = new LinkedHashMap(nameCapacity < 16 ? 16 : nameCapacity);
            for (Object item : references) {
                TextReference reference = (TextReference) item;
                Contact contact = (Contact) contactsById.get(reference.userId);
                referenceNames.put(reference.userId, DisplayNames.resolve(DisplayNames.INSTANCE,
                        contact != null ? contact.name() : null, reference.userId));
            }

            boolean mentionsMe = false;
            // Only messages from others of type text or media are checked. The ~mentions value is
            // split on commas and normalized, then passed to Mentions.includes together with the
            // text and chatJid.
            if (!senderId.equalsIgnoreCase(chatJid) && (la2.B0(type, "text") || la2.B0(type, "media"))) {
                String mentions = (String) MessageMetadata.parse(metadata).get("~mentions");
                mentionsMe = Mentions.includes(Mentions.normalizeIds(mentions != null ? tc5.O0(mentions, new char[]{','}, 6) : null),
                        text, chatJid);
            }

            items.add(new MessageUi(message.id, senderId, senderName, senderAvatar, body, type, attachment, fields,
                    extras, sortedSummaries, timestamp, fromMe, startsGroup, selected, endsGroup, reply, referenceNames,
                    mentionsMe, chatJid));
            // index follows the loop position, so the neighbour lookups above read the messages
            // just before and after this one.
            index++;
        }
        return items;
    }
}
