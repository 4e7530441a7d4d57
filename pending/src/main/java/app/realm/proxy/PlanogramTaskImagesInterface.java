/*
 * Accessor contract for a model pairing a planogram id and a task id, each with its own list of
 * MetaImageReference, read and replaced through realmGet$/realmSet$ methods.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.imagereference.MetaImageReference;

public interface PlanogramTaskImagesInterface {
    String realmGet$planogramId();
    RealmList<MetaImageReference> realmGet$planogramImages();
    String realmGet$taskId();
    RealmList<MetaImageReference> realmGet$taskImages();

    void realmSet$planogramId(String value);
    void realmSet$planogramImages(RealmList<MetaImageReference> value);
    void realmSet$taskId(String value);
    void realmSet$taskImages(RealmList<MetaImageReference> value);
}
