/*
 * Kotlin extensions that shorten Realm access. Reified find helpers build a query for model class
 * T, narrow it through this package's property-based equalTo, and then return all results, run
 * asynchronously or return the first match. executeAsync wraps an asynchronous write in an RxJava
 * Single, and the filterIf helpers keep optional conditions in one chain.
 */
package com.zalrero.retailexecution.util.extension

import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import com.zalrero.retailexecution.ui.product.ProductsSortType
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import kotlin.reflect.KProperty1

/**
 * On each change notification, passes the first element to action; empty results are skipped.
 */
fun <T> RealmResults<T>.addSingleChangeListener(action: (T) -> Unit) {
    val changeListener = object : RealmChangeListener<RealmResults<T>> {
        override fun onChange(results: RealmResults<T>) {
            if (results.isEmpty()) return
            results.first()?.let { action.invoke(it) }
        }
    }
    addChangeListener(changeListener)
}

/**
 * Single.create runs its block once per subscriber, so each subscription starts a new transaction;
 * success emits true and failure emits the transaction's error.
 */
fun Realm.executeAsync(transaction: (Realm) -> Unit): Single<Boolean> {
    return Single.create<Boolean> { emitter ->
        executeTransactionAsync(transaction, {
            emitter.onSuccess(true)
        }, { error ->
            emitter.onError(error)
        })
    }
}

/**
 * With condition false the query comes back unchanged, so optional filters can stay in a fluent
 * chain.
 */
fun <T> RealmQuery<T>.filterIf(condition: Boolean, filter: RealmQuery<T>.() -> RealmQuery<T>): RealmQuery<T> {
    return if (condition) filter() else this
}

/**
 * Only param is checked; the filter lambda does not receive it and must capture the value itself.
 */
fun <T> RealmQuery<T>.filterIfNotNull(param: Any?, filter: RealmQuery<T>.() -> RealmQuery<T>): RealmQuery<T> {
    return if (param != null) filter() else this
}

/**
 * Reified T supplies the model class, so callers write findAll<Model>() without passing a Class
 * argument.
 */
inline fun <reified T : RealmModel> Realm.findAll(): RealmResults<T> {
    return where(T::class.java).findAll()
}

inline fun <reified T : RealmModel> Realm.findAllAsync(): RealmResults<T> {
    return where(T::class.java).findAllAsync()
}

inline fun <reified T : RealmModel> Realm.findFirst(): T? {
    return where(T::class.java).findFirst()
}

/**
 * Brand, Units and Size sort by a dotted path into the linked info object and break ties by
 * ascending name. The compiler does not check the nested brand, units and size strings the way it
 * checks the property references.
 */
fun RealmQuery<MetaProduct>.sortResultsByType(productsSortType: ProductsSortType): RealmQuery<MetaProduct> {
    return when (productsSortType) {
        ProductsSortType.Name -> {
            sort(MetaProduct::name.name, Sort.ASCENDING)
        }
        ProductsSortType.Brand -> {
            sort("${MetaProduct::info.name}.brand", Sort.ASCENDING, MetaProduct::name.name, Sort.ASCENDING)
        }
        ProductsSortType.Units -> {
            sort("${MetaProduct::info.name}.units", Sort.ASCENDING, MetaProduct::name.name, Sort.ASCENDING)
        }
        ProductsSortType.Size -> {
            sort("${MetaProduct::info.name}.size", Sort.ASCENDING, MetaProduct::name.name, Sort.ASCENDING)
        }
    }
}

/**
 * Each overload pairs a property type with a value type, so the generic equalTo takes its Int,
 * Long, String or Boolean branch; the sortProperty overloads sort by that property's name.
 */
inline fun <reified T : RealmModel> Realm.findAll(property: KProperty1<T, Int?>, value: Int): RealmResults<T> {
    return where(T::class.java).equalTo(property, value).findAll()
}

inline fun <reified T : RealmModel> Realm.findAllAsync(property: KProperty1<T, Int?>, value: Int): RealmResults<T> {
    return where(T::class.java).equalTo(property, value).findAllAsync()
}

inline fun <reified T : RealmModel> Realm.findFirst(property: KProperty1<T, Int?>, value: Int): T? {
    return where(T::class.java).equalTo(property, value).findFirst()
}

inline fun <reified T : RealmModel> Realm.findAll(property: KProperty1<T, Int?>, value: Int, sortProperty: KProperty1<T, *>): RealmResults<T> {
    return where(T::class.java).equalTo(property, value).sort(sortProperty.name).findAll()
}

inline fun <reified T : RealmModel> Realm.findFirst(property: KProperty1<T, Long>, value: Long): T? {
    return where(T::class.java).equalTo(property, value).findFirst()
}

inline fun <reified T : RealmModel> Realm.findAll(property: KProperty1<T, String>, value: String): RealmResults<T> {
    return where(T::class.java).equalTo(property, value).findAll()
}

inline fun <reified T : RealmModel> Realm.findFirst(property: KProperty1<T, String>, value: String): T? {
    return where(T::class.java).equalTo(property, value).findFirst()
}

inline fun <reified T : RealmModel> Realm.findAll(property: KProperty1<T, String>, value: String, sortProperty: KProperty1<T, *>): RealmResults<T> {
    return where(T::class.java).equalTo(property, value).sort(sortProperty.name).findAll()
}

inline fun <reified T : RealmModel> Realm.findFirst(property: KProperty1<T, Boolean?>, value: Boolean): T? {
    return where(T::class.java).equalTo(property, value).findFirst()
}

inline fun <reified T : RealmModel> Realm.findAll(property: KProperty1<T, Boolean?>, value: Boolean): RealmResults<T> {
    return where(T::class.java).equalTo(property, value).findAll()
}
