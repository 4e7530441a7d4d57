/*
 * Copies remote feature flag values into Preferences so the rest of the app reads flags locally.
 * init builds a user from stored ids and starts the client once, with a production key plus a
 * secondary integration key; later calls only identify the user again and refresh values.
 * handleEnvironmentChanges copies the current values and moves the single all-flags listener onto
 * the client for the stored environment. That listener then routes the keys of changed flags
 * through saveChangesToAppPreferences, and close detaches it and closes the client.
 */
package com.zalrero.retailexecution.launchdarkly

import android.util.Log
import com.google.gson.Gson
import com.launchdarkly.android.LDAllFlagsListener
import com.launchdarkly.android.LDClient
import com.launchdarkly.android.LDConfig
import com.launchdarkly.sdk.LDUser
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.util.Environment
import com.zalrero.retailexecution.util.Preferences

import app.ar.camera.CoachingConfig

object FeatureFlag {

    /**
     * Set only at the end of the first init; it decides whether init configures the client or just
     * identifies the user again.
     */
    private var isInitialized = false

    //KEY For the feature flag
    const val MOBILE_KEY_INT = "YOUR_LAUNCHDARKLY_INT_MOBILE_KEY"
    const val MOBILE_KEY_PROD = "YOUR_LAUNCHDARKLY_PROD_MOBILE_KEY"

    /**
     * Stays null until the first init creates it, so handleEnvironmentChanges must run after that
     * point.
     */
    private var allFlagsListener: LDAllFlagsListener? = null

    //Custom keys for the user
    const val CUSTOM_LAUNCH_DARKLY_USER_KEY = "userId"
    const val CUSTOM_LAUNCH_DARKLY_PROJECT_NAME_KEY = "projectName"

    const val CUSTOM_LAUNCH_DARKLY_PLATFORM_KEY = "platform"
    const val CUSTOM_LAUNCH_DARKLY_PLATFORM_VALUE = "android"

    const val KEY_PUZZLE_MODE = "puzzle-mode"

    const val KEY_FLUTTER_NEW_LOGIN = "flutter-login"

    const val KEY_IMAGE_AR_DATA_COLLECTION = "ar-data-collection"

    const val LAUNCH_DARKLY_LOG_TAG = "LAUNCH_DARKLY"

    /**
     * Each flag is read with its stored preference as the default, so a flag the client cannot
     * serve keeps its last saved value.
     */
    private fun getFlagValuesByEnvironment() {

        val preferences = Preferences()
        preferences.puzzleModeFeatureFlag = getLDClientByEnvironment().boolVariation(
            KEY_PUZZLE_MODE, preferences.puzzleModeFeatureFlag
        )

        preferences.newLoginScreenFeatureFlag = getLDClientByEnvironment().boolVariation(
            KEY_FLUTTER_NEW_LOGIN, preferences.newLoginScreenFeatureFlag
        )

        // The JSON variation is serialized back to text and parsed by Gson into CoachingConfig
        // before it is stored.
        val settings = getLDClientByEnvironment().jsonValueVariation(KEY_IMAGE_AR_DATA_COLLECTION, null)

        val coachingConfig = Gson().fromJson(settings.toJsonString(), CoachingConfig::class.java)

        preferences.arDataCollectionSettings = coachingConfig
    }

    /**
     * The PROD environment uses the primary client, which init sets up with MOBILE_KEY_PROD. Every
     * other environment uses the client registered under the secondary integration key.
     */
    private fun getLDClientByEnvironment(): LDClient {
        return if (Preferences().environment == Environment.PROD) {
            LDClient.get()
        } else {
            LDClient.getForMobileKey(MOBILE_KEY_INT)
        }
    }

    /**
     * Only the three known keys are handled; any other changed key is ignored. Each branch rereads
     * the value from the client for the current environment.
     */
    internal fun saveChangesToAppPreferences(keysOfChangedFlags: List<String>) {
        keysOfChangedFlags.forEach {
            when (it) {
                KEY_PUZZLE_MODE -> {
                    // The stored value is passed as the default, so a failed lookup leaves the
                    // preference unchanged.
                    Preferences().puzzleModeFeatureFlag = getLDClientByEnvironment().boolVariation(
                        it, Preferences().puzzleModeFeatureFlag
                    )
                    Log.d(
                        LAUNCH_DARKLY_LOG_TAG, "Puzzle mode value changed to: "
                                + Preferences().puzzleModeFeatureFlag
                    )
                }
                KEY_FLUTTER_NEW_LOGIN -> {
                    val preferences = Preferences()
                    preferences.newLoginScreenFeatureFlag = getLDClientByEnvironment().boolVariation(
                        it, Preferences().newLoginScreenFeatureFlag
                    )
                    Log.d(
                        LAUNCH_DARKLY_LOG_TAG, "New Login screen value changed to: "
                                + preferences.newLoginScreenFeatureFlag
                    )
                }

                // Parsed the same way as in getFlagValuesByEnvironment, so both paths store the
                // same CoachingConfig shape.
                KEY_IMAGE_AR_DATA_COLLECTION -> {
                    val settings = getLDClientByEnvironment().jsonValueVariation(KEY_IMAGE_AR_DATA_COLLECTION, null)

                    val coachingConfig = Gson().fromJson(settings.toJsonString(), CoachingConfig::class.java)

                    Preferences().arDataCollectionSettings = coachingConfig

                    Log.d(
                        LAUNCH_DARKLY_LOG_TAG, "AR data collection settings value changed to: "
                                + Preferences().arDataCollectionSettings
                    )
                }
            }
        }
    }

    /**
     * We only need or want to care for one listener at the time
     */
    fun handleEnvironmentChanges() {

        getFlagValuesByEnvironment()

        // The listener is removed from both clients before it is added back, so after an
        // environment switch it is attached to exactly one client.
        LDClient.get()?.unregisterAllFlagsListener(allFlagsListener)
        LDClient.getForMobileKey(MOBILE_KEY_INT)?.unregisterAllFlagsListener(allFlagsListener)

        // Registers the same listener on the client that getLDClientByEnvironment would pick for
        // the stored environment.
        if (Preferences().environment == Environment.PROD) {
            LDClient.get()?.registerAllFlagsListener(allFlagsListener)
        } else {
            LDClient.getForMobileKey(MOBILE_KEY_INT)?.registerAllFlagsListener(
                FeatureFlag.allFlagsListener
            )
        }

    }

    fun init() {
        RealmFactory.getMetadataInstance().use { realm ->
            //Set the user profile depending on the user id
            val userManagementUserId = Preferences().userManagementUserId ?: "Anonymous_Android"

            val user = RealmUserDao.getUser(realm)

            val builder = LDUser.Builder(userManagementUserId).apply {
                privateCustom(
                    CUSTOM_LAUNCH_DARKLY_USER_KEY, user?.id ?: userManagementUserId
                )
                privateCustom(
                    CUSTOM_LAUNCH_DARKLY_PROJECT_NAME_KEY, Preferences().projectName
                )
                privateCustom(
                    CUSTOM_LAUNCH_DARKLY_PLATFORM_KEY,
                    CUSTOM_LAUNCH_DARKLY_PLATFORM_VALUE
                )
            }

            val user2 = builder.build()

            // On later calls the primary client switches to the new user before values are copied
            // again. The listener stays where handleEnvironmentChanges last put it.
            if (isInitialized) {
                LDClient.get()?.identify(user2)
                getFlagValuesByEnvironment()

            } else {
                val configuration = LDConfig.Builder().apply {
                    setMobileKey(MOBILE_KEY_PROD)
                    // The integration key is registered under its own value as the name, which is
                    // what getForMobileKey(MOBILE_KEY_INT) looks up.
                    setSecondaryMobileKeys(mapOf(MOBILE_KEY_INT to MOBILE_KEY_INT))
                }.build()

                LDClient.init(TXApp.appContext, configuration, user2)

                // Created after the client starts, and then attached by handleEnvironmentChanges
                // on the next line.
                allFlagsListener = LDAllFlagsListener {
                    saveChangesToAppPreferences(it)
                }

                handleEnvironmentChanges()

                isInitialized = true
            }
        }
    }

    /**
     * Detaches the listener from the client for the current environment, then closes the primary
     * client. Nothing happens before the first init.
     */
    fun close() {
        if (isInitialized) {
            //Here we will remove the observer
            if (Preferences().environment == Environment.PROD) {
                LDClient.get()?.unregisterAllFlagsListener(allFlagsListener)
            } else {
                LDClient.getForMobileKey(FeatureFlag.MOBILE_KEY_INT)?.unregisterAllFlagsListener(allFlagsListener)
            }

            //The close call is done on Prod key always.
            LDClient.get()?.close()
        }
    }
}
