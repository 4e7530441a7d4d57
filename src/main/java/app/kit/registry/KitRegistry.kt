package app.kit.registry

import java.lang.ref.WeakReference
import java.util.LinkedHashMap

/**
 * Simple in-memory registry for `EventKit` instances.
 * Holds a plain `WeakReference` per ID.
 */
object KitRegistry {
    private var kits = LinkedHashMap<String, WeakReference<EventKit>>()

    /** Registers or replaces a kit for the provided identifier. */
    fun register(id: String, kit: EventKit) {
        // Only a weak reference is kept, so a kit with no other strong reference can disappear.
        kits[id] = WeakReference(kit)
    }

    /** Resolves a kit by id; null if unknown or already collected. */
    fun find(id: String): EventKit? {
        return kits[id]?.let { it.get() }
    }

    /**
     * Entries whose kits were collected still count.
     */
    fun isEmpty(): Boolean {
        return kits.isEmpty()
    }
}
