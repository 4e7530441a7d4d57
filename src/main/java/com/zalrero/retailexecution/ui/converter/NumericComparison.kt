/*
 * Comparison operators that NumericConverter.showIf applies between two integers.
 */
package com.zalrero.retailexecution.ui.converter

enum class NumericComparison {
    EQL, GT, GTOE, LT, LTOE, NEQL
}
