// TextHelper's first-commit members over Realm-generated proxies and R8-named CameraX/Realm internals; README, "What waits in pending/".
package app.strings;

import c.e.b.j_2;
import c.e.b.y2;
import c.e.b.z2;

import com.zalrero.retailexecution.model.RealmInt;
import app.realm.proxy.a4;
import app.realm.proxy.n2;

import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Map;

/**
 * Each member is static and acts only on its arguments. No state is kept between calls.
 */
public class TextHelper {

    /**
     * The list receives the value a4.a builds from the first four arguments. The returned number
     * does not depend on the list: limit 8 and increment 2 give 10.
     */
    public static int addMappedItem(RealmInt realmInt, int i, int i2, Map map, n2 realmList, int limit, int increment) {
        realmList.add(a4.a(realmInt, i, i2, map));
        return limit + increment;
    }

    /**
     * The key and value pair goes to target. defaultValue, not target, is appended to arrayList.
     * The caller gets a fresh y2 rather than target back.
     */
    public static y2 registerListener(z2.b_2 key, z2.a value, y2 target, ArrayList arrayList, y2 defaultValue) {
        target.a(new j_2(key, value));
        arrayList.add(defaultValue);
        return new y2();
    }

    public static void register(z2.b_2 key, z2.a value, y2 target) {
        target.a(new j_2(key, value));
    }

    /**
     * The caller's builder is mutated, and its whole content is returned, so text appended earlier
     * appears in the result.
     */
    public static String appendEscapedName(String str, StringBuilder stringBuilder, String str2) {
        stringBuilder.append(TableQuery.a(str));
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }
}
