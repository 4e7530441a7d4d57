/*
 * Declares getter and setter pairs for fallback, freeTextEnabled, id and translationKey.
 * freeTextEnabled and id are primitives, so their getters cannot return null.
 */
package g.c;

public interface r4 {

     String realmGet$fallback();
     boolean realmGet$freeTextEnabled();
     int realmGet$id();
     String realmGet$translationKey();
     void realmSet$fallback(String fallback);
     void realmSet$freeTextEnabled(boolean freeTextEnabled);
     void realmSet$id(int id);
     void realmSet$translationKey(String translationKey);
}
