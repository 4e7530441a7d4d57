/*
 * Declares paired get and set accessors, named with the realmGet$/realmSet$ prefixes, for an
 * answer record's id, its list of answer images and its linked question.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveAnswerImage;
import com.zalrero.retailexecution.model.live.LiveQuestion;

public interface AnswerRealmProxyInterface {
    public String realmGet$answerId();
    public RealmList<LiveAnswerImage> realmGet$images();
    public LiveQuestion realmGet$question();
    public void realmSet$answerId(String value);
    public void realmSet$images(RealmList<LiveAnswerImage> value);
    public void realmSet$question(LiveQuestion value);
}
