/*
 * Groups the session identifiers for an event (session and installation ids, timestamp, project,
 * environment and sales rep id), with equality, hashing and toString over all six fields. Every
 * field is a nullable var that defaults to null, so one empty SessionInfo equals any other empty
 * one, and both hash to 0.
 */
package app.events.payload

class SessionInfo(
    var sessionUid: String? = null,
    var installationUid: String? = null,
    var timestamp: Long? = null,
    var projectName: String? = null,
    var environment: String? = null,
    var salesRepId: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionInfo) return false

        // Compares fields with null-safe ==, so two nulls count as equal.
        return sessionUid == other.sessionUid &&
            installationUid == other.installationUid &&
            timestamp == other.timestamp &&
            projectName == other.projectName &&
            environment == other.environment &&
            salesRepId == other.salesRepId
    }

    override fun hashCode(): Int {
        // Uses the same multiply-by-31 scheme as EventSinkMessage; a SessionInfo with only
        // salesRepId 7 set hashes to 7, since the earlier all-null steps leave 0.
        var result = sessionUid?.hashCode() ?: 0
        result = 31 * result + (installationUid?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (salesRepId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Builder(sessionUid=" + sessionUid.toString() +
            ", installationUid=" + installationUid.toString() +
            ", timestamp=" + timestamp.toString() +
            ", projectName=" + projectName.toString() +
            ", environment=" + environment.toString() +
            ", salesRepId=" + salesRepId.toString() + ")"
    }
}
