/*
 * Callback that writes a range value into the field chosen by slot index.
 */
package com.zalrero.retailexecution.ui.fragment.survey.range;

public interface RangeNumericViewListener {

    void updateRangeNumericFragment(String newValue, int position);

}
