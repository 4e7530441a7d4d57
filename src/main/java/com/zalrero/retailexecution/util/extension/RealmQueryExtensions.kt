/*
 * Realm queries can name fields through Kotlin property references instead of strings; both
 * equalTo variants return the same query, so calls can chain.
 */
package com.zalrero.retailexecution.util.extension

import io.realm.Case
import io.realm.RealmModel
import io.realm.RealmQuery
import java.util.Date
import kotlin.reflect.KProperty1

inline fun <TObject : RealmModel, reified TValue> RealmQuery<TObject>.equalTo(property: KProperty1<TObject, TValue>, value: TValue): RealmQuery<TObject> {
    when (value) {
        is Byte -> equalTo(property.name, value)
        is ByteArray -> equalTo(property.name, value)
        is Short -> equalTo(property.name, value)
        is Int -> equalTo(property.name, value)
        is Long -> equalTo(property.name, value)
        is Double -> equalTo(property.name, value)
        is Float -> equalTo(property.name, value)
        is Boolean -> equalTo(property.name, value)
        is Date -> equalTo(property.name, value)
        is String -> equalTo(property.name, value, Case.SENSITIVE)
        null -> isNull(property.name)
        else -> TODO("Type ${TValue::class.java.name}")
    }

    return this
}

@Suppress("USELESS_ELVIS")
fun <TObject : RealmModel> RealmQuery<TObject>.equalTo(property: KProperty1<TObject, String?>, value: String?, casing: Case): RealmQuery<TObject> {
    // A non-null value is compared with the given casing; a null value falls to the elvis branch
    // and becomes isNull.
    value?.let {
        this.equalTo(property.name, value, casing)
    } ?: this.isNull(property.name)
    return this
}
