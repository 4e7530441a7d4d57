/*
 * Passes screen arguments between Android components as JSON: a subclass serializes itself with
 * Gson into one string under a shared key in a Bundle or Intent. The receiver then rebuilds an
 * object of the requested type from that string.
 */
package com.zalrero.retailexecution.ui.navigationObject

import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

abstract class BaseNavigationObject {

	private fun serializeObject() : String{
		val gson = GsonBuilder().serializeNulls().create()
		return gson.toJson(this)
	}

	fun commitToBundle(bundle: Bundle) {
		bundle.putString(NAVIGATION_KEY, serializeObject())
	}

	fun commitToIntent(intent: Intent) {
		intent.putExtra(NAVIGATION_KEY, serializeObject())
	}

	companion object {
		const val NAVIGATION_KEY = "navigation_key"
		const val EMPTY_JSON = "{}"

		inline fun <reified T : BaseNavigationObject>fromIntent(intent: Intent) : T {
			// The !! throws if the intent carries no extras at all.
			val bundle = intent.extras!!
			return fromBundle(bundle)
		}

		inline fun <reified T : BaseNavigationObject>fromBundle(bundle: Bundle) : T = fromBundle(bundle, object : TypeToken<T>() {}.type)

		fun <T> fromBundle(bundle: Bundle, type: Type) : T{
			// A missing key falls back to an empty JSON object, so the caller gets a new instance
			// instead of null.
			val json = bundle.getString(NAVIGATION_KEY) ?: EMPTY_JSON
			return Gson().fromJson(json, type)
		}
	}
}
