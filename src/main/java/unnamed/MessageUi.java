/*
 * Value object for one chat message. The constructor rejects a null id, senderPubkey, text or type
 * and stores every argument. It also fills four alias fields that repeat senderPubkey, text, type
 * and media. equals, hashCode and toString cover the nineteen constructor values and leave out the
 * aliases, which always match their sources.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * UI model for a chat message.
 */
public final class MessageUi {

	public final String id;
	public final String senderPubkey;
	/**
	 * The constructor does not check it, but equals and hashCode call methods on it, so it must be
	 * non-null for them to work.
	 */
	public final String senderName;
	public final String senderPicture; // nullable
	public final String text;
	public final String type;
	public final MessageMedia media; // nullable
	/**
	 * Like senderName, emoji must be non-null for equals and hashCode; the same holds for
	 * reactions and mentionNames.
	 */
	public final LinkedHashMap emoji;
	public final MiniApp miniapp; // nullable
	public final List reactions;
	public final long createdAt;
	public final boolean mine;
	public final boolean showHeader;
	public final boolean unverified;
	public final boolean showFooter;
	public final MessageQuote quote; // nullable
	public final LinkedHashMap mentionNames;
	public final boolean mentionsMe;
	/**
	 * May be null: hashCode adds 0 for a null value.
	 */
	public final String me;
	/** ContentComposable's names: sender key, text, type and attachment (= senderPubkey, text, type, media). */
	public final String pubkey;
	public final String content;
	public final String contentType;
	public final MessageMedia attachment;

	public MessageUi(
		String id,
		String senderPubkey,
		String senderName,
		String senderPicture,
		String text,
		String type,
		MessageMedia media,
		LinkedHashMap emoji,
		MiniApp miniapp,
		List reactions,
		long createdAt,
		boolean mine,
		boolean showHeader,
		boolean unverified,
		boolean showFooter,
		MessageQuote quote,
		LinkedHashMap mentionNames,
		boolean mentionsMe,
		String me) {
		// getClass on a null argument throws NullPointerException, which makes these four
		// required; the other arguments are not checked.
		id.getClass();
		senderPubkey.getClass();
		text.getClass();
		type.getClass();
		this.id = id;
		this.senderPubkey = senderPubkey;
		this.senderName = senderName;
		this.senderPicture = senderPicture;
		this.text = text;
		this.type = type;
		this.media = media;
		this.emoji = emoji;
		this.miniapp = miniapp;
		this.reactions = reactions;
		this.createdAt = createdAt;
		this.mine = mine;
		this.showHeader = showHeader;
		this.unverified = unverified;
		this.showFooter = showFooter;
		this.quote = quote;
		this.mentionNames = mentionNames;
		this.mentionsMe = mentionsMe;
		this.me = me;
		// Assigned from the same arguments, so pubkey, content, contentType and attachment always
		// hold the same objects as senderPubkey, text, type and media.
		this.pubkey = senderPubkey;
		this.content = text;
		this.contentType = type;
		this.attachment = media;
	}

	public final long getCreatedAt() {
		return createdAt;
	}

	public final String getSenderName() {
		return senderName;
	}

	public final String getText() {
		return text;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MessageUi)) {
			return false;
		}
		MessageUi that = (MessageUi) other;
		if (!la2.B0(id, that.id)) {
			return false;
		}
		if (!la2.B0(senderPubkey, that.senderPubkey)) {
			return false;
		}
		if (!senderName.equals(that.senderName)) {
			return false;
		}
		if (!la2.B0(senderPicture, that.senderPicture)) {
			return false;
		}
		if (!la2.B0(text, that.text)) {
			return false;
		}
		if (!la2.B0(type, that.type)) {
			return false;
		}
		if (!la2.B0(media, that.media)) {
			return false;
		}
		if (!emoji.equals(that.emoji)) {
			return false;
		}
		if (!la2.B0(miniapp, that.miniapp)) {
			return false;
		}
		if (!reactions.equals(that.reactions)) {
			return false;
		}
		if (createdAt != that.createdAt) {
			return false;
		}
		if (mine != that.mine) {
			return false;
		}
		if (showHeader != that.showHeader) {
			return false;
		}
		if (unverified != that.unverified) {
			return false;
		}
		if (showFooter != that.showFooter) {
			return false;
		}
		if (!la2.B0(quote, that.quote)) {
			return false;
		}
		if (!mentionNames.equals(that.mentionNames)) {
			return false;
		}
		if (mentionsMe != that.mentionsMe) {
			return false;
		}
		return la2.B0(me, that.me);
	}

	@Override
	public int hashCode() {
		// Combines the same nineteen values with the usual multiply-by-31 scheme. A null nullable
		// field adds 0, and booleans add 1231 for true and 1237 for false, as Boolean.hashCode
		// does.
		int result = id.hashCode() * 31 + senderPubkey.hashCode();
		result = result * 31 + senderName.hashCode();
		result = result * 31 + (senderPicture != null ? senderPicture.hashCode() : 0);
		result = result * 31 + text.hashCode();
		result = result * 31 + type.hashCode();
		result = result * 31 + (media != null ? media.hashCode() : 0);
		result = result * 31 + emoji.hashCode();
		result = result * 31 + (miniapp != null ? miniapp.hashCode() : 0);
		result = result * 31 + reactions.hashCode();
		// Folds the high half of the long into the low half, as Long.hashCode does: 0x100000002
		// gives 1 ^ 2 = 3.
		result = result * 31 + ((int) (createdAt ^ (createdAt >>> 32)));
		result = result * 31 + (mine ? 1231 : 1237);
		result = result * 31 + (showHeader ? 1231 : 1237);
		result = result * 31 + (unverified ? 1231 : 1237);
		result = result * 31 + (showFooter ? 1231 : 1237);
		result = result * 31 + (quote != null ? quote.hashCode() : 0);
		result = result * 31 + mentionNames.hashCode();
		result = result * 31 + (mentionsMe ? 1231 : 1237);
		result = result * 31 + (me != null ? me.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Prints every constructor value by name, with null ones shown as null.
		StringBuilder sb = new StringBuilder("MessageUi(id=");
		sb.append(id);
		sb.append(", senderPubkey=");
		sb.append(senderPubkey);
		sb.append(", senderName=");
		sb.append(senderName);
		sb.append(", senderPicture=");
		sb.append(senderPicture);
		sb.append(", text=");
		sb.append(text);
		sb.append(", type=");
		sb.append(type);
		sb.append(", media=");
		sb.append(media);
		sb.append(", emoji=");
		sb.append(emoji);
		sb.append(", miniapp=");
		sb.append(miniapp);
		sb.append(", reactions=");
		sb.append(reactions);
		sb.append(", createdAt=");
		sb.append(createdAt);
		sb.append(", mine=");
		sb.append(mine);
		sb.append(", showHeader=");
		sb.append(showHeader);
		sb.append(", unverified=");
		sb.append(unverified);
		sb.append(", showFooter=");
		sb.append(showFooter);
		sb.append(", quote=");
		sb.append(quote);
		sb.append(", mentionNames=");
		sb.append(mentionNames);
		sb.append(", mentionsMe=");
		sb.append(mentionsMe);
		sb.append(", me=");
		sb.append(me);
		sb.append(")");
		return sb.toString();
	}
}
