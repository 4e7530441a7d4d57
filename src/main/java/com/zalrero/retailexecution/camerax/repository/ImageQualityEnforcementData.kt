/*
 * Holds mutable settings for capture quality checks: three nullable vertical-leveler thresholds,
 * plus switches for blur and horizontal-angle detection, their rule popups, and whether each alert
 * is optional.
 */
package com.zalrero.retailexecution.camerax.repository

/**
 * Each flag defaults to false and each threshold to null, so a no-argument instance has every
 * check off and no threshold set.
 */
data class ImageQualityEnforcementData(
                                       var warningThresholdRuleOfVerticalLeveler: Float? = null,
                                       var wrongThresholdRuleOfVerticalLeveler: Float? = null,
                                       var referenceUpdateThresholdRuleOfVerticalLeveler: Float? = null,
                                       var shouldDetectBlurry: Boolean = false,
                                       var shouldShowBlurRulePopup: Boolean = false,
                                       var isBlurryAlertOptional: Boolean = false,
                                       var shouldDetectHorizontalBadAngle: Boolean = false,
                                       var shouldShowHorizontalLevelerRulePopup: Boolean = false,
                                       var isHorizontalLevelerAlertOptional: Boolean = false
)
