/*
 * Maps each image-check rule trigger to its lowercase wire name.
 */
package com.zalrero.retailexecution.model

enum class RuleTriggerType(var triggerName: String) {
    VERTICAL_LEVELER("vertical_leveler"),
    BLUR_DETECTION("blur_detection"),
    HORIZONTAL_LEVELER("horizontal_leveler")
}
