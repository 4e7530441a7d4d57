/*
 * Wraps the JSON data array of image clusters, starting with an empty list.
 */
package com.zalrero.retailexecution.model.imagereference

import com.google.gson.annotations.SerializedName
import io.realm.RealmList

class MetaImagesReferencesData {
    @SerializedName("data")
    var data: RealmList<MetaImageReferenceClusterData> = RealmList()
}
