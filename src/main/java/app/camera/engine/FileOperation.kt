/*
 * Kinds of file event: created before writing, saved after writing.
 */
package app.camera.engine

enum class FileOperation {
    FILE_CREATED, FILE_SAVED
}
