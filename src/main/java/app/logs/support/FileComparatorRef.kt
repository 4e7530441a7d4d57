/*
 * Function object that orders two files by delegating to FileStore.compareFiles.
 */
package app.logs.support

import java.io.File

class FileComparatorRef(private val receiver: FileStore) : (File, File) -> Int {
    override fun invoke(p1: File, p2: File): Int = receiver.compareFiles(p1, p2)
}
