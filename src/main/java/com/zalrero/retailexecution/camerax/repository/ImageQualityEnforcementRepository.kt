/*
 * Turns the stored rules for one store and task into an ImageQualityEnforcementData holding
 * vertical-leveler thresholds and blur and horizontal-leveler check settings. It also supplies
 * leveler angle thresholds, with a default when none are stored. init opens the realm container
 * and clear closes it, and the lookups are meant to run between those two calls.
 */
package com.zalrero.retailexecution.camerax.repository

import com.zalrero.retailexecution.model.RuleActionType
import com.zalrero.retailexecution.model.RuleTriggerType
import com.zalrero.retailexecution.model.dao.RealmRuleDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds
import com.zalrero.retailexecution.ui.interfaces.RealmOwner

class ImageQualityEnforcementRepository : RealmOwner {

    override val realmContainer = RealmOwner.RealmContainer()

    fun clear() {
        realmContainer.closeRealm()
    }

    fun init() {
        realmContainer.initRealm()
    }

    /**
     * Returns the first stored threshold record, or a new default from
     * createLevelerThresholdsObject when the query finds none, so callers never receive null.
     */
    internal fun levelerThresholds() = metadataRealm
        .where(MetaLevelerAngleThresholds::class.java)
        .findFirst() ?: MetaLevelerAngleThresholds.createLevelerThresholdsObject()

    /**
     * Starts from a fresh ImageQualityEnforcementData, so an unknown storeUid or a store with no
     * rule container for taskId returns that class's defaults unchanged.
     */
    internal fun setupImageQualityEnforcementsByRules(storeUid: String, taskId: String): ImageQualityEnforcementData {
        val qualityEnforcementData = ImageQualityEnforcementData()
        val store = RealmStoreDao.findById(metadataRealm, storeUid)
        // Only the first container whose taskId matches is used, and any later container with the
        // same taskId is ignored.
        store?.associatedTaskGroupsRules
            ?.firstOrNull { it.taskId == taskId }?.let { taskRuleContainer ->
                val ruleIds = taskRuleContainer.ruleIds.map { it.value }.toList()
                val rules = RealmRuleDao.findRulesByIds(metadataRealm, ruleIds)
                // Rules are applied in the order the DAO returns them, so when two rules write the
                // same field the later one wins.
                rules.forEach { rule ->
                    when (rule.triggerType) {
                        RuleTriggerType.VERTICAL_LEVELER.triggerName -> {
                            // A trigger value such as "12.5" gives 12.5f, but a missing or
                            // non-numeric value gives null, and that null is still written into
                            // the slot chosen by the action.
                            val levelerThresholds = rule.triggerValue.result?.toFloatOrNull()
                            // Actions other than these three leave every vertical threshold as it
                            // was.
                            when (rule.action) {
                                RuleActionType.WARNING.actionName -> {
                                    qualityEnforcementData.warningThresholdRuleOfVerticalLeveler = levelerThresholds
                                }
                                RuleActionType.WRONG.actionName -> {
                                    qualityEnforcementData.wrongThresholdRuleOfVerticalLeveler = levelerThresholds
                                }
                                RuleActionType.REFERENCE_UPDATE.actionName -> {
                                    qualityEnforcementData.referenceUpdateThresholdRuleOfVerticalLeveler = levelerThresholds
                                }
                            }
                        }
                        RuleTriggerType.BLUR_DETECTION.triggerName -> {
                            // toBoolean is true only for "true" in any letter case, so null or any
                            // other text disables blur detection and the action is not read.
                            qualityEnforcementData.shouldDetectBlurry =
                                rule.triggerValue.result?.toBoolean() ?: false
                            if (qualityEnforcementData.shouldDetectBlurry) {
                                when (rule.action) {
                                    // RETAKE_ALERT shows a popup the user may dismiss, and
                                    // RETAKE_FORCE shows one the user must act on.
                                    // CHECK_WITHOUT_ALERT hides the popup but leaves the optional
                                    // flag as an earlier rule set it.
                                    RuleActionType.RETAKE_ALERT.actionName -> {
                                        qualityEnforcementData.shouldShowBlurRulePopup = true
                                        qualityEnforcementData.isBlurryAlertOptional = true
                                    }
                                    RuleActionType.RETAKE_FORCE.actionName -> {
                                        qualityEnforcementData.shouldShowBlurRulePopup = true
                                        qualityEnforcementData.isBlurryAlertOptional = false
                                    }
                                    RuleActionType.CHECK_WITHOUT_ALERT.actionName -> {
                                        qualityEnforcementData.shouldShowBlurRulePopup = false
                                    }
                                }
                            }
                        }
                        RuleTriggerType.HORIZONTAL_LEVELER.triggerName -> {
                            // As with blur, a later rule with a false value turns detection off
                            // but keeps the popup flags that an earlier rule set.
                            qualityEnforcementData.shouldDetectHorizontalBadAngle =
                                rule.triggerValue.result?.toBoolean() ?: false
                            if (qualityEnforcementData.shouldDetectHorizontalBadAngle) {
                                when (rule.action) {
                                    RuleActionType.RETAKE_ALERT.actionName -> {
                                        qualityEnforcementData.shouldShowHorizontalLevelerRulePopup = true
                                        qualityEnforcementData.isHorizontalLevelerAlertOptional = true
                                    }
                                    RuleActionType.RETAKE_FORCE.actionName -> {
                                        qualityEnforcementData.shouldShowHorizontalLevelerRulePopup = true
                                        qualityEnforcementData.isHorizontalLevelerAlertOptional = false
                                    }
                                    RuleActionType.CHECK_WITHOUT_ALERT.actionName -> {
                                        qualityEnforcementData.shouldShowHorizontalLevelerRulePopup = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        return qualityEnforcementData
    }
}
