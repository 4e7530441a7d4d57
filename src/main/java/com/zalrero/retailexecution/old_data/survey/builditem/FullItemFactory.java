/*
 * Picks the builder subclass for a SubItem by its question type, building it from that first
 * SubItem. Text and barcode share the free-text builder, both multiple-choice kinds share the list
 * builder, and both radio kinds share the single-selection builder.
 */
package com.zalrero.retailexecution.old_data.survey.builditem;

import com.zalrero.retailexecution.old_data.survey.SubItem;

public class FullItemFactory {
    public FullItemBuilder getFullItemBuilder(SubItem subItem) {
        switch (subItem.getQuestionType()) {
            case TEXT:
            case BARCODE_SCAN:
                return new FreeTextBuilder(subItem);
            case NUMERIC:
                return new NumericBuilder(subItem);
            case NUMERIC_RANGE:
                return new RangeBuilder(subItem);
            case MULTIPLE_CHOICE:
            case MULTIPLE_CHOICE_NUMERIC:
                return new MultipleChoiceBuilder(subItem);
            case RADIO:
            case RADIO_WITH_TEXT:
                return new SingleChoseBuilder(subItem);
            // Any other type yields null, so callers must check the result before using it.
            default:
                return null;
        }
    }
}
