/*
 * Sets up a data-bound screen and ties its view model to the activity lifecycle. The view model is
 * attached in onCreate and detached in onDestroy, and it is registered for events in onStart and
 * unregistered in onStop. ActivityParameters switches the network-change receiver and sticky
 * EventBus registration on. A progress dialog follows an ObservableBoolean through
 * DialogLifecycleObserver, which shares the progressDialog field with onSaveInstanceState.
 */
package com.zalrero.retailexecution.ui.activity.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.progress.ProgressDialogFragment
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel
import com.zalrero.retailexecution.util.NetworkUtil
import com.zalrero.retailexecution.util.extension.localize
import io.reactivex.disposables.CompositeDisposable
import de.greenrobot.event.EventBus

abstract class BaseActivity<ViewModel: BaseViewModel, DataBinding: ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {

    private var progressDialog: ProgressDialogFragment? = null
    private val networkReceiver = CustomReceiver()
    /**
     * Subclasses override this to turn on features; it is read in onCreate/onStart and again in
     * onStop/onDestroy, so the flags must stay the same in between, or unregistration will not
     * match registration.
     */
    open val parameters = ActivityParameters()
    val disposables = CompositeDisposable()

    //binding
    lateinit var binding: DataBinding
    abstract val viewModel: ViewModel
    /**
     * Runs in onCreate before attachView, so the binding exists and holds the view model by the
     * time the view model is attached.
     */
    private fun bindToLayout() {
        DataBindingUtil.setContentView<DataBinding>(this, layoutId).also {
            binding = it
            binding.lifecycleOwner = this
            // binding variable id of the view model
            binding.setVariable(1, viewModel)
        }
    }

    /**
     * Closes the screen directly; the toolbar home button also comes here through
     * onOptionsItemSelected.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToLayout()
        if (parameters.registerForNetworkChanges) {
            // The matching unregisterReceiver in onDestroy runs only under the same flag.
            registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        viewModel.attachView(savedInstanceState, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (parameters.registerForNetworkChanges)
            unregisterReceiver(networkReceiver)
        viewModel.detachView()
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The "progress" dialog is dismissed before the state is saved; if the observable is still
     * true, registerToProperty shows a new dialog on the next start.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val dialog = supportFragmentManager.findFragmentByTag("progress")

        if (dialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        viewModel.registerEvents(this)
        if (parameters.registerForEventBus)
            // With sticky registration, the view model also receives the last posted sticky events
            // as soon as it registers.
            EventBus.getDefault().registerSticky(viewModel)
    }

    override fun onStop() {
        super.onStop()
        viewModel.unRegisterEvents(this)
        if (parameters.registerForEventBus)
            EventBus.getDefault().unregister(viewModel)
    }

    /**
     * Lets Java callers leave out titleKey; a titleKey of 0 shows an empty title.
     */
    @JvmOverloads
    fun registerObservableToDialog(observable: ObservableBoolean, @StringRes bodyKey: Int, @StringRes titleKey: Int = 0) {
        // Nothing keeps a reference to the instance; its init adds it to the lifecycle, and that
        // registration keeps it working.
        DialogLifecycleObserver(lifecycle, observable, bodyKey, titleKey)
    }

    inner class DialogLifecycleObserver(lifecycle: Lifecycle, val observable: ObservableBoolean,
                                        val bodyKey: Int, val titleKey: Int) : LifecycleObserver {

        val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // True creates and shows a new dialog and stores it; false dismisses the current
                // one, and the null return clears the field.
                progressDialog = if (observable.get()) {
                    createAndShowDialog()
                } else {
                    dismissProgressDialog()
                }
            }
        }

        init {
            lifecycle.addObserver(this)
        }

        fun createAndShowDialog(): ProgressDialogFragment = ProgressDialogFragment.newInstance(localize(bodyKey),
                if (titleKey == 0) "" else localize(titleKey)).also {
            it.show(supportFragmentManager, "progress")
        }

        /**
         * Always returns null, so callers can assign the result to clear progressDialog. An
         * IllegalStateException from dismiss is caught and printed.
         */
        fun dismissProgressDialog(): ProgressDialogFragment? {
            if (progressDialog != null) {
                synchronized(progressDialogSyncRoot) {
                    try {
                        progressDialog?.dismiss()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun registerToProperty() {
            observable.addOnPropertyChangedCallback(callback)
            // Changes made while stopped were not observed, so a value that is already true shows
            // the dialog at once.
            if (observable.get()) {
                callback.onPropertyChanged(observable, 0)
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun unregisterToProperty() {
            observable.removeOnPropertyChangedCallback(callback)
            progressDialog = dismissProgressDialog()
        }
    }

    companion object {
        /**
         * A single lock shared by every activity instance, because it lives in the companion.
         */
        val progressDialogSyncRoot = Any()
    }


    inner class CustomReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent contents are ignored; the state is read again from NetworkUtil on each
            // broadcast.
            viewModel.onNetworkChanged(NetworkUtil.isOnline(), NetworkUtil.getConnectionType())
        }
    }

    class ActivityParameters {
        var registerForEventBus = false
        var registerForNetworkChanges = false
    }
}
