package app.events.logger.model

/**
 * Instances cannot serve as HashMap keys or HashSet elements.
 */
class UnsupportedHashStub {
    // Hashing this type always fails.
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
