/*
 * Text-input arguments with placeholder defaults; maxCharacters defaults to Int.MAX_VALUE, so no
 * length limit applies unless a caller sets one.
 */
package com.zalrero.retailexecution.ui.navigationObject

class TextInputNavigationObject : BaseNavigationObject() {
	var value: String = ""
	var title: String = "Default Title"
	var subtitle: String = "Default Subtitle"
	var negativeButton: String = "Default Cancel"
	var positiveButton: String = "Default Ok"
	var maxCharacters: Int = Int.MAX_VALUE
}
