/*
 * Gathers each chosen option of a multiple-choice question as a Selection, one per update call,
 * and returns the list without duplicates as the serialized value.
 */
package com.zalrero.retailexecution.old_data.survey.builditem;

import com.zalrero.retailexecution.model.survey.Selection;
import com.zalrero.retailexecution.old_data.survey.SubItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultipleChoiceBuilder extends FullItemBuilder {

	public transient List<Selection> selectionList;

	/**
	 * Rebuilds the list in place from a HashSet. Duplicates are therefore judged by Selection's
	 * equals and hashCode, and the original order is not kept.
	 */
	private <T> void clearDuplicates(List<T> list) {
		Set<T> set = new HashSet<>(list);
		list.clear();
		list.addAll(set);
	}

	@Override
	public Object getHackyValue() {
		clearDuplicates(selectionList);
		return selectionList;
	}

	@Override
	public void update(SubItem subItem) {
		selectionList.add(new Selection(subItem.getAnswerId(), subItem.getAnswerTextTitle()));
	}

	public MultipleChoiceBuilder(SubItem subItem) {
		super(subItem);
		selectionList = new ArrayList<>();
		updateImageList(subItem);
	}
}
