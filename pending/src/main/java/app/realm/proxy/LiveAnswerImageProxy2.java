/*
 * Declares get/set pairs for a LiveImage and a LiveAnswer, so an implementation pairs one image
 * with one answer.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveImage;

public interface LiveAnswerImageProxy2 {

    LiveImage realmGet$image();

    void realmSet$image(LiveImage x);

    LiveAnswer realmGet$answer();

    void realmSet$answer(LiveAnswer x);
}
