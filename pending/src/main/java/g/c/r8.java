/*
 * Declares getter and setter pairs for a store uid string and a list of MetaVisitTypeTasks.
 */
package g.c;

import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks;

public interface r8 {
     String realmGet$storeUid();
     n2<MetaVisitTypeTasks> realmGet$visitTypes();
     void realmSet$storeUid(String storeUid);
     void realmSet$visitTypes(n2<MetaVisitTypeTasks> visitTypes);
}
