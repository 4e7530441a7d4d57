/*
 * Lazily supplies the application's shared Gson from the app component.
 */
package app.logs.support

import com.google.gson.Gson
import com.melrario.event_service.application.App

object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return App.appComponent.gson()
    }
}
