/*
 * Holds an immutable snapshot of how one KeyPackage event fared on the relays: where it was
 * stored, refused or unanswered, whether it can be found, and what other KeyPackages the same
 * account has. summary() turns the snapshot into a multi-line report, one detail per line indented
 * by two spaces, and skips sections whose data is empty or null. equals, hashCode and toString
 * cover every field, so two snapshots built from the same data compare equal.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Where this app's own KeyPackage stands on the relays: which relays stored it, refused it or
 * did not answer, and whether inviters can find it.
 */
public final class KeyPackageState {

	/**
	 * May be null: summary then shows "-" instead of StringUtil.take(8, eventId).
	 */
	public final String eventId;

	/**
	 * Must not be null, since summary calls isEmpty and equals calls equals on it. When it is
	 * empty, summary prints "none".
	 */
	public final List reached;

	/**
	 * summary formats each entry with EntryFormatter(12) and leaves out the "refused by" line when
	 * the map is empty.
	 */
	public final Map refused;

	/**
	 * summary leaves out the "no answer from" line when this list is empty.
	 */
	public final List unanswered;

	public final String relayList;

	/**
	 * Must not be null, because equals calls nip65.equals directly. summary appends it verbatim on
	 * its own line, as it does relayList.
	 */
	public final String nip65;

	public final boolean findable;

	/**
	 * Optional. When it is set, summary puts it after " -- " on the header line.
	 */
	public final String error;

	public final boolean signerNeeded;

	/**
	 * Null means no re-send is scheduled. Otherwise summary reports the number of seconds until
	 * the re-send.
	 */
	public final Long nextRetrySeconds;

	/**
	 * Must not be null: summary calls length() on it and equals calls equals. An empty value drops
	 * its line from the report.
	 */
	public final String whiteNoise;

	public final boolean whiteNoiseFindable;

	/**
	 * Null drops the whole same-account section from summary.
	 */
	public final SameAccountInfo sameAccount;

	public KeyPackageState(final String eventId,
		final List reached,
		final Map refused,
		final List unanswered,
		final String relayList,
		final String nip65,
		final boolean findable,
		final String error,
		final boolean signerNeeded,
		final Long nextRetrySeconds,
		final String whiteNoise,
		final boolean whiteNoiseFindable,
		final SameAccountInfo sameAccount) {
		this.eventId = eventId;
		this.reached = reached;
		this.refused = refused;
		this.unanswered = unanswered;
		this.relayList = relayList;
		this.nip65 = nip65;
		this.findable = findable;
		this.error = error;
		this.signerNeeded = signerNeeded;
		this.nextRetrySeconds = nextRetrySeconds;
		this.whiteNoise = whiteNoise;
		this.whiteNoiseFindable = whiteNoiseFindable;
		this.sameAccount = sameAccount;
	}

	public final SameAccountInfo getSameAccount() {
		return this.sameAccount;
	}

	/**
	 * Builds the report in a fixed order: a header with the event id and whether it is findable,
	 * then stored, refused, no-answer, the two relay texts, the optional extra line, same-account
	 * details, retry and signer notes.
	 */
	public final String summary() {
		final StringBuilder sb = new StringBuilder("KeyPackage ");
		final String eventId = this.eventId;
		sb.append(eventId != null ? StringUtil.take(8, eventId) : "-");
		sb.append(this.findable ? ": findable" : ": NOT findable");
		final String error = this.error;
		if (error != null) {
			sb.append(" -- ");
			sb.append(error);
		}
		sb.append("\n  stored (OK true) on: ");
		final Collection reached = this.reached;
		// An empty reached list is swapped for a one-element list, so the line reads "none" rather
		// than being blank.
		sb.append(CollectionsKt2.joinToString(reached.isEmpty() ? CollectionUtil.listOf("none") : reached, null, null, null, null, 63));
		final Map refused = this.refused;
		if (!refused.isEmpty()) {
			sb.append("\n  refused by: ");
			sb.append(CollectionsKt2.joinToString(refused.entrySet(), null, null, null, new EntryFormatter(12), 31));
		}
		if (!this.unanswered.isEmpty()) {
			sb.append("\n  no answer from: ");
			sb.append(CollectionsKt2.joinToString(this.unanswered, null, null, null, null, 63));
		}
		sb.append("\n  ");
		sb.append(this.relayList);
		sb.append("\n  ");
		sb.append(this.nip65);
		final String whiteNoise = this.whiteNoise;
		if (whiteNoise.length() > 0) {
			sb.append("\n  ");
			sb.append(whiteNoise);
		}
		final SameAccountInfo sameAccount = this.sameAccount;
		if (sameAccount != null) {
			final List otherApp = sameAccount.otherApp;
			final List otherInstall = sameAccount.otherInstall;
			sb.append("\n  ");
			final Long ownCreatedAt = sameAccount.ownCreatedAt;
			final StringBuilder line = new StringBuilder();
			// With no foreign KeyPackages in either list, one line says so. Otherwise each
			// non-empty list gets its own line, and the second line is set off by a newline only
			// when the first was written.
			if (otherApp.isEmpty() && otherInstall.isEmpty()) {
				line.append("same account: no other Marmot app's KeyPackage seen");
			} else {
				if (!otherApp.isEmpty()) {
					line.append("same account: ");
					line.append(otherApp.size());
					line.append(" KeyPackage(s) of another Marmot app: ");
					line.append(CollectionsKt2.joinToString(otherApp, null, null, null, new ForeignEventFormatter(sameAccount, 0), 31));
				}
				if (!otherInstall.isEmpty()) {
					if (line.length() > 0) {
						line.append("\n  ");
					}
					line.append("same account: ");
					line.append(otherInstall.size());
					line.append(" KeyPackage(s) of another ixvedex install: ");
					line.append(CollectionsKt2.joinToString(otherInstall, null, null, null, new ForeignEventFormatter(sameAccount, 1), 31));
				}
				// Newest creation time among the foreign KeyPackages
				final Iterator iterator = CollectionsKt2.plus(otherApp, otherInstall).iterator();
				// This branch runs only when at least one list is non-empty, so the iterator
				// always yields a first element to start from.
				Long newest;
				if (!iterator.hasNext()) {
					newest = null;
				} else {
					newest = ((ForeignEvent) iterator.next()).createdAt;
					while (iterator.hasNext()) {
						final Long next = ((ForeignEvent) iterator.next()).createdAt;
						if (newest.compareTo(next) < 0) {
							newest = next;
						}
					}
				}
				// Warns when the newest foreign creation time is later than this install's, or
				// when this install's time is unknown. Example: own 100 and foreign newest 150
				// give the warning; own 200 gives none.
				if (newest != null && (ownCreatedAt == null || newest > ownCreatedAt)) {
					line.append("\n  a foreign KeyPackage is newer than this install's: an inviter that takes the newest one invites the other app");
				}
			}
			sb.append(line.toString());
		}
		final Long retry = this.nextRetrySeconds;
		if (retry != null) {
			final long seconds = retry.longValue();
			sb.append("\n  re-sent automatically in ");
			sb.append(seconds);
			sb.append(" s (same signed event, no signer call)");
		}
		if (this.signerNeeded) {
			// Added whenever signerNeeded is true, independent of any scheduled retry.
			sb.append("\n  a signature is needed: open the app (Amber asks once), or tap Republish my KeyPackage");
		}
		return sb.toString();
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof KeyPackageState)) {
			return false;
		}
		final KeyPackageState that = (KeyPackageState) other;
		// Compares every field. reached, nip65 and whiteNoise are compared by calling equals on
		// this object's value, so those three must be non-null.
		return HashUtils.objectsEqual(this.eventId, that.eventId) && this.reached.equals(that.reached) && HashUtils.objectsEqual(this.refused, that.refused) && HashUtils.objectsEqual(this.unanswered, that.unanswered) && HashUtils.objectsEqual(this.relayList, that.relayList) && this.nip65.equals(that.nip65) && this.findable == that.findable && HashUtils.objectsEqual(this.error, that.error) && this.signerNeeded == that.signerNeeded && HashUtils.objectsEqual(this.nextRetrySeconds, that.nextRetrySeconds) && this.whiteNoise.equals(that.whiteNoise) && this.whiteNoiseFindable == that.whiteNoiseFindable && HashUtils.objectsEqual(this.sameAccount, that.sameAccount);
	}

	@Override
	public final int hashCode() {
		// Mixes the fields with multiplier 31 in the same order equals compares them, so equal
		// snapshots give equal hashes. Null fields add 0.
		int result = this.eventId == null ? 0 : this.eventId.hashCode();
		result = result * 31;
		result = Outline.mixList(this.reached, result, 31);
		result = Outline.mixMap(this.refused, result, 31);
		result = Outline.mixList(this.unanswered, result, 31);
		result = Outline.mixString(this.relayList, result, 31);
		result = Outline.mixBoolean(Outline.mixString(this.nip65, result, 31), 31, this.findable);
		result = Outline.mixBoolean((result + (this.error == null ? 0 : this.error.hashCode())) * 31, 31, this.signerNeeded);
		result = (result + (this.nextRetrySeconds == null ? 0 : this.nextRetrySeconds.hashCode())) * 31;
		result = Outline.mixBoolean(Outline.mixString(this.whiteNoise, result, 31), 31, this.whiteNoiseFindable);
		return result + (this.sameAccount != null ? this.sameAccount.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// Lists every field by name in declaration order, in the same form a Kotlin data class
		// prints.
		final StringBuilder builder = new StringBuilder("KeyPackageState(eventId=");
		builder.append(eventId);
		builder.append(", reached=");
		builder.append(reached);
		builder.append(", refused=");
		builder.append(refused);
		builder.append(", unanswered=");
		builder.append(unanswered);
		builder.append(", relayList=");
		Outline.appendParts(builder, relayList, ", nip65=", nip65, ", findable=");
		return builder.append(findable).append(", error=").append(error).append(", signerNeeded=").append(signerNeeded)
				.append(", nextRetrySeconds=").append(nextRetrySeconds).append(", whiteNoise=").append(whiteNoise)
				.append(", whiteNoiseFindable=").append(whiteNoiseFindable).append(", sameAccount=").append(sameAccount).append(")").toString();
	}

}
