/*
 * Carries the user's typed answer for a free-text or barcode question. Each update overwrites it,
 * and finalizeItemBuilder copies it into the serialized value field.
 */
package com.zalrero.retailexecution.old_data.survey.builditem;

import com.zalrero.retailexecution.old_data.survey.SubItem;

public class FreeTextBuilder extends FullItemBuilder {

	public transient String freeText;

	@Override
	public Object getHackyValue() {
		return freeText;
	}

	@Override
	public void update(SubItem subItem) {
		freeText = subItem.getAnswerUserText();
	}

	public FreeTextBuilder(SubItem subItem) {
		super(subItem);
		updateImageList(subItem);
	}
}
