/*
 * Declares getter and setter pairs for a single LiveAnswer link and a list of RealmString values.
 */
package g.c;

import com.zalrero.retailexecution.model.RealmString;
import com.zalrero.retailexecution.model.live.LiveAnswer;

public interface r5 {
     LiveAnswer realmGet$answer();
     n2<RealmString> realmGet$values();
     void realmSet$answer(LiveAnswer answer);
     void realmSet$values(n2<RealmString> values);
}
