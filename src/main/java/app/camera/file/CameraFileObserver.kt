/*
 * Scans the image folder for capture files, groups each capture's files by the number at the start
 * of their names, and sends the captures that still need work through a conflated channel. A
 * capture needs work when it has only its raw file, or when its raw file was marked SDK_ERROR in
 * the status tracker. The uploadedRawFiles set ties the steps together: enqueueImages adds raw
 * files to it so later scans skip them, and updateFileStatus removes a raw file on SDK_ERROR so
 * the next scan picks it up again. saveCaptureTime narrows what refreshFiles scans for.
 */
package app.camera.file

import app.camera.mapping.FileStatusTracker
import app.camera.mapping.FileStatusTracker.Status
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import java.io.File

class CameraFileObserver(val imagesPath: String) : CameraFileListener {

    val statusTracker = FileStatusTracker()
    private val uploadedRawFiles = HashSet<String>()
    private var latestUid: String? = null
    private var latestTimestamp: String? = null
    /**
     * Conflated: a new list replaces any list the consumer has not yet received, and send does not
     * suspend.
     */
    val imageFiles = Channel<List<ImageVariants>>(capacity = Channel.CONFLATED)


    /**
     * If either value is null or empty, the whole folder is scanned rather than just the files of
     * one capture.
     */
    fun requestUploadPrevious(latestUid: String?, latestTimestamp: String?) {
        if (latestUid.isNullOrEmpty() || latestTimestamp.isNullOrEmpty()){
            uploadPreviousImages(null, null) // load all files
        } else {
            uploadPreviousImages(latestUid, latestTimestamp)// load from timestamp
        }
    }

    /** Remembers the latest capture, so a refresh looks only for its files. */
    fun saveCaptureTime(imageUid: String, time: String) {
        latestUid = imageUid
        latestTimestamp = time
    }

    /**
     * Uses the values from the last saveCaptureTime call, or scans everything if none were saved.
     */
    override fun refreshFiles() = requestUploadPrevious(latestUid, latestTimestamp)

    /**
     * All files will be deleted and new folder structure will be formed.
     * */
    fun resetImagesDirectory(){
        val path = imagesPath

        val directory = File(path)
        if (directory.isDirectory() && directory.listFiles() != null && directory.listFiles().isNotEmpty()) {
            // Names of the last five files, keyed by position; not used further.
            val fileNamesForLastFiveFiles = directory.listFiles().takeLast(5).withIndex().associate { (index, file) ->
                val key = "file_$index"
                val filename = file.name
                key to filename
            }
        }
        // Removes the folder and everything in it, then recreates it empty at the same path.
        directory.deleteRecursively()
        createDirectories(absoluteFullDirPath = path)
    }
    /**
     * Creates the directory at the given path if it does not exist yet.
     **/
    private fun createDirectories(absoluteFullDirPath: String) {
        val directory = File(absoluteFullDirPath)

        if (!directory.exists()){
            directory.mkdirs()
            timber.log.Timber.d(" : $absoluteFullDirPath has been created.")
        } else{
            timber.log.Timber.d("directories in the path: $absoluteFullDirPath were already exists.")
        }

    }


    fun updateFileStatus(rawFile: String, imageProcessStatus: FileStatusTracker.Status){
        // get state and do upload
        timber.log.Timber.d("updateFileStatus() - update ${rawFile} with status ${imageProcessStatus.name}")
        statusTracker.updateStatus(rawFile, imageProcessStatus)

        // Dropping the raw file from the enqueued set lets uploadPreviousImages pick this capture
        // up again, since its SDK_ERROR status also passes the filter there.
        if (imageProcessStatus== Status.SDK_ERROR){
            uploadedRawFiles.remove(rawFile )
        }
    }

    fun countCompletedFiles(): Int {
        // Counts the tracked files with status CLICK, SAVED or SDK_ERROR.
        val countRaw = statusTracker.fileStatuses.values.count {
            it == Status.CLICK || it ==Status.SAVED || it ==Status.SDK_ERROR
        }
        return countRaw
    }


    /**
     * Marks the images' raw files as uploaded and sends the list to the upload channel.
     * */
    suspend fun enqueueImages(list: List<ImageVariants>) {
        // Marked before sending, so a scan that runs later will not enqueue the same raw files
        // again.
        list.forEach {
            uploadedRawFiles.add(it.rawFile)
        }
        imageFiles.send(list)
    }

    /**
     * Might take long time to compute matching files with available image uids
     * */
    fun uploadPreviousImages(imageUid: String?, time: String?) {

        timber.log.Timber.d("uploadPreviousImages() - start with imageUid: ${imageUid}, time = $time")
        var files = File(imagesPath).listFiles().toList()

        files= files.filter { !it.name.contains("tmp") }
        files = files.filter { file ->
            val hasUnderscores = file.name.split("_").size == 4  // This excludes both RAW_probe files
            file.name.startsWith("RAW_probe_") || hasUnderscores
        }

        if (imageUid != null && time != null){
            // This is a substring match, so a file is kept if its name contains either the uid or
            // the time.
            files = files.filter { file -> file.name.contains(imageUid) || file.name.contains(time) }
        }

        // The group key is the capture number: "RAW_probe_1700.jpg" gives 1700 and
        // "1700_x_y_CROPPED.jpg" gives 1700, so both land in one group. A name whose key part is
        // not numeric throws NumberFormatException.
        val groupedFiles = files.groupBy { file ->
            val fileName = file.name
            if (fileName.contains("RAW_probe_")) {
                val cleanName = fileName.removePrefix("RAW_probe_").removeSuffix(".jpg")
                cleanName.toLong()
            } else {
                fileName.split("_")[0].toLong()
            }
        }

        val errList = ArrayList<String>()
        // These keys are compared to ImageVariants.rawFile paths below.
        statusTracker.fileStatuses.keys.forEach { it ->
            if ((statusTracker.fileStatuses[it]==Status.SDK_ERROR ))
            {
                errList.add(it)
            }
        }
        var previousImages = groupedFiles.map { entry ->
            ImageVariants.factory.fromFiles(entry.key, entry.value)
        }
        previousImages = previousImages.filter { it.isRawOnly() || errList.contains(it.rawFile) }
        previousImages = previousImages.filter { !uploadedRawFiles.contains(it.rawFile ) }


        timber.log.Timber.d("uploadPreviousImages() - previous images list size: ${previousImages.size }")

        if (previousImages.isNotEmpty()){
            timber.log.Timber.d("uploadPreviousImages() - posting value for previous images.")
            // Blocks the calling thread until the send completes, which is immediate on a
            // conflated channel.
            runBlocking {
                enqueueImages(previousImages)
            }
        }
    }

}
