/* Stand-in for Realm Java 10's Kotlin extensions (io.realm:realm-android-kotlin-extensions): where<T>(),
 * oneOf and toFlow over the in-memory Realm (see io.realm.InMemoryStore). */
package io.realm.kotlin

import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<String>, casing: Case = Case.SENSITIVE): RealmQuery<T> =
        this.`in`(propertyName, value, casing)

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<Int>): RealmQuery<T> =
        this.`in`(propertyName, value)

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<Long>): RealmQuery<T> =
        this.`in`(propertyName, value)

/** Emits the results now and after every change, until the collector stops. */
fun <T : RealmModel> RealmResults<T>.toFlow(): Flow<RealmResults<T>> = callbackFlow {
    val listener = RealmChangeListener<RealmResults<T>> { trySend(it) }
    trySend(this@toFlow)
    addChangeListener(listener)
    awaitClose { removeChangeListener(listener) }
}
