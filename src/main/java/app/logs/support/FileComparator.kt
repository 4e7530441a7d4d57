/*
 * Wraps a two-file lambda as a Comparator for use with sortedWith.
 */
package app.logs.support

import java.io.File

class FileComparator(private val comparator: (file1: File, file2: File) -> Int) : Comparator<File> {
    override fun compare(file1: File, file2: File): Int = comparator(file1, file2)
}
