/*
 * Binds the RealmTask model to a row of the "RealmTask" table. Twelve columns are declared once in
 * a static schema, and their keys are resolved into the nested column-key class. Each getter and
 * setter then reads or writes the row through the state held in g_3. Scalar setters pick one of
 * three paths from flags on that state, while link and list setters first turn unmanaged values
 * into rows and then store their row keys. The static methods move whole objects: one copies a
 * task into a Realm, one builds an unmanaged copy down to a depth, and three insert tasks as new
 * rows. Each of these passes a cache keyed by source object down to the linked model classes, so
 * an object reached twice maps to one result.
 */
package g.c;

import app.strings.TextHelper;

import com.zalrero.retailexecution.model.RealmString;
import com.zalrero.retailexecution.model.metadata.RealmFormData;
import com.zalrero.retailexecution.model.metadata.RealmSubTask;
import com.zalrero.retailexecution.model.metadata.RealmTask;
import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of RealmTask that overrides every realmGet$/realmSet$ accessor so reads and
 * writes go to a table row instead of Java fields. It also implements g.c.pc.r, whose b() is used
 * by the copy code here to reach another object's row key through b().c.d().
 */
public class qa extends RealmTask implements g.c.pc.r, ra {

    // Column keys of the "RealmTask" table.
    public static final class a extends g.c.pc.c_2 {
        /**
         * Each field holds the key of one column, resolved by name in the constructor: e id, f
         * name, g description, h referenceImageUrl, i group, j type, k formData, l preferences, m
         * imageResolution, n imageCompression, o subTasks, p visitTypes. Every accessor and insert
         * method indexes the row with these keys, so adding a column means adding a field, a
         * lookup and a line in the copy method below.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;

        /**
         * Looks up the "RealmTask" object schema once and asks the base class for each column's
         * key, passing the same name twice as both arguments.
         */
        public a(OsSchemaInfo schemaInfo) {
            // The 12 passed to the base class matches the twelve columns resolved below and the
            // twelve properties declared in the static schema; the three counts have to change
            // together.
            super(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmTask");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("name", "name", objectSchemaInfo);
            this.g = this.a("description", "description", objectSchemaInfo);
            this.h = this.a("referenceImageUrl", "referenceImageUrl", objectSchemaInfo);
            this.i = this.a("group", "group", objectSchemaInfo);
            this.j = this.a("type", "type", objectSchemaInfo);
            this.k = this.a("formData", "formData", objectSchemaInfo);
            this.l = this.a("preferences", "preferences", objectSchemaInfo);
            this.m = this.a("imageResolution", "imageResolution", objectSchemaInfo);
            this.n = this.a("imageCompression", "imageCompression", objectSchemaInfo);
            this.o = this.a("subTasks", "subTasks", objectSchemaInfo);
            this.p = this.a("visitTypes", "visitTypes", objectSchemaInfo);
        }

        /**
         * Copies all twelve column keys from one instance to another. Both arguments are cast to
         * qa.a, so passing column info built for another table throws ClassCastException. Every
         * key must be listed here, or a copied instance keeps a stale value for the missing
         * column.
         */
        @Override
        public final void a(g.c.pc.c_2 rawSrc, g.c.pc.c_2 rawDst) {
            qa.a src = (qa.a)rawSrc;
            qa.a dst = (qa.a)rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
        }
    }

    /**
     * Schema description of the "RealmTask" table, built once in the static block and shared by
     * all instances.
     */
    public static final OsObjectSchemaInfo j;
    /**
     * Column keys for this proxy's table. Assigned in a() from field c of the shared context, and
     * read by every accessor to name the column it touches.
     */
    public qa.a f;
    /**
     * State object behind every accessor. a() fills it from the shared context: e is the Realm
     * used for d() checks and object lookups, c is the row, f and g_3 are the flags and field list
     * used by the setters, and b selects the setter path.
     */
    public x1<RealmTask> g_3;
    /**
     * Lazily built list wrappers for subTasks (h) and visitTypes (i). Their getters create each
     * one once and return the same instance on later calls.
     */
    public n2<RealmSubTask> h;
    public n2<RealmString> i;

    static {
        // Declares the table as "RealmTask" with room for 12 persisted properties. Each property
        // line below adds one column, in the same order as the column-key fields in qa.a.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmTask", false, 12, 0);
        builder.a("", "id", RealmFieldType.STRING, false, false, false);
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        builder.a("", "description", RealmFieldType.STRING, false, false, false);
        builder.a("", "referenceImageUrl", RealmFieldType.STRING, false, false, false);
        builder.a("", "group", RealmFieldType.STRING, false, false, false);
        builder.a("", "type", RealmFieldType.INTEGER, false, false, false);
        // Link columns name their target class, so formData and preferences point at rows of
        // RealmFormData and RealmTaskPreferences, and the two LIST columns point at RealmSubTask
        // and RealmString.
        builder.a("", "formData", RealmFieldType.OBJECT, "RealmFormData");
        builder.a("", "preferences", RealmFieldType.OBJECT, "RealmTaskPreferences");
        // The final boolean is true only for the two FLOAT columns, whose getters return primitive
        // float. Every other scalar column passes false and has a getter that can return null.
        builder.a("", "imageResolution", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "imageCompression", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "subTasks", RealmFieldType.LIST, "RealmSubTask");
        builder.a("", "visitTypes", RealmFieldType.LIST, "RealmString");
        // Finishes the builder. The result is stored in the static field j, once per class load.
        j = builder.a();
    }

    public qa() {
        this.g_3.b();
    }

    /**
     * Binds this proxy to its row. It returns at once if g_3 is already set, so a second call
     * keeps the first binding. Otherwise it reads field c of the shared context into f and the
     * context's a, b, d and e into g_3's e, c, f and g_3. The copy method below fills exactly
     * these context fields before it creates a proxy.
     */
    @Override
    public void a() {
        if (this.g_3 != null) {
            return;
        }
        // The context object comes from g.c.a.o.get(). The fields read here must already be set
        // for this row, or the proxy ends up bound to whatever the context last held.
        g.c.a.b_2 realmThreadContext = (g.c.a.b_2) g.c.a.o.get();
        this.f = (qa.a)realmThreadContext.c;
        this.g_3 = new x1<>(this);
        this.g_3.e = realmThreadContext.a;
        this.g_3.c = realmThreadContext.b;
        this.g_3.f = realmThreadContext.d;
        this.g_3.g_3 = realmThreadContext.e;
    }

    @Override
    public String realmGet$id() {
        // Every getter calls d() on g_3.e before touching the row. The same call comes first on
        // the first setter path.
        this.g_3.e.d();
        return this.g_3.c.s(this.f.e);
    }

    // While the object is still being built, a value is only written when defaults are accepted.
    @Override
    public void realmSet$id(String value) {
        // Three paths, chosen by flags on g_3. If g_3.b is false, d() runs and the row is written
        // directly: n() for null, a() for a string. If g_3.b and g_3.f are both true, the write
        // goes through the object returned by row.a(), with the row key from row.d() and a
        // trailing true. In every other case the value is dropped.
        if (!this.g_3.b) {
            this.g_3.e.d();
            if (value == null) {
                this.g_3.c.n(this.f.e);
            } else {
                this.g_3.c.a(this.f.e, value);
            }
            return;
        } else if (this.g_3.f) {
            g.c.pc.t row = this.g_3.c;
            if (value == null) {
                // A null value is written as an explicit null through the row.a() call, not
                // skipped, so a later read of this column returns null.
                row.a().a(this.f.e, row.d(), true);
            } else {
                row.a().a(this.f.e, row.d(), value, true);
            }
            return;
        } else {
            // Nothing is written on this path, and the caller gets no error or other sign that the
            // value was ignored.
            return;
        }
    }

    @Override
    public String realmGet$name() {
        this.g_3.e.d();
        return this.g_3.c.s(this.f.f);
    }

    /**
     * Same three-path write as realmSet$id, applied to the name column key f.f.
     */
    @Override
    public void realmSet$name(String value) {
        if (!this.g_3.b) {
            this.g_3.e.d();
            if (value == null) {
                this.g_3.c.n(this.f.f);
            } else {
                this.g_3.c.a(this.f.f, value);
            }
            return;
        } else if (this.g_3.f) {
            g.c.pc.t row = this.g_3.c;
            if (value == null) {
                row.a().a(this.f.f, row.d(), true);
            } else {
                row.a().a(this.f.f, row.d(), value, true);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public String realmGet$description() {
        this.g_3.e.d();
        return this.g_3.c.s(this.f.g);
    }

    /**
     * Same three-path write as realmSet$id, applied to the description column key f.g.
     */
    @Override
    public void realmSet$description(String value) {
        if (!this.g_3.b) {
            this.g_3.e.d();
            if (value == null) {
                this.g_3.c.n(this.f.g);
            } else {
                this.g_3.c.a(this.f.g, value);
            }
            return;
        } else if (this.g_3.f) {
            g.c.pc.t row = this.g_3.c;
            if (value == null) {
                row.a().a(this.f.g, row.d(), true);
            } else {
                row.a().a(this.f.g, row.d(), value, true);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public String realmGet$referenceImageUrl() {
        this.g_3.e.d();
        return this.g_3.c.s(this.f.h);
    }

    /**
     * Same three-path write as realmSet$id, applied to the referenceImageUrl column key f.h.
     */
    @Override
    public void realmSet$referenceImageUrl(String value) {
        if (!this.g_3.b) {
            this.g_3.e.d();
            if (value == null) {
                this.g_3.c.n(this.f.h);
            } else {
                this.g_3.c.a(this.f.h, value);
            }
            return;
        } else if (this.g_3.f) {
            g.c.pc.t row = this.g_3.c;
            if (value == null) {
                row.a().a(this.f.h, row.d(), true);
            } else {
                row.a().a(this.f.h, row.d(), value, true);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public String realmGet$group() {
        this.g_3.e.d();
        return this.g_3.c.s(this.f.i);
    }

    /**
     * Same three-path write as realmSet$id, applied to the group column key f.i.
     */
    @Override
    public void realmSet$group(String value) {
        if (!this.g_3.b) {
            this.g_3.e.d();
            if (value == null) {
                this.g_3.c.n(this.f.i);
            } else {
                this.g_3.c.a(this.f.i, value);
            }
            return;
        } else if (this.g_3.f) {
            g.c.pc.t row = this.g_3.c;
            if (value == null) {
                row.a().a(this.f.i, row.d(), true);
            } else {
                row.a().a(this.f.i, row.d(), value, true);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public Integer realmGet$type() {
        this.g_3.e.d();
        // Null is checked first with c.i(), because the integer read with c.f() returns a long and
        // cannot show a null.
        if (this.g_3.c.i(this.f.j)) {
            return null;
        }
        // The stored long is narrowed to int, which keeps only its low 32 bits. For example,
        // 4294967297 (2^32 + 1) comes back as 1.
        return (int)this.g_3.c.f(this.f.j);
    }

    @Override
    public void realmSet$type(Integer value) {
        if (!this.g_3.b) {
            this.g_3.e.d();
            if (value == null) {
                this.g_3.c.n(this.f.j);
            } else {
                // Integers are written with b(column, int) rather than the string a() overload. A
                // null goes to n() like the string columns.
                this.g_3.c.b(this.f.j, value.intValue());
            }
            return;
        } else if (this.g_3.f) {
            g.c.pc.t row = this.g_3.c;
            if (value == null) {
                row.a().a(this.f.j, row.d(), true);
            } else {
                row.a().b(this.f.j, row.d(), value.intValue(), true);
            }
            return;
        } else {
            return;
        }
    }

    /**
     * Returns null when c.m() reports the link column as empty. Otherwise it asks g_3.e for a
     * RealmFormData bound to the linked row key from c.q(), passing false and an empty field list.
     */
    @Override
    public RealmFormData realmGet$formData() {
        this.g_3.e.d();
        if (this.g_3.c.m(this.f.k)) {
            return null;
        }
        return this.g_3.e.a(RealmFormData.class, this.g_3.c.q(this.f.k), false, Collections.<String>emptyList());
    }

    /**
     * The link setter uses the same three paths as the scalar setters. On either writing path a
     * non-null value is stored as its row key, read through ((g.c.pc.r)value).b().c.d().
     */
    @Override
    public void realmSet$formData(RealmFormData value) {
        g.c.a baseRealm = this.g_3.e;
        z1 realm = (z1)baseRealm;
        if (!this.g_3.b) {
            baseRealm.d();
            if (value == null) {
                // A null value clears the link with j() instead of storing a key.
                this.g_3.c.j(this.f.k);
            } else {
                // g_3.a(value) is called on the value before its row key is read and stored.
                this.g_3.a(value);
                // On this path the value is not converted, so it must already implement g.c.pc.r;
                // a plain RealmFormData reaches the cast and throws ClassCastException.
                this.g_3.c.a(this.f.k, ((g.c.pc.r)value).b().c.d());
            }
            return;
        } else if (this.g_3.f) {
            // g_3.g_3 is the field list taken from the context in a(). When it names "formData"
            // the setter returns early and leaves the link as it was.
            if (this.g_3.g_3.contains("formData")) {
                return;
            }
            // An unmanaged value is first passed to realm.a(value, new u0[0]), and the returned
            // object replaces it, so the cast below to g.c.pc.r has a proxy to work on.
            if (value != null && !x2.isManaged(value)) {
                value = realm.a(value, new u0[0]);
            }
            g.c.pc.t row = this.g_3.c;
            if (value == null) {
                row.j(this.f.k);
            } else {
                this.g_3.a(value);
                row.a().a(this.f.k, row.d(), ((g.c.pc.r)value).b().c.d(), true);
            }
            return;
        } else {
            return;
        }
    }

    /**
     * Reads the preferences link the same way as realmGet$formData, using column key f.l and the
     * RealmTaskPreferences class.
     */
    @Override
    public RealmTaskPreferences realmGet$preferences() {
        this.g_3.e.d();
        if (this.g_3.c.m(this.f.l)) {
            return null;
        }
        return this.g_3.e.a(RealmTaskPreferences.class, this.g_3.c.q(this.f.l), false, Collections.<String>emptyList());
    }

    /**
     * Same write rules as realmSet$formData for the preferences column. It returns early when the
     * field list names "preferences", converts unmanaged values through realm.a, and clears the
     * link with j() on null.
     */
    @Override
    public void realmSet$preferences(RealmTaskPreferences value) {
        g.c.a baseRealm = this.g_3.e;
        z1 realm = (z1)baseRealm;
        if (!this.g_3.b) {
            baseRealm.d();
            if (value == null) {
                this.g_3.c.j(this.f.l);
            } else {
                this.g_3.a(value);
                this.g_3.c.a(this.f.l, ((g.c.pc.r)value).b().c.d());
            }
            return;
        } else if (this.g_3.f) {
            if (this.g_3.g_3.contains("preferences")) {
                return;
            }
            if (value != null && !x2.isManaged(value)) {
                value = realm.a(value, new u0[0]);
            }
            g.c.pc.t row = this.g_3.c;
            if (value == null) {
                row.j(this.f.l);
            } else {
                this.g_3.a(value);
                row.a().a(this.f.l, row.d(), ((g.c.pc.r)value).b().c.d(), true);
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public float realmGet$imageResolution() {
        this.g_3.e.d();
        // Returns the stored float directly with no null check, matching the primitive return type
        // and the flag set for this column in the schema.
        return this.g_3.c.r(this.f.m);
    }

    /**
     * The float setters have no null branch. If g_3.b and g_3.f are both false, the value is
     * dropped like in the other setters.
     */
    @Override
    public void realmSet$imageResolution(float value) {
        if (!this.g_3.b) {
            this.g_3.e.d();
            this.g_3.c.a(this.f.m, value);
            return;
        } else if (this.g_3.f) {
            g.c.pc.t row = this.g_3.c;
            row.a().a(this.f.m, row.d(), value, true);
            return;
        } else {
            return;
        }
    }

    @Override
    public float realmGet$imageCompression() {
        this.g_3.e.d();
        return this.g_3.c.r(this.f.n);
    }

    @Override
    public void realmSet$imageCompression(float value) {
        if (!this.g_3.b) {
            this.g_3.e.d();
            this.g_3.c.a(this.f.n, value);
            return;
        } else if (this.g_3.f) {
            g.c.pc.t row = this.g_3.c;
            row.a().a(this.f.n, row.d(), value, true);
            return;
        } else {
            return;
        }
    }

    /**
     * Builds the list wrapper on first call from c.g(f.o) and caches it in h, so every later call
     * returns the same wrapper over the same list. d() still runs on each call, before the cache
     * check.
     */
    @Override
    public n2<RealmSubTask> realmGet$subTasks() {
        this.g_3.e.d();
        if (this.h != null) {
            return this.h;
        }
        OsList osList = this.g_3.c.g(this.f.o);
        this.h = new n2<>(RealmSubTask.class, osList, this.g_3.e);
        return this.h;
    }

    @Override
    public void realmSet$subTasks(n2<RealmSubTask> value) {
        // The g_3.b branch only screens the value: it returns when g_3.f is false or when the
        // field list names "subTasks", and otherwise may swap in a converted list. The actual
        // write below runs on both paths.
        if (this.g_3.b) {
            if (!this.g_3.f) {
                return;
            }
            if (this.g_3.g_3.contains("subTasks")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list, with each unmanaged element replaced
            // by the result of realm.a. Null and already-managed elements are added unchanged.
            if (value != null && !value.isManaged()) {
                z1 realm = (z1)this.g_3.e;
                n2<RealmSubTask> list = new n2<>();
                for (RealmSubTask unmanagedOriginal : value) {
                    if (unmanagedOriginal != null && !x2.isManaged(unmanagedOriginal)) {
                        list.add(realm.a(unmanagedOriginal, new u0[0]));
                    } else {
                        list.add(unmanagedOriginal);
                    }
                }
                value = list;
            }
        }
        // Both paths end here. d() is called, then the stored list is read fresh from the row with
        // c.g(f.o), not from the cached h.
        this.g_3.e.d();
        OsList subTaskslist = this.g_3.c.g(this.f.o);
        int objects;
        // When the new list has as many elements as the stored one, the stored list is not
        // cleared. Each element is passed to g_3.a in index order, and i advances by the value
        // TextHelper.setLinkedRowAndAdd returns for that element's row and index.
        if (value != null && value.size() == subTaskslist.b()) {
            objects = value.size();
            RealmSubTask linkedObject;
            for (int i = 0; i < objects; i = TextHelper.setLinkedRowAndAdd(((g.c.pc.r)linkedObject).b().c, subTaskslist, i, i, 1)) {
                linkedObject = value.get(i);
                this.g_3.a(linkedObject);
            }
        } else {
            // Otherwise every stored entry is removed first, then the new elements are appended.
            // For example, 3 stored entries and a 2-element value give two removals and two
            // appends. An empty value over an empty list takes the equal-size branch and changes
            // nothing.
            OsList.nativeRemoveAll(subTaskslist.f);
            // A null value leaves the list empty, since the stored entries have already been
            // removed.
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; ++i) {
                RealmSubTask linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                // Each element is stored as its row key, so every element must be a g.c.pc.r by
                // now. A null element here throws NullPointerException.
                OsList.nativeAddRow(subTaskslist.f, ((g.c.pc.r)linkedObject).b().c.d());
            }
        }
    }

    @Override
    public n2<RealmString> realmGet$visitTypes() {
        // Like realmGet$subTasks, but for the visitTypes column key f.p, with the wrapper cached
        // in i and RealmString elements.
        this.g_3.e.d();
        if (this.i != null) {
            return this.i;
        }
        OsList osList = this.g_3.c.g(this.f.p);
        this.i = new n2<>(RealmString.class, osList, this.g_3.e);
        return this.i;
    }

    /**
     * Same screening and write rules as realmSet$subTasks. Here the field-list name is
     * "visitTypes", the column is f.p, and the elements are RealmString.
     */
    @Override
    public void realmSet$visitTypes(n2<RealmString> value) {
        if (this.g_3.b) {
            if (!this.g_3.f) {
                return;
            }
            if (this.g_3.g_3.contains("visitTypes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                z1 realm = (z1)this.g_3.e;
                n2<RealmString> list = new n2<>();
                for (RealmString unmanagedOriginal : value) {
                    if (unmanagedOriginal != null && !x2.isManaged(unmanagedOriginal)) {
                        list.add(realm.a(unmanagedOriginal, new u0[0]));
                    } else {
                        list.add(unmanagedOriginal);
                    }
                }
                value = list;
            }
        }
        this.g_3.e.d();
        OsList visitTypeslist = this.g_3.c.g(this.f.p);
        int objects;
        if (value != null && value.size() == visitTypeslist.b()) {
            objects = value.size();
            RealmString linkedObject;
            for (int i = 0; i < objects; i = TextHelper.setLinkedRowAndAdd(((g.c.pc.r)linkedObject).b().c, visitTypeslist, i, i, 1)) {
                linkedObject = value.get(i);
                this.g_3.a(linkedObject);
            }
        } else {
            OsList.nativeRemoveAll(visitTypeslist.f);
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; ++i) {
                RealmString linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                OsList.nativeAddRow(visitTypeslist.f, ((g.c.pc.r)linkedObject).b().c.d());
            }
        }
    }

    /**
     * Resolves this table's column keys from a schema by building a new qa.a.
     */
    public static qa.a a(OsSchemaInfo schemaInfo) {
        return new qa.a(schemaInfo);
    }

    // Copies an unmanaged task, with its linked objects, into the given Realm.
    public static RealmTask a(z1 realm, qa.a columnInfo, RealmTask object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        // A proxy that is not frozen and is bound to a Realm is checked before any copy is made. A
        // frozen object or a plain RealmTask always takes the copy path.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r objectProxy = (g.c.pc.r)object;
            if (objectProxy.b().e != null) {
                g.c.a otherRealm = objectProxy.b().e;
                // A source whose Realm has a different g_3 than the target is rejected with
                // IllegalArgumentException.
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If both Realms have the same name in h.c, the object is returned unchanged and
                // nothing is copied.
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        g.c.a.o.get();
        // A source that was already copied during this call returns its earlier copy. This is how
        // shared or cyclic references keep pointing at one new row.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTask)cachedRealmObject;
        }
        g.c.pc.r cachedCopy = cache.get(object);
        RealmTask realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (RealmTask)cachedCopy;
        } else {
            // Only the scalar columns go into the OsObjectBuilder. Both floats are boxed with
            // Float.valueOf, and the two links and two lists are filled in after the proxy exists.
            Table table = realm.p.c(RealmTask.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.e, object.realmGet$id());
            builder.a(columnInfo.f, object.realmGet$name());
            builder.a(columnInfo.g, object.realmGet$description());
            builder.a(columnInfo.h, object.realmGet$referenceImageUrl());
            builder.a(columnInfo.i, object.realmGet$group());
            builder.a(columnInfo.j, object.realmGet$type());
            builder.a(columnInfo.m, Float.valueOf(object.realmGet$imageResolution()));
            builder.a(columnInfo.n, Float.valueOf(object.realmGet$imageCompression()));
            UncheckedRow row = builder.a();
            // The shared context is loaded with the target Realm, the new row, the column info
            // looked up from the schema, false and an empty field list. These are the values a()
            // copies into the proxy's state.
            g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
            c3 objectSchema = realm.q();
            objectSchema.a();
            g.c.pc.c_2 rowColumnInfo = objectSchema.g.a(RealmTask.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = rowColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            qa proxy = new qa();
            realmObjectCopy = proxy;
            objectContext.a();
            // The new proxy goes into the cache before any links are followed. A child whose own
            // copy leads back to this task then finds this proxy at the cache lookup instead of
            // copying the task again.
            cache.put(object, proxy);
            // For each link, a null source clears the link, a cached copy is reused, and otherwise
            // the linked class's own copy method is called with the same update flag, cache and
            // flags.
            RealmFormData formDataObj = object.realmGet$formData();
            if (formDataObj == null) {
                proxy.realmSet$formData(null);
            } else {
                RealmFormData cacheformData = (RealmFormData)cache.get(formDataObj);
                if (cacheformData != null) {
                    proxy.realmSet$formData(cacheformData);
                } else {
                    c3 schema = realm.p;
                    schema.a();
                    proxy.realmSet$formData(e9.a(realm, (e9.a)schema.g.a(RealmFormData.class), formDataObj, update, cache, flags));
                }
            }
            RealmTaskPreferences preferencesObj = object.realmGet$preferences();
            if (preferencesObj == null) {
                proxy.realmSet$preferences(null);
            } else {
                RealmTaskPreferences cachepreferences = (RealmTaskPreferences)cache.get(preferencesObj);
                if (cachepreferences != null) {
                    proxy.realmSet$preferences(cachepreferences);
                } else {
                    c3 schema = realm.p;
                    schema.a();
                    proxy.realmSet$preferences(oa.a(realm, (oa.a)schema.g.a(RealmTaskPreferences.class), preferencesObj, update, cache, flags));
                }
            }
            n2<RealmSubTask> subTasksList = object.realmGet$subTasks();
            // A null source list leaves the new row's list as created. A non-null one is cleared
            // and filled in source order, reusing cached copies and copying the rest through ga.a.
            if (subTasksList != null) {
                n2<RealmSubTask> subTasksRealmList = proxy.realmGet$subTasks();
                subTasksRealmList.clear();
                for (int i = 0; i < subTasksList.size(); i++) {
                    RealmSubTask subTasksItem = subTasksList.get(i);
                    RealmSubTask cachesubTasks = (RealmSubTask)cache.get(subTasksItem);
                    if (cachesubTasks != null) {
                        subTasksRealmList.add(cachesubTasks);
                    } else {
                        c3 schema = realm.p;
                        schema.a();
                        subTasksRealmList.add(ga.a(realm, (ga.a)schema.g.a(RealmSubTask.class), subTasksItem, update, cache, flags));
                    }
                }
            }
            n2<RealmString> visitTypesList = object.realmGet$visitTypes();
            // visitTypes is filled the same way as subTasks, copying uncached items through e4.a.
            if (visitTypesList != null) {
                n2<RealmString> visitTypesRealmList = proxy.realmGet$visitTypes();
                visitTypesRealmList.clear();
                for (int i = 0; i < visitTypesList.size(); i++) {
                    RealmString visitTypesItem = visitTypesList.get(i);
                    RealmString cachevisitTypes = (RealmString)cache.get(visitTypesItem);
                    if (cachevisitTypes != null) {
                        visitTypesRealmList.add(cachevisitTypes);
                    } else {
                        c3 schema = realm.p;
                        schema.a();
                        visitTypesRealmList.add(e4.a(realm, (e4.a)schema.g.a(RealmString.class), visitTypesItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObjectCopy;
    }

    // Builds an unmanaged copy that follows links down to maxDepth.
    public static RealmTask a(RealmTask realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        RealmTask unmanagedObject;
        // Returns null once the depth passes maxDepth or the source is null. With maxDepth 0 only
        // the top object is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores, for each source, the unmanaged copy and the smallest depth at which it
        // was filled.
        g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new RealmTask();
            cache.put(realmObject, new g.c.pc.r.a<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. If the object was
            // first reached at depth 2 and is now reached at depth 1, 1 >= 2 fails, so the same
            // copy is refilled from depth 1 and its recorded depth becomes 1. That lets its lists
            // be copied where they were left null before.
            if (currentDepth >= cachedObject.a) {
                return (RealmTask)cachedObject.b;
            }
            unmanagedObject = (RealmTask)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        z1 objectRealm = (z1)((g.c.pc.r)realmObject).b().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$referenceImageUrl(realmObject.realmGet$referenceImageUrl());
        unmanagedObject.realmSet$group(realmObject.realmGet$group());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // Linked objects and list items are copied one level deeper than this object.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$formData(e9.a(realmObject.realmGet$formData(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$preferences(oa.a(realmObject.realmGet$preferences(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$imageResolution(realmObject.realmGet$imageResolution());
        unmanagedObject.realmSet$imageCompression(realmObject.realmGet$imageCompression());
        // At the last allowed depth both lists are set to null rather than to empty lists, so a
        // caller can tell an unfilled list apart from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$subTasks(null);
        } else {
            n2<RealmSubTask> managedsubTasksList = realmObject.realmGet$subTasks();
            // The new list is attached to the copy before it is filled. Items are added in the
            // source's order, each copied through ga.a with the deeper depth and the same cache.
            n2<RealmSubTask> unmanagedsubTasksList = new n2<>();
            unmanagedObject.realmSet$subTasks(unmanagedsubTasksList);
            int size = managedsubTasksList.size();

            for(int i = 0; i < size; ++i) {
                RealmSubTask item = managedsubTasksList.get(i);
                RealmSubTask unmanagedChild = ga.a(item, nextDepth, maxDepth, cache);
                unmanagedsubTasksList.add(unmanagedChild);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$visitTypes(null);
        } else {
            n2<RealmString> managedvisitTypesList = realmObject.realmGet$visitTypes();
            // visitTypes is copied the same way, each item going through e4.a.
            n2<RealmString> unmanagedvisitTypesList = new n2<>();
            unmanagedObject.realmSet$visitTypes(unmanagedvisitTypesList);
            int size = managedvisitTypesList.size();

            for(int i = 0; i < size; ++i) {
                RealmString item = managedvisitTypesList.get(i);
                RealmString unmanagedChild = e4.a(item, nextDepth, maxDepth, cache);
                unmanagedvisitTypesList.add(unmanagedChild);
            }
        }

        return unmanagedObject;
    }

    // Writes the task into a new row, nulling absent values and replacing the list contents.
    public static long b(z1 realm, RealmTask object, Map<r2, Long> cache) {
        // A non-frozen proxy already in this Realm (same name in h.c) is not inserted again; its
        // existing row key is returned.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r objectProxy = (g.c.pc.r)object;
            if (objectProxy.b().e != null && objectProxy.b().e.h.c.equals(realm.h.c)) {
                return objectProxy.b().c.d();
            }
        }

        Table table = realm.p.c(RealmTask.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        qa.a columnInfo = (qa.a)schema.g.a(RealmTask.class);
        // The new row key goes into the cache before links and lists are written. A child whose
        // own insert leads back to this task then reuses this key instead of creating another row.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        String realmGet$id = object.realmGet$id();
        // Every scalar column is written, with nativeSetNull when the getter returns null, so the
        // row holds exactly the object's values.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, key, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, key, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, key, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, key, false);
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, key, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, key, false);
        }

        String realmGet$referenceImageUrl = object.realmGet$referenceImageUrl();
        if (realmGet$referenceImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, key, realmGet$referenceImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, key, false);
        }

        String realmGet$group = object.realmGet$group();
        if (realmGet$group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, key, realmGet$group, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, key, false);
        }

        Number realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, key, realmGet$type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, key, false);
        }

        RealmFormData realmGet$formData = object.realmGet$formData();
        // Linked rows come from the cache when present, or else from e9.b, which receives the same
        // cache. A null link is cleared with nativeNullifyLink.
        if (realmGet$formData != null) {
            Long cache_realmFormData = cache.get(realmGet$formData);
            Long formDataKey = cache_realmFormData == null ? Long.valueOf(e9.b(realm, realmGet$formData, cache)) : cache_realmFormData;
            Table.nativeSetLink(tableNativePtr, columnInfo.k, key, formDataKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, key);
        }

        RealmTaskPreferences realmGet$preferences = object.realmGet$preferences();
        if (realmGet$preferences != null) {
            Long cache_realmTaskPreferences = cache.get(realmGet$preferences);
            Long preferencesKey = cache_realmTaskPreferences == null ? Long.valueOf(oa.b(realm, realmGet$preferences, cache)) : cache_realmTaskPreferences;
            Table.nativeSetLink(tableNativePtr, columnInfo.l, key, preferencesKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, key);
        }

        Table.nativeSetFloat(tableNativePtr, columnInfo.m, key, object.realmGet$imageResolution(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.n, key, object.realmGet$imageCompression(), false);
        // The list column is opened on the new row, found through table.e(key) and the column key
        // o.
        OsList subTasksOsList = new OsList(table.e(key), columnInfo.o);
        n2<RealmSubTask> subTasksList = object.realmGet$subTasks();

        // When the source list is as long as the stored list, entries are set by index. Each index
        // advances through TextHelper.setRowAndAdd with the child's key, taken from the cache or
        // from ga.b.
        if (subTasksList != null && subTasksList.size() == subTasksOsList.b()) {
            int objectCount = subTasksList.size();
            RealmSubTask subTasksItem;
            Long cacheItemIndexsubTasks;

            for(int i = 0; i < objectCount; i = TextHelper.setRowAndAdd(cacheItemIndexsubTasks == null ?
                    Long.valueOf(ga.b(realm, subTasksItem, cache)) : cacheItemIndexsubTasks, subTasksOsList, i, i, 1)) {
                subTasksItem = subTasksList.get(i);
                cacheItemIndexsubTasks = cache.get(subTasksItem);
            }
        } else {
            // Otherwise the stored list is cleared and each child's key is appended in iteration
            // order. Uncached children are inserted through ga.b first.
            OsList.nativeRemoveAll(subTasksOsList.f);
            if (subTasksList != null) {
                Iterator<RealmSubTask> subTasksIterator = subTasksList.iterator();

                while(subTasksIterator.hasNext()) {
                    RealmSubTask subTasksItem = subTasksIterator.next();
                    Long cacheItemIndexsubTasks = cache.get(subTasksItem);
                    if (cacheItemIndexsubTasks == null) {
                        cacheItemIndexsubTasks = ga.b(realm, subTasksItem, cache);
                    }

                    OsList.nativeAddRow(subTasksOsList.f, cacheItemIndexsubTasks);
                }
            }
        }

        // visitTypes is written the same way as subTasks, inserting uncached items through e4.b.
        OsList visitTypesOsList = new OsList(table.e(key), columnInfo.p);
        n2<RealmString> visitTypesList = object.realmGet$visitTypes();
        if (visitTypesList != null && visitTypesList.size() == visitTypesOsList.b()) {
            int objectCount = visitTypesList.size();
            RealmString visitTypesItem;
            Long cacheItemIndexvisitTypes;

            for(int i = 0; i < objectCount; i = TextHelper.setRowAndAdd(cacheItemIndexvisitTypes == null ?
                    Long.valueOf(e4.b(realm, visitTypesItem, cache)) : cacheItemIndexvisitTypes, visitTypesOsList, i, i, 1)) {
                visitTypesItem = visitTypesList.get(i);
                cacheItemIndexvisitTypes = cache.get(visitTypesItem);
            }
        } else {
            OsList.nativeRemoveAll(visitTypesOsList.f);
            if (visitTypesList != null) {
                Iterator<RealmString> visitTypesIterator = visitTypesList.iterator();

                while(visitTypesIterator.hasNext()) {
                    RealmString visitTypesItem = visitTypesIterator.next();
                    Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                    if (cacheItemIndexvisitTypes == null) {
                        cacheItemIndexvisitTypes = e4.b(realm, visitTypesItem, cache);
                    }

                    OsList.nativeAddRow(visitTypesOsList.f, cacheItemIndexvisitTypes);
                }
            }
        }

        return key;
    }

    // Writes the task into a new row, leaving absent values and lists untouched.
    public static long a(z1 realm, RealmTask object, Map<r2, Long> cache) {
        // Same early return as b(): a non-frozen proxy already in this Realm yields its existing
        // row key.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r objectProxy = (g.c.pc.r)object;
            if (objectProxy.b().e != null && objectProxy.b().e.h.c.equals(realm.h.c)) {
                return objectProxy.b().c.d();
            }
        }

        Table table = realm.p.c(RealmTask.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        qa.a columnInfo = (qa.a)schema.g.a(RealmTask.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        String realmGet$id = object.realmGet$id();
        // Only non-null values are written. A null getter result leaves the new row's column as it
        // was created.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, key, realmGet$id, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, key, realmGet$name, false);
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, key, realmGet$description, false);
        }

        String realmGet$referenceImageUrl = object.realmGet$referenceImageUrl();
        if (realmGet$referenceImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, key, realmGet$referenceImageUrl, false);
        }

        String realmGet$group = object.realmGet$group();
        if (realmGet$group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, key, realmGet$group, false);
        }

        Number realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, key, realmGet$type.longValue(), false);
        }

        RealmFormData realmGet$formData = object.realmGet$formData();
        if (realmGet$formData != null) {
            Long cache_realmFormData = cache.get(realmGet$formData);
            // Linked and list children use the a() variants of e9, oa, ga and e4, not b(), so
            // every object reached from here is inserted by the same rules.
            Long formDataKey = cache_realmFormData == null ? Long.valueOf(e9.a(realm, realmGet$formData, cache)) : cache_realmFormData;
            Table.nativeSetLink(tableNativePtr, columnInfo.k, key, formDataKey, false);
        }

        RealmTaskPreferences realmGet$preferences = object.realmGet$preferences();
        if (realmGet$preferences != null) {
            Long cache_realmTaskPreferences = cache.get(realmGet$preferences);
            Long preferencesKey = cache_realmTaskPreferences == null ? Long.valueOf(oa.a(realm, realmGet$preferences, cache)) : cache_realmTaskPreferences;
            Table.nativeSetLink(tableNativePtr, columnInfo.l, key, preferencesKey, false);
        }

        Table.nativeSetFloat(tableNativePtr, columnInfo.m, key, object.realmGet$imageResolution(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.n, key, object.realmGet$imageCompression(), false);
        // A list column is opened only when the source list is non-null. Children are then
        // appended without clearing the list first.
        n2<RealmSubTask> subTasksList = object.realmGet$subTasks();
        if (subTasksList != null) {
            OsList subTasksOsList = new OsList(table.e(key), columnInfo.o);
            Iterator<RealmSubTask> subTasksIterator = subTasksList.iterator();

            while(subTasksIterator.hasNext()) {
                RealmSubTask subTasksItem = subTasksIterator.next();
                Long cacheItemIndexsubTasks = cache.get(subTasksItem);
                if (cacheItemIndexsubTasks == null) {
                    cacheItemIndexsubTasks = ga.a(realm, subTasksItem, cache);
                }

                OsList.nativeAddRow(subTasksOsList.f, cacheItemIndexsubTasks);
            }
        }

        n2<RealmString> visitTypesList = object.realmGet$visitTypes();
        if (visitTypesList != null) {
            OsList visitTypesOsList = new OsList(table.e(key), columnInfo.p);
            Iterator<RealmString> visitTypesIterator = visitTypesList.iterator();

            while(visitTypesIterator.hasNext()) {
                RealmString visitTypesItem = visitTypesIterator.next();
                Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                if (cacheItemIndexvisitTypes == null) {
                    cacheItemIndexvisitTypes = e4.a(realm, visitTypesItem, cache);
                }

                OsList.nativeAddRow(visitTypesOsList.f, cacheItemIndexvisitTypes);
            }
        }

        return key;
    }

    // Writes every task not yet in the cache the same way as the single-object variant above.
    public static void a(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        // The table, its native pointer and its column keys are looked up once and reused for
        // every object in the iterator.
        Table table = realm.p.c(RealmTask.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        qa.a columnInfo = (qa.a)schema.g.a(RealmTask.class);

        while(objects.hasNext()) {
            RealmTask object = (RealmTask)objects.next();
            // Objects already in the cache are skipped, so the same object listed twice, or
            // already inserted as a child, gives only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
                g.c.pc.r objectProxy = (g.c.pc.r)object;
                // A non-frozen proxy of this Realm only has its existing row key recorded in the
                // cache; no row is created for it.
                if (objectProxy.b().e != null && objectProxy.b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, objectProxy.b().c.d());
                    continue;
                }
            }

            long key = OsObject.createRow(table);
            cache.put(object, key);
            // For every other object, null scalars are written as nulls and links are cleared, as
            // in b().
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, key, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, key, false);
            }

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, key, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, key, false);
            }

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, key, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, key, false);
            }

            String realmGet$referenceImageUrl = object.realmGet$referenceImageUrl();
            if (realmGet$referenceImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, key, realmGet$referenceImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, key, false);
            }

            String realmGet$group = object.realmGet$group();
            if (realmGet$group != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, key, realmGet$group, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, key, false);
            }

            Number realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, key, realmGet$type.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, key, false);
            }

            RealmFormData realmGet$formData = object.realmGet$formData();
            if (realmGet$formData != null) {
                Long cache_realmFormData = cache.get(realmGet$formData);
                if (cache_realmFormData == null) {
                    // Uncached links are inserted with e9.b and oa.b, and list items below with
                    // ga.b and e4.b, so children written here also get their nulls set and lists
                    // replaced.
                    cache_realmFormData = e9.b(realm, realmGet$formData, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.k, key, cache_realmFormData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, key);
            }

            RealmTaskPreferences realmGet$preferences = object.realmGet$preferences();
            if (realmGet$preferences != null) {
                Long cache_realmTaskPreferences = cache.get(realmGet$preferences);
                if (cache_realmTaskPreferences == null) {
                    cache_realmTaskPreferences = oa.b(realm, realmGet$preferences, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.l, key, cache_realmTaskPreferences, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, key);
            }

            Table.nativeSetFloat(tableNativePtr, columnInfo.m, key, object.realmGet$imageResolution(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.n, key, object.realmGet$imageCompression(), false);
            OsList subTasksOsList = new OsList(table.e(key), columnInfo.o);
            n2<RealmSubTask> subTasksList = object.realmGet$subTasks();
            // Lists follow b(): the same-size case sets entries by index, and any other case
            // clears the list and appends each child's key.
            if (subTasksList != null && subTasksList.size() == subTasksOsList.b()) {
                int objectCount = subTasksList.size();
                RealmSubTask subTasksItem;
                Long cacheItemIndexsubTasks;

                for(int i = 0; i < objectCount; i = TextHelper.setRowAndAdd(cacheItemIndexsubTasks == null ?
                        Long.valueOf(ga.b(realm, subTasksItem, cache)) : cacheItemIndexsubTasks, subTasksOsList, i, i, 1)) {
                    subTasksItem = subTasksList.get(i);
                    cacheItemIndexsubTasks = cache.get(subTasksItem);
                }
            } else {
                OsList.nativeRemoveAll(subTasksOsList.f);
                if (subTasksList != null) {
                    Iterator<RealmSubTask> subTasksIterator = subTasksList.iterator();

                    while(subTasksIterator.hasNext()) {
                        RealmSubTask subTasksItem = subTasksIterator.next();
                        Long cacheItemIndexsubTasks = cache.get(subTasksItem);
                        if (cacheItemIndexsubTasks == null) {
                            cacheItemIndexsubTasks = ga.b(realm, subTasksItem, cache);
                        }

                        OsList.nativeAddRow(subTasksOsList.f, cacheItemIndexsubTasks);
                    }
                }
            }

            OsList visitTypesOsList = new OsList(table.e(key), columnInfo.p);
            n2<RealmString> visitTypesList = object.realmGet$visitTypes();
            if (visitTypesList != null && visitTypesList.size() == visitTypesOsList.b()) {
                int objectCount = visitTypesList.size();
                RealmString visitTypesItem;
                Long cacheItemIndexvisitTypes;

                for(int i = 0; i < objectCount; i = TextHelper.setRowAndAdd(cacheItemIndexvisitTypes == null ?
                        Long.valueOf(e4.b(realm, visitTypesItem, cache)) : cacheItemIndexvisitTypes, visitTypesOsList, i, i, 1)) {
                    visitTypesItem = visitTypesList.get(i);
                    cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                }
            } else {
                OsList.nativeRemoveAll(visitTypesOsList.f);
                if (visitTypesList != null) {
                    Iterator<RealmString> visitTypesIterator = visitTypesList.iterator();

                    while(visitTypesIterator.hasNext()) {
                        RealmString visitTypesItem = visitTypesIterator.next();
                        Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                        if (cacheItemIndexvisitTypes == null) {
                            cacheItemIndexvisitTypes = e4.b(realm, visitTypesItem, cache);
                        }

                        OsList.nativeAddRow(visitTypesOsList.f, cacheItemIndexvisitTypes);
                    }
                }
            }
        }
    }

    /**
     * Combines the Realm name, table name and row key with the usual 17/31 scheme, counting a null
     * name as 0. With both names null and row key 5 this gives 17 → 527 → 16337 → 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.g_3.e.h.c;
        String tableName = this.g_3.c.a().d();
        long rowIndex = this.g_3.c.d();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high half into its low half. For
        // example, 0x100000002 becomes 0x100000003, and the cast keeps 3.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Exposes g_3. Other proxies read a row key through b().c.d() and a Realm through b().e.
     */
    @Override
    public x1<?> b() {
        return this.g_3;
    }

    /**
     * Two proxies are equal only if they are the same class and match on Realm name, the s()
     * result of their Realms, their Realms' version IDs, table name and row key. The checks run in
     * that order and stop at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && qa.class == o.getClass()) {
            qa other = (qa)o;
            g.c.a myRealm = this.g_3.e;
            g.c.a otherRealm = other.g_3.e;
            String myRealmName = myRealm.h.c;
            String otherRealmName = otherRealm.h.c;
            if (myRealmName == null ? otherRealmName != null : !myRealmName.equals(otherRealmName)) {
                return false;
            } else if (myRealm.s() != otherRealm.s()) {
                return false;
            } else if (!myRealm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
                return false;
            } else {
                String myTableName = this.g_3.c.a().d();
                String otherTableName = other.g_3.c.a().d();
                if (myTableName == null ? otherTableName != null : !myTableName.equals(otherTableName)) {
                    return false;
                } else {
                    // The row key from c.d() is the last test, the same value hashCode folds into
                    // its result.
                    return this.g_3.c.d() == other.g_3.c.d();
                }
            }
        } else {
            return false;
        }
    }
}
