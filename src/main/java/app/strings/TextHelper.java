/*
 * Provides static helpers that join strings, numbers and objects, either by concatenation or by
 * appending to a caller's StringBuilder. It also offers thin wrappers over Realm schema, query,
 * row and list calls, plus Kotlin null checks and property references. Nothing is shared between
 * calls; each helper works only on its arguments. Builder-taking helpers change the caller's
 * builder in place, and several return its full content. The Realm and flag wrappers pass a
 * message string to Kotlin's Intrinsics checks, which throw when the checked value is null.
 */
package app.strings;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.netty.util.internal.ThrowableUtil;

import io.realm.Realm;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmSchema;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.channels.ClosedChannelException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.reflect.KMutableProperty1;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {
    public static void format3(String s, String s1, String s2) {
        String joined = s + s1 + s2;
    }

    /**
     * Appends the property's name, the separator and the schema's class name after any existing
     * content. For example, "price", ": " and "Product" add "price: Product".
     */
    public static String appendNameAndValue(KMutableProperty1 property, StringBuilder stringBuilder, String sep, RealmObjectSchema objectSchema) {
        stringBuilder.append(property.getName()).append(sep).append(objectSchema.getClassName());
        return stringBuilder.toString();
    }

    public static String appendSimpleName(Class clazz, StringBuilder stringBuilder, String sep) {
        stringBuilder.append(clazz.getSimpleName()).append(sep);
        return stringBuilder.toString();
    }

    public static String concatIntSuffix(String s, int i, String s2) {
        return s + i + s2;
    }

    /**
     * Shifts f by f2, scales by f3, then offsets by f4. For example, f 5, f2 1, f3 2 and f4 10
     * give (5 - 1) * 2 + 10 = 18.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Integer.hashCode(i) is i itself, so this is (i + i2) * i3. For example, 3, 4 and 5 give 35.
     * Overflow wraps in int arithmetic without an error.
     */
    public static int hashScale(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * Sets the field named after the Kotlin property to bool on each object of the class. The
     * property's name must therefore equal the Realm field name. The schema returned by transform
     * is what gets null-checked.
     */
    public static void addSafeBooleanField(Boolean bool, KMutableProperty1 property, RealmObjectSchema objectSchema, String str) {
        Intrinsics.checkNotNullExpressionValue(objectSchema.transform(obj -> obj.set(property.getName(), bool)), str);
    }

    public static void formatStringInt(String s, String s1, int i) {
        String joined = s + s1 + i;
    }

    /**
     * The lookup key is the simple name, so classes with the same simple name in different
     * packages resolve to one schema. The looked-up result itself is returned unchecked.
     */
    public static RealmObjectSchema queryClassByName(RealmSchema realmSchema, String str, Class clazz) {
        Intrinsics.checkNotNullExpressionValue(realmSchema, str);
        return realmSchema.get(clazz.getSimpleName());
    }

    /**
     * As in queryClassByName, the key is the simple name. The check runs on the created class
     * schema, not on the schema.
     */
    public static RealmObjectSchema findClassOrThrow(Class clazz, RealmSchema realmSchema, String str) {
        // create adds a new class under the simple name; it does not look up an existing one.
        RealmObjectSchema objectSchema = realmSchema.create(clazz.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(objectSchema, str);
        return objectSchema;
    }

    public static void appendAndFlush(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.toString();
    }

    public static StringBuilder newBuilderPair(String s, String s1) {
        return new StringBuilder().append(s).append(s1);
    }

    /**
     * Same as addSafeBooleanField with a String value, except the checked schema is also returned
     * for further chaining.
     */
    public static RealmObjectSchema addSafeField(String defaultValue, KMutableProperty1 property, RealmObjectSchema objectSchema, String str) {
        RealmObjectSchema updatedSchema = objectSchema.transform(obj -> obj.set(property.getName(), defaultValue));
        Intrinsics.checkNotNullExpressionValue(updatedSchema, str);
        return updatedSchema;
    }

    /**
     * The query is built on realm2 for clazz and checked with str as the message.
     */
    public static RealmQuery createQuery(Realm realm, Realm realm2, Class clazz, String str) {
        RealmQuery realmQuery = realm2.where(clazz);
        Intrinsics.checkNotNull(realmQuery, str);
        return realmQuery;
    }

    /**
     * The builder is made and used in one step, with no fields added in between.
     */
    public static UncheckedRow buildUncheckedRow(Table table, Set set) {
        return new OsObjectBuilder(table, set).createNewObject();
    }

    public static void appendFourStrings(StringBuilder stringBuilder, String s, String s1, String s2, String s3) {
        stringBuilder.append(s);
        stringBuilder.append(s1);
        stringBuilder.append(s2);
        stringBuilder.append(s3);
    }

    /**
     * obj is appended through its string form, so a null obj becomes "null".
     */
    public static void appendObjectParts(StringBuilder stringBuilder, Object obj, String str, String str2, String str3) {
        stringBuilder.append(obj);
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
    }

    public static String concatInt(String s, int i) {
        return s + i;
    }

    /**
     * The left operand is already a String, so c joins as a character, not as its numeric code.
     */
    public static String concatWithChar(String str, char c, String str2) {
        return str + c + str2;
    }

    public static String concatStringInt(String s, String s1, int i) {
        return s + s1 + i;
    }

    /**
     * For example, 3, "x" and 4 give "3x4".
     */
    public static String concatIntStringInt(int i, String str, int i2) {
        return new StringBuilder().append(i).append(str).append(i2).toString();
    }

    public static String concatIntPair(String s, int i, String s1, int i2) {
        return s + i + s1 + i2;
    }

    /**
     * For example, "a", 1, "b", 2 and "c" give "a1b2c".
     */
    public static String concatIntQuad(String s, int i, String s2, int i2, String s2b) {
        return s + i + s2 + i2 + s2b;
    }

    public static String concatLong(String s, long l) {
        return s + l;
    }

    /**
     * The owner class, name, signature and flags go unchanged to MutablePropertyReference1Impl.
     * The result's getName is what addSafeField and addSafeBooleanField use as the field name.
     */
    public static KMutableProperty1 createPropertyReference(Class clazz, String str, String str2, int i) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(clazz, str, str2, i));
    }

    public static String concatUri(String s, Uri uri) {
        return s + uri;
    }

    public static String concat(String s, String s2) {
        return s + s2;
    }

    public static String concatType(String s, Type type) {
        return s + type;
    }

    public static String appendLongString(StringBuilder stringBuilder, long l, String str) {
        stringBuilder.append(l);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String appendStringChar(StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String concatFragment(String s, Fragment fragment, String s2) {
        return s + fragment + s2;
    }


    public static String concatFile(String s, File file) {
        return s + file;
    }

    public static String concatClass(String s, Class clazz) {
        return s + clazz;
    }

    public static String concatObject(String s, Object obj) {
        return s + obj;
    }

    /**
     * Netty replaces the new exception's stack trace with a single entry naming clazz and method
     * str, so the trace shows that location instead of the real call path.
     */
    public static Throwable unknownStackTrace(Class clazz, String str) {
        return ThrowableUtil.unknownStackTrace(new ClosedChannelException(), clazz, str);
    }

    /**
     * String.valueOf turns a null s into "null", which counts as 4 characters. For example, "abc"
     * and 2 give 5.
     */
    public static int lengthPlus(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    public static String appendStringValue(String s, StringBuilder stringBuilder, String str) {
        // Unlike lengthPlus, calling toString on a null s throws NullPointerException before
        // anything is appended.
        stringBuilder.append(s.toString());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * A null message is appended as the text "null".
     */
    public static String appendThrowableMessage(Throwable e, StringBuilder stringBuilder) {
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderWithMarker(String s, SimpleTypeMarker simpleTypeMarker, String s2) {
        return new StringBuilder().append(s).append(simpleTypeMarker).append(s2);
    }

    public static StringBuilder newBuilderIntString(String s, int i, String s2) {
        return new StringBuilder().append(s).append(i).append(s2);
    }

    public static StringBuilder newBuilderIntPair(String s, int i, String s2, int i2, String s2b) {
        return new StringBuilder().append(s).append(i).append(s2).append(i2).append(s2b);
    }

    /**
     * new StringBuilder(s) throws NullPointerException for a null s, while newBuilder appends a
     * null as "null".
     */
    public static StringBuilder newBuilderWith(String s, String s1) {
        return new StringBuilder(s).append(s1);
    }

    public static StringBuilder newBuilder3(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Returns a mutable HashMap holding one entry, so callers may add more. A null key or value is
     * accepted.
     */
    public static HashMap singletonMap(String s, String s1) {
        HashMap hashMap = new HashMap();
        hashMap.put(s, s1);
        return hashMap;
    }

    public static String appendTagName(XmlPullParser xmlPullParser, StringBuilder stringBuilder) {
        stringBuilder.append(xmlPullParser.getName());
        return stringBuilder.toString();
    }

    /**
     * The row's object key goes into list slot position, replacing the link there. The returned i
     * + i2 does not depend on the list.
     */
    public static int setRowAndAdd(Row row, OsList osList, long position, int i, int i2) {
        long rowKey = row.getObjectKey();
        osList.setRow(position, rowKey);
        return i + i2;
    }

    /**
     * Unboxing a null rowIndex throws NullPointerException before the list is touched.
     */
    public static int setRowAndAdd(Long rowIndex, OsList osList, long position, int i, int i2) {
        long rowKey = rowIndex;
        osList.setRow(position, rowKey);
        return i + i2;
    }

    public static StringBuilder newBuilderChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static String appendIntChar(StringBuilder stringBuilder, int i, char c) {
        stringBuilder.append(i);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendIntString(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String appendStrings(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static String appendStrings3(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        return stringBuilder.toString();
    }

    /**
     * The flag field reads its own bits out of the packed int i. The Boolean is null-checked with
     * str as the message before it is unboxed.
     */
    public static boolean getBooleanFlag(Flags.BooleanFlagField booleanFlagField, int i, String str) {
        Boolean bool = booleanFlagField.get(i);
        Intrinsics.checkNotNullExpressionValue(bool, str);
        return bool.booleanValue();
    }

    /**
     * A class passed more than once is stored once, since the set drops duplicates.
     */
    public static void addClasses(HashSet hashSet, Class first, Class second, Class third, Class fourth) {
        hashSet.add(first);
        hashSet.add(second);
        hashSet.add(third);
        hashSet.add(fourth);
    }

    public static String appendMessage(Exception e, StringBuilder stringBuilder) {
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }

    /**
     * The label is concatenated first and then appended in one call. A null adapter or layout
     * manager shows as "null".
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static void formatPair(String s, String s1) {
        String joined = s + s1;
    }

    public static void formatInt(String s, int i) {
        String joined = s + i;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void appendAndFlush3(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.toString();
    }

    /**
     * The simple name appears twice. For example, class Foo with "Impl" and "" adds "FooImplFoo".
     */
    public static String appendSimpleNamePair(Class clazz, StringBuilder stringBuilder, String name1, String name2) {
        stringBuilder.append(clazz.getSimpleName()).append(name1).append(clazz.getSimpleName()).append(name2);
        return stringBuilder.toString();
    }
}
