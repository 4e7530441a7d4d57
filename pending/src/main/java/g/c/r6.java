/*
 * Declares getter and setter pairs for a question id string, a list of LiveQuestion objects and a
 * single LiveTask link.
 */
package g.c;

import com.zalrero.retailexecution.model.live.LiveQuestion;
import com.zalrero.retailexecution.model.live.LiveTask;

public interface r6 {
     String realmGet$questionId();
     n2<LiveQuestion> realmGet$questions();
     LiveTask realmGet$task();
     void realmSet$questionId(String questionId);
     void realmSet$questions(n2<LiveQuestion> questions);
     void realmSet$task(LiveTask task);
}
