/*
 * Declares the four RealmRule field accessors. q9 implements them, reading and writing each value
 * through its own column, with triggerValue stored as a link to a RealmRuleTriggerValue row.
 */
package g.c;

import com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue;

public interface r9 {
     String realmGet$ruleId();
     String realmGet$triggerType();
     RealmRuleTriggerValue realmGet$triggerValue();
     String realmGet$action();
     void realmSet$ruleId(String ruleId);
     void realmSet$triggerType(String triggerType);
     void realmSet$triggerValue(RealmRuleTriggerValue triggerValue);
     void realmSet$action(String action);
}
