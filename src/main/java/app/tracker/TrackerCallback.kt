/*
 * Listener contract for tracker events. onRequest receives a tag and a request and must return a
 * LogRequest.
 */
package app.tracker

import app.logs.upload.LogRequest
import com.melrario.event_service.feature.core.OnProcessEventListener

interface TrackerCallback : OnProcessEventListener {
    fun onPreExecute()
    fun onPostExecute()
    fun onRequest(
        tag: String,
        requestData: LogRequest
    ): LogRequest
}
