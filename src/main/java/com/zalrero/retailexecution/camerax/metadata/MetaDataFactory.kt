/*
 * Contract for producing an upload's metadata JSON and the multipart prefix bytes for a given
 * file.
 */
package com.zalrero.retailexecution.camerax.metadata

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.FileNameBuilder

interface MetaDataFactory {
    fun createMetaData(fileNameBuilder: FileNameBuilder, fileForUploadName:String): Pair<String, ByteArray>
}
