/*
 * Decides what homeActivity shows once the module-loaded flag arrives. A due daily metadata
 * refresh runs first and may be followed by the What's New snackbar. Otherwise the snackbar is
 * shown when its three conditions hold. Failing both, an unsigned GDPR consent waits for the
 * user's projects before asking for the terms, so the terms are never requested in the same pass
 * as a refresh or the snackbar.
 */
package com.zalrero.retailexecution.ui.activity

import com.zalrero.retailexecution.model.auth.RealmUserProjects

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class HomeActivityOnStart1(
    private val homeActivity: HomeActivity,
    private val isWhatsNewMobilePrefEnabled: Boolean
) : Consumer<Boolean> {

    override fun accept(isModuleLoaded: Boolean) {
        if (homeActivity.shouldRefreshDailyMetadata()) {
            homeActivity.refreshMetadata()

            if (isModuleLoaded && homeActivity.shouldShowWhatsNew && isWhatsNewMobilePrefEnabled) {
                homeActivity.startWhatsNewSnackbar()
            }
        } else if (isModuleLoaded && homeActivity.shouldShowWhatsNew && isWhatsNewMobilePrefEnabled) {
            homeActivity.startWhatsNewSnackbar()
        } else if (!homeActivity.preferences.wasGdprSigned) {
            // Ask for the terms and conditions once the user's projects are available
            homeActivity.viewModel.projects
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<RealmUserProjects> {
                        // Checked again because consent may have been signed between subscribing
                        // and the projects arriving.
                        if (!homeActivity.preferences.wasGdprSigned) {
                            homeActivity.showTermsAndConditionsDialog()
                        }
                    },
                    Consumer<Throwable> {
                        it.printStackTrace()
                    }
                )
        }
    }
}
