/*
 * Provides a shared base for data-bound dialogs whose input arrives as a navigation object in the
 * fragment arguments. DialogFragmentFactory.newInstance writes that object into a Bundle.
 * onCreateDialog reads it back with the subclass's type token, initializes and binds the view
 * model, and lets the subclass wire its views in adjustViews. The view model opens two Realm
 * instances in initialize and can close the dialog by emitting on onDismiss. onDestroyView
 * disposes that subscription and closes the Realms.
 */
package com.zalrero.retailexecution.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.ui.navigationObject.BaseNavigationObject

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.realm.Realm

import java.lang.reflect.Type

abstract class DialogFragmentBase<TNavigationObject: BaseNavigationObject, TViewModel: DialogFragmentBase.DialogViewModelBase<in TNavigationObject>, TBinding: ViewDataBinding>(private val layoutId: Int): DialogFragment() {

    lateinit var navigationObject: TNavigationObject
    private lateinit var dismissSubscription: Disposable
    var dialogResultHandler: ((TNavigationObject) -> Unit)? = null
    abstract val viewModel: TViewModel
    abstract val navigationTypeToken: Type

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = activity?.layoutInflater ?: throw IllegalStateException("no inflater to use")
        val binding = DataBindingUtil.inflate<TBinding>(layoutInflater, layoutId, null, false)
        // requireArguments throws unless the fragment was built by newInstance or given arguments
        // some other way; this must run before initialize, which receives the object.
        navigationObject = BaseNavigationObject.fromBundle(requireArguments(), navigationTypeToken)
        viewModel.initialize(navigationObject)
        // Any emission on onDismiss closes the dialog, whatever Boolean is sent.
        dismissSubscription = viewModel.onDismiss.subscribe {
            dismiss()
        }
        // binding variable id of the view model
        binding.setVariable(1, viewModel)
        adjustViews(binding.root)

        val dialog = AlertDialog.Builder(requireActivity()).setView(binding.root).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription and the Realms are lateinit, so both cleanups assume onCreateDialog has
        // already run.
        dismissSubscription.dispose()
        viewModel.close()
    }

    open fun adjustViews(root: View) {

    }

    abstract class DialogViewModelBase<TNavigationObject: BaseNavigationObject> {
        lateinit var liveRealm: Realm
        lateinit var metadataRealm: Realm
        val onDismiss: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

        open fun initialize(navigationObject: TNavigationObject) {
            liveRealm = RealmFactory.getLiveInstance()
            metadataRealm = RealmFactory.getMetadataInstance()
        }

        /**
         * close reads both lateinit Realms, so it must follow initialize; an override of
         * initialize that skips the base call leaves them unset.
         */
        open fun close() {
            liveRealm.close()
            metadataRealm.close()
        }

    }

    abstract class  DialogFragmentFactory<TNavigationObject: BaseNavigationObject, TViewModel: DialogViewModelBase<in TNavigationObject>, TBinding: ViewDataBinding, TFragment: DialogFragmentBase<TNavigationObject, out TViewModel, TBinding>>(private val factory: () -> TFragment) {
        open fun newInstance(navigationObject: TNavigationObject): TFragment {
            val fragment = factory()
            val args = Bundle()
            navigationObject.commitToBundle(args)
            fragment.arguments = args
            return fragment
        }
    }
}
