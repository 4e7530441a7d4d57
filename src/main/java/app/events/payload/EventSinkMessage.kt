/*
 * Holds one event sink message as a plain class with hand-written value semantics: equals,
 * hashCode and toString each cover all ten constructor fields in the same order, so two messages
 * with equal fields compare equal and hash alike. The @field: target puts each SerializedName on
 * the backing field, where Gson reads it. Because every field is a mutable var, changing one after
 * the message is stored in a hash-based set or map changes its hash and can make it unfindable
 * there.
 */
package app.events.payload

import com.google.gson.annotations.SerializedName

/**
 * Message serialized for the event sink.
 * Its fields combine those of [SessionInfo] and [PublisherInfo] with the event's name and sequence.
 */

class EventSinkMessage(
    @field:SerializedName("sequence") var sequence: Int? = null,

    @field:SerializedName("environment") var environment: String? = null,

    @field:SerializedName("sales_rep_id") var salesRepId: Int? = null,

    @field:SerializedName("publisher_version") var publisherVersion: String? = null,

    @field:SerializedName("publisher_name") var publisherName: String? = null,

    @field:SerializedName("installation_uid") var installationUid: String? = null,

    @field:SerializedName("event_name") var eventName: String? = null,

    @field:SerializedName("session_uid") var sessionUid: String? = null,

    @field:SerializedName("project_name") var projectName: String? = null,

    @field:SerializedName("timestamp") var timestamp: Long? = null
) {
    /**
     * Identical references return true at once; any object that is not an EventSinkMessage,
     * including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventSinkMessage) return false

        // Uses == on nullable fields, so two nulls match and a null never equals a set value.
        return sequence == other.sequence &&
            environment == other.environment &&
            salesRepId == other.salesRepId &&
            publisherVersion == other.publisherVersion &&
            publisherName == other.publisherName &&
            installationUid == other.installationUid &&
            eventName == other.eventName &&
            sessionUid == other.sessionUid &&
            projectName == other.projectName &&
            timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and each step multiplies the running result by 31 before adding
        // the next field, wrapping on Int overflow; a message with every field null hashes to 0.
        var result = sequence?.hashCode() ?: 0
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (salesRepId?.hashCode() ?: 0)
        result = 31 * result + (publisherVersion?.hashCode() ?: 0)
        result = 31 * result + (publisherName?.hashCode() ?: 0)
        result = 31 * result + (installationUid?.hashCode() ?: 0)
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + (sessionUid?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    /**
     * A null field prints as the text null, because toString on a nullable receiver returns "null"
     * instead of throwing.
     */
    override fun toString(): String {
        return "EventSinkMessage(sequence=" + sequence.toString() +
            ", environment=" + environment.toString() +
            ", salesRepId=" + salesRepId.toString() +
            ", publisherVersion=" + publisherVersion.toString() +
            ", publisherName=" + publisherName.toString() +
            ", installationUid=" + installationUid.toString() +
            ", eventName=" + eventName.toString() +
            ", sessionUid=" + sessionUid.toString() +
            ", projectName=" + projectName.toString() +
            ", timestamp=" + timestamp.toString() +
            ")"
    }
}
