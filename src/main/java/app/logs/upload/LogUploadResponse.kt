/*
 * Empty type that stands for a log upload response.
 */
package app.logs.upload

class LogUploadResponse
