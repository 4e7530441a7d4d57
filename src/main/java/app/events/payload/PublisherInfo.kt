/*
 * Identifies the publisher of events by name and version, with value-based equality and hashing
 * over both fields; the name defaults to mobile_android and can never be null.
 */
package app.events.payload

class PublisherInfo(
    var publisherName: String = "mobile_android",
    var publisherVersion: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublisherInfo) return false

        return publisherName == other.publisherName &&
            publisherVersion == other.publisherVersion
    }

    override fun hashCode(): Int {
        // publisherName is non-null, so it hashes directly; only the version needs the null-to-0
        // fallback.
        var result = publisherName.hashCode()
        result = 31 * result + (publisherVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Builder(publisherName=" + publisherName.toString() +
            ", publisherVersion=" + publisherVersion.toString() + ")"
    }
}
