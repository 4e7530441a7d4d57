/*
 * Holds per-task capture settings as a Realm object mapped from JSON. Several settings are stored
 * in raw form and read through computed properties: puzzleMode and factoryState parse strings and
 * fall back to a default, and provideStoreArea turns an int into a Boolean. The computed
 * properties have no backing field, so Realm keeps only the raw fields.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.PuzzleModeStatus
import com.zalrero.retailexecution.model.RealmInt
import io.realm.RealmList
import io.realm.RealmObject

open class RealmTaskPreferences: RealmObject() {

    @SerializedName(value = "image_picker_enabled")
    var enableImagePicker: Boolean = false

    @SerializedName(value = "puzzle_mode")
    var puzzleModeString: String? = null

    @SerializedName(value = "cropping_enabled")
    var croppingEnabled: Boolean = false

    @SerializedName(value = "camera_flash_required")
    var allowFlash: Boolean = false

    @SerializedName(value = "compression_level")
    var compressionLevel: Float = 0F

    @SerializedName(value = "is_live")
    var isLive: Boolean = false

    @SerializedName(value = "is_predefined")
    var isPredefined: Boolean = false

    @SerializedName(value = "resolution_in_mega_pixel")
    var imageResolution: Int? = null

    @SerializedName(value = "factory_state")
    var factoryStateString: String? = null

    /**
     * Private, so callers go through provideStoreArea. Any stored value other than 1, such as 2
     * from JSON, reads as false, and the setter writes back only 0 or 1.
     */
    @SerializedName(value = "provide_store_area")
    private var internalProvideStoreArea: Int = 0

    @SerializedName(value = "store_area_ids")
    lateinit var storeAreaIds: RealmList<RealmInt>

    @SerializedName(value = "is_mandatory")
    var isMandatory: Boolean = false

    @SerializedName(value = "number_of_probes_range")
    lateinit var probesRangeByStoreType: RealmList<RealmProbesRange>

    /**
     * A null puzzleModeString yields PuzzleModeStatus.OFF without calling getValue.
     */
    val puzzleMode: PuzzleModeStatus
        get() = puzzleModeString?.let { PuzzleModeStatus.getValue(it) } ?: PuzzleModeStatus.OFF

    /**
     * A null string reads as FactoryState.REGULAR, and a write stores state.state in
     * factoryStateString, which is the field Realm persists.
     */
    var factoryState: FactoryState
        get() = factoryStateString?.let { FactoryState.getState(it) } ?: FactoryState.REGULAR
        set(state) { factoryStateString = state.state }

    // Stored as an int flag, 1 meaning true
    var provideStoreArea: Boolean
        get() = internalProvideStoreArea == 1
        set(value) { internalProvideStoreArea = if (value) 1 else 0}

    init {
        this.storeAreaIds = RealmList()
        probesRangeByStoreType = RealmList()
    }
}
