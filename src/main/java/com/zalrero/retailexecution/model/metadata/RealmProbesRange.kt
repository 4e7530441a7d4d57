package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Probes range object for metapreferences of type #Probe section.
 *
 */
open class RealmProbesRange : RealmObject() {

  /**
   * The type of probes store that this range applies to.
   */
  @SerializedName("store_type")
  var storeType = ""

  /**
   * Both bounds default to 0 when the server omits them; storeType picks which range applies.
   */
  @SerializedName("min_probes")
  var min = 0

  @SerializedName("max_probes")
  var max = 0
}
