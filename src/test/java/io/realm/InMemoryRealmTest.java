package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The in-memory Realm stand-in's trickiest rules: upsert by key, link paths, unlinking deletes, listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InMemoryRealmTest {

    public static class Cycle extends RealmObject {
        @PrimaryKey
        public String id;
        public Integer end;
    }

    public static class Shop extends RealmObject {
        public String name;
        public Cycle cycle;
        public RealmList<Cycle> history = new RealmList<>();
    }

    private static Cycle cycle(String id, int end) {
        Cycle c = new Cycle();
        c.id = id;
        c.end = end;
        return c;
    }

    @Test
    public void upsertLinkQueryDeleteAndListener() {
        Realm.init(RuntimeEnvironment.getApplication());
        try (Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("test").build())) {
            RealmResults<Shop> byEnd = realm.where(Shop.class).sort("cycle.end", Sort.DESCENDING).findAllAsync();
            List<OrderedCollectionChangeSet.State> states = new ArrayList<>();
            byEnd.addChangeListener((results, changes) -> states.add(changes.getState()));

            realm.executeTransaction(r -> {
                for (String name : new String[]{"a", "b"}) {
                    Shop shop = new Shop();
                    shop.name = name;
                    shop.cycle = cycle(name, name.equals("a") ? 1 : 2);
                    shop.history.add(cycle("old", 0));
                    r.copyToRealmOrUpdate(shop);
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, realm.where(Cycle.class).count());
            assertEquals("b", byEnd.first().name);
            assertEquals(2, realm.where(Shop.class).equalTo("history.id", "old").count());

            Shop detached = realm.copyFromRealm(byEnd.first());
            detached.cycle.end = 0;
            realm.executeTransaction(r -> r.insertOrUpdate(detached.cycle));
            assertEquals("a", byEnd.first().name);

            Cycle old = realm.where(Cycle.class).equalTo("id", "old").findFirst();
            realm.executeTransaction(r -> old.deleteFromRealm());
            assertFalse(old.isValid());
            assertEquals(0, byEnd.first().history.size());
            realm.executeTransaction(r -> realm.where(Cycle.class).equalTo("id", "a").findFirst().deleteFromRealm());
            assertNull(realm.where(Shop.class).equalTo("name", "a").findFirst().cycle);
            assertSame(byEnd.last(), realm.where(Shop.class).isNull("cycle.end").findFirst());

            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(OrderedCollectionChangeSet.State.INITIAL, states.get(0));
            assertEquals(OrderedCollectionChangeSet.State.UPDATE, states.get(1));
            assertEquals(2, states.size());
        }
    }
}
