/*
 * Backs a text input dialog through data binding. initialize copies the title, subtitle, starting
 * text, button labels and character limit from a navigation object into observable fields. result
 * then packs the edited text into a new navigation object.
 */
package com.zalrero.retailexecution.ui.viewModel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zalrero.retailexecution.ui.dialog.DialogFragmentBase
import com.zalrero.retailexecution.ui.navigationObject.TextInputNavigationObject

class TextInputDialogViewModel : DialogFragmentBase.DialogViewModelBase<TextInputNavigationObject>() {
    val title: ObservableField<String> = ObservableField()
    val subtitle: ObservableField<String> = ObservableField()
    /**
     * Starts empty, and clearText resets it to empty rather than null, because result asserts the
     * text is non-null.
     */
    val text: ObservableField<String> = ObservableField("")
    val positiveButton: ObservableField<String> = ObservableField()
    val negativeButton: ObservableField<String> = ObservableField()
    val maxCharacters : ObservableInt = ObservableInt()

    fun clearText() {
        text.set("")
    }

    /**
     * Builds a new navigation object on each read that carries only the current text; its other
     * fields keep their constructor defaults.
     */
    val result: TextInputNavigationObject
        get() = TextInputNavigationObject().also {
            it.value = text.get()!!
        }

    override fun initialize(navigationObject: TextInputNavigationObject) {
        super.initialize(navigationObject)

        title.set(navigationObject.title)
        subtitle.set(navigationObject.subtitle)
        text.set(navigationObject.value)
        positiveButton.set(navigationObject.positiveButton)
        negativeButton.set(navigationObject.negativeButton)
        maxCharacters.set(navigationObject.maxCharacters)
    }
}
