/*
 * Callback that writes a value into the numeric answer field; NumericFragment implements it.
 */
package com.zalrero.retailexecution.ui.fragment.survey.numeric;

public interface NumericViewListener {

    void updateNumericFragment(String value);

}
