/*
 * Tags Crashlytics reports with this installation's id and, when a metadata user can be read, with
 * that user's primary key. init reads the user from the metadata Realm and passes it to setUser;
 * any failure calls setUser(null), so the installation id is set either way.
 */
package com.zalrero.retailexecution.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.model.metadata.RealmUser
import com.zalrero.retailexecution.util.Preferences

object CrashlyticsHandler {

    fun init() {
        // use closes the Realm after the block, even when the read throws and is caught.
        RealmFactory.getMetadataInstance().use {
            try {
                val user = RealmUserDao.getUser(it)
                setUser(user)
            } catch (e: Throwable) {
                setUser(null)
            }
        }
    }

    fun setUser(user: RealmUser?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val uuid = Preferences().installationUid
        crashlytics.setUserId(uuid)
        if (user != null) {
            crashlytics.setCustomKey("user_pk", user.id.toInt())
        }
    }

}
