package com.zalrero.retailexecution.ui.activity

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.common.login.LoginUtils
import com.zalrero.retailexecution.deeplink.BaseDeepLinkHandler
import com.zalrero.retailexecution.deeplink.DeepLinkAction
import com.zalrero.retailexecution.deeplink.DeepLinkFactory
import com.zalrero.retailexecution.deeplink.EmptyDeepLinkHandler
import com.zalrero.retailexecution.deeplink.EnvironmentDeepLinkHandler
import com.zalrero.retailexecution.deeplink.SessionDeepLinkHandler
import com.zalrero.retailexecution.launchdarkly.FeatureFlag
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.RealmDataMigrationHandler
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobExecutor
import com.zalrero.retailexecution.service.ServiceJobs
import com.zalrero.retailexecution.ui.activity.login.FlutterLoginActivity
import com.zalrero.retailexecution.ui.interfaces.RealmOwner
import com.zalrero.retailexecution.ui.interfaces.RxSubscriptionOwner
import com.zalrero.retailexecution.ui.interfaces.addTo
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.Preferences
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.kotlin.where

class SplashActivity : AppCompatActivity(), RxSubscriptionOwner, RealmOwner {

  override val subscriptionContainer = RxSubscriptionOwner.LifecycleRxSubscriptionContainer(lifecycle)
  override val realmContainer = RealmOwner.LifecycleRealmContainer(lifecycle)

  companion object {
    val TAG: String = SplashActivity::class.java.simpleName
  }

  private var forceLogout = false
  val preferences = Preferences(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    setTheme(R.style.AppTheme)
    super.onCreate(savedInstanceState)
    initRealm()
    setContentView(R.layout.activity_splash)
    // Single.just(0) only serves to run the upgrade check on the io scheduler and then switch to
    // the main thread; routing in the subscribe block runs after doOnSuccess, so forceLogout is
    // already decided when parseDeepLink reads it.
    val disposable = Single.just(0)
        .observeOn(Schedulers.io())
        .doOnSuccess {
          GeneralUtils.setAnalyticsUser()
          val old_version = preferences.currentVersion
          preferences.currentVersion = "1.47.1.1"
          if (old_version != "1.47.1.1") {
            LogsFunctionsK.logEventApplicationUpgraded(old_version, "1.47.1.1")
            MixpanelFunctions.trackAppUpgraded(old_version)
            forceLogout = LoginUtils.forceLogout(old_version, "1.47.1.1")
          }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // When the activity is not the task root but was started as the launcher's MAIN entry, a
          // task already exists, so finishing here returns the user to it instead of starting the
          // routing again.
          if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            if (intent.action != null && (intent.action == Intent.ACTION_MAIN)) {
              finish()
              return@subscribe
            }
          }
          parseDeepLink(intent)
        }) { it.printStackTrace() }
    disposable.addTo(this)
  }

  override fun onStart() {
    super.onStart()
    // ServiceJobs is started on the io scheduler on every onStart, not only on first creation.
    val disposable = Single.just(0)
        .observeOn(Schedulers.io())
        .subscribe({
          ServiceJobs.start(TXApp.appContext, "$TAG.onStart()")
        }, { it.printStackTrace() })
    disposable.addTo(this)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // A deep link that arrives while the activity is alive is routed the same way as the launch
    // intent.
    parseDeepLink(intent)
  }


  private fun parseDeepLink(deepLinkIntent: Intent?) {
    val realm = metadataRealm
    // The user counts as logged in when at least one RealmMetadata record exists; with an empty
    // result, logout clears any leftover session state before routing.
    val realmMetadata = realm.where<RealmMetadata>().findAll()
    val loggedIn = realmMetadata.isNotEmpty()

    if (!loggedIn) {
      GeneralUtils.logout()
    }

    val deepLinkHandler = DeepLinkFactory.getDeepLinkHandler(deepLinkIntent)
    val deepLinkStr = deepLinkIntent?.data?.toString()

    // The when has no else branch, so any handler type other than these three opens no screen.
    when (deepLinkHandler) {
      is SessionDeepLinkHandler -> {
        LogsFunctionsK.logEventDeeplinkHandled(deepLinkStr, deepLinkHandler.action)
        // The session link is saved before routing, whether or not the user is logged in.
        deepLinkHandler.save()
        if (loggedIn) {
          goToMainScreen(deepLinkHandler)
        } else {
          goToLoginScreen(deepLinkHandler)
        }
      }

      is EnvironmentDeepLinkHandler -> {
        LogsFunctionsK.logEventDeeplinkHandled(deepLinkStr, deepLinkHandler.action)
        if (loggedIn) {
          goToMainScreen(deepLinkHandler)
        } else {
          // The environment from the link is applied only when logged out; a logged-in user keeps
          // the current environment and the handler is just forwarded.
          preferences.environment = deepLinkHandler.environment
          goToLoginScreen(deepLinkHandler)
        }
      }

      is EmptyDeepLinkHandler -> {
        if (loggedIn) {
          goToMainScreen(deepLinkHandler)
        } else {
          goToLoginScreen(deepLinkHandler)
        }
      }
    }
  }

  // Opens the activity T, forwarding the deep link, or logs out first when a forced logout is pending
  private inline fun <reified T : Any> goToNextScreen(deepLinkHandler: BaseDeepLinkHandler) {
    val i = Intent(this, T::class.java)
    if (deepLinkHandler.action !== DeepLinkAction.EMPTY) {
      i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      i.putExtras(deepLinkHandler.toBundle())
    }
    RealmDataMigrationHandler(this).migrateData()
    when (forceLogout) {
      true -> {
        forceLogout = false
        LogsFunctionsK.logEventLogout(true)
        GeneralUtils.logout()
        preferences.currentVersion = "1.47.1.1"
        goToLoginScreen(deepLinkHandler)
      }
      else -> {
        startActivity(i)
        finish()
      }
    }
  }

  private fun goToLoginScreen(handler: BaseDeepLinkHandler) {
    FeatureFlag.handleEnvironmentChanges()
    // The feature flag picks between the direct login activity and the older animated path that
    // opens LoginSSOActivity.
    if (preferences.newLoginScreenFeatureFlag) {
      val i = Intent(this, FlutterLoginActivity::class.java)
      // A link with a non-EMPTY action clears the task and carries its bundle; an EMPTY action
      // starts the screen with default flags and no extras.
      if (handler.action !== DeepLinkAction.EMPTY) {
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        i.putExtras(handler.toBundle())
      }
      RealmDataMigrationHandler(this).migrateData()
      when (forceLogout) {
        true -> {
          // The flag is cleared before the recursive goToLoginScreen call; without this, the call
          // would take the same branch again and never start the login screen.
          forceLogout = false
          LogsFunctionsK.logEventLogout(true)
          GeneralUtils.logout()
          preferences.currentVersion = "1.47.1.1"
          goToLoginScreen(handler)
        }
        else -> {
          startActivity(i)
          finish()
        }
      }
    } else {
      // Here the next screen opens only after the splash animation ends.
      playAnimationAndGoToLoginPage(handler)
    }
  }

  private fun playAnimationAndGoToLoginPage(handler: BaseDeepLinkHandler) {
    // The listener is attached before playAnimation is called, so the end event is observed.
    findViewById<LottieAnimationView>(R.id.law_native_splash_animation_view).addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(p0: Animator?) {
      }

      override fun onAnimationEnd(p0: Animator?) {
        // The listener removes itself so that a second end event cannot open the login screen
        // twice.
        findViewById<LottieAnimationView>(R.id.law_native_splash_animation_view).removeAnimatorListener(this)
        val i = Intent(this@SplashActivity, LoginSSOActivity::class.java)
        if (handler.action !== DeepLinkAction.EMPTY) {
          i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          i.putExtras(handler.toBundle())
        }
        RealmDataMigrationHandler(this@SplashActivity).migrateData()
        when (forceLogout) {
          true -> {
            forceLogout = false
            LogsFunctionsK.logEventLogout(true)
            GeneralUtils.logout()
            preferences.currentVersion = "1.47.1.1"
            // This call re-reads the feature flag, so after a forced logout it may take the other
            // login screen.
            goToLoginScreen(handler)
          }
          else -> {
            startActivity(i)
            finish()
          }
        }
      }

      override fun onAnimationCancel(p0: Animator?) {
      }

      override fun onAnimationStart(p0: Animator?) {
      }
    })
    findViewById<LottieAnimationView>(R.id.law_native_splash_animation_view).playAnimation()
  }

  private fun goToMainScreen(handler: BaseDeepLinkHandler) {
    // Upload queue jobs are revived only on the path to the home screen, where the user is logged
    // in.
    UploadQueueJobExecutor.getUploadQueueJobExecutor().reviveAllJobs()

    val i = Intent(this, HomeActivity::class.java)
    if (handler.action !== DeepLinkAction.EMPTY) {
      i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      i.putExtras(handler.toBundle())
    }
    RealmDataMigrationHandler(this).migrateData()
    // A pending forced logout sends the user to login instead of HomeActivity, even though the
    // metadata showed them as logged in.
    when (forceLogout) {
      true -> {
        forceLogout = false
        LogsFunctionsK.logEventLogout(true)
        GeneralUtils.logout()
        preferences.currentVersion = "1.47.1.1"
        goToLoginScreen(handler)
      }
      else -> {
        startActivity(i)
        finish()
      }
    }
  }

}
