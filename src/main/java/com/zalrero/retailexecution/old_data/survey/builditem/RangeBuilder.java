/*
 * Builds a range answer from the user text of two SubItems: the one at position 0 gives the first
 * bound and the one at position 1 gives the second.
 */
package com.zalrero.retailexecution.old_data.survey.builditem;

import com.zalrero.retailexecution.model.survey.Range;
import com.zalrero.retailexecution.old_data.survey.SubItem;

public class RangeBuilder extends FullItemBuilder {

	public transient String value1;

	public transient String value2;

	@Override
	public Object getHackyValue() {
		return new Range(value1, value2);
	}

	@Override
	public void update(SubItem subItem) {
		// Other positions are ignored. A bound that is never supplied stays null in the returned
		// Range.
		if (subItem.getPosition() == 0) {
			value1 = subItem.getAnswerUserText();
		}
		if (subItem.getPosition() == 1) {
			value2 = subItem.getAnswerUserText();
		}
	}

	public RangeBuilder(SubItem subItem) {
		super(subItem);
		updateImageList(subItem);
	}
}
