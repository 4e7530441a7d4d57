/*
 * Keeps the chosen option of a radio question as one Selection. Each update replaces it, so the
 * last SubItem passed in wins; it stays null if update never runs.
 */
package com.zalrero.retailexecution.old_data.survey.builditem;

import com.zalrero.retailexecution.model.survey.Selection;
import com.zalrero.retailexecution.old_data.survey.SubItem;

public class SingleChoseBuilder extends FullItemBuilder {

    public transient Selection selection;

    @Override
    public Object getHackyValue() {
        return selection;
    }

    @Override
    public void update(SubItem subItem) {
        selection = new Selection(subItem.getAnswerId(), subItem.getAnswerTextTitle());
    }

    public SingleChoseBuilder(SubItem subItem) {
        super(subItem);
        updateImageList(subItem);
    }
}
