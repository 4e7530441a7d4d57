/*
 * Reads and writes files under a base directory. Every path is the base directory's absolute path,
 * a slash, the relative directory and, where needed, a file name. Writing first creates any
 * missing directories, then overwrites or appends text. Listing returns either subdirectories or
 * regular files, and file lists are sorted by a caller-supplied comparison such as compareFiles.
 */
package app.logs.support

import android.content.SharedPreferences
import timber.log.Timber
import java.io.File

class FileStore (
        sharedPref: SharedPreferences,
        private val baseDir: File
) {

    fun writeFile(relativeDirPath: String, fileName: String, fileContent: String, append: Boolean) {
        "${getBasePath()}/$relativeDirPath".also { path ->

            File(path).also { fileDir ->
                if (!fileDir.exists()) {
                    // mkdirs also creates every missing parent, so a nested relativeDirPath such
                    // as a/b works in one call.
                    fileDir.mkdirs()
                    Timber.d("directories in the path: $path has been created.")
                } else {
                    Timber.d("directories in the path: $path were already exists.")
                }
            }
        }

        "${getBasePath()}/$relativeDirPath".also { fullPath ->

            File("$fullPath/$fileName").also { file ->
                if (!append) {
                    file.writeText(fileContent)
                } else {
                    file.appendText(fileContent)
                }
            }

            Timber.d("Writing to file: $fullPath")
        }
    }

    /**
     * Returns an empty list when the directory is missing or listFiles yields null.
     */
    fun listDirectories(relativeDirPath: String) : List<File> {
        File("${getBasePath()}/$relativeDirPath").also { dir ->
            return (if (dir.exists()) dir.listFiles() else arrayOf())?.filter { it.isDirectory } ?: listOf()
        }
    }

    fun listSortedFiles(
        relativeDirPath: String,
        comparator: (file1: File, file2: File) -> Int
    ) : List<File> {
        return File("${getBasePath()}/$relativeDirPath").let { dir ->
            when {
                dir.exists() -> dir.listFiles()?.filter { it.isFile } ?: listOf()
                else -> listOf()
            }
        }.sortedWith(FileComparator(comparator))
    }

    fun deleteFile(relativeDirPath: String, fileName: String) {
        "${getBasePath()}/$relativeDirPath".also { fullPath ->
            File("$fullPath/$fileName").delete()
            Timber.d("file $fullPath/$fileName has been deleted.")
        }
    }

    fun getBasePath(): String = baseDir.absolutePath

    /**
     * Sorting with this puts the oldest file first: a file modified at 1000 ms against one at 2000
     * ms gives -1.
     */
    fun compareFiles(file1: File, file2: File) = when {
        file1.lastModified() > file2.lastModified() -> 1
        file1.lastModified() < file2.lastModified() -> -1
        else -> 0
    }
}
