package com.zalrero.retailexecution.wce

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import com.zalrero.retailexecution.TXApp

import d.q.a.a.a
import d.q.a.a.b_2
import d.q.a.a.c_2
import d.q.a.a.d.d_2

import io.reactivex.subjects.PublishSubject

object WceHandler {
	const val APPID = "YOUR_WECOM_CORP_ID"
	const val SCHEMA = "YOUR_WECOM_AUTH_SCHEMA"
	const val AGENTID = "YOUR_WECOM_AGENT_ID"

	@JvmStatic
	val onAccessCodeReceived: PublishSubject<String> = PublishSubject.create<String>()

	@JvmStatic
	fun getAccessCode() {
		// Registers api.d for broadcasts whose action and data scheme are both SCHEMA, and records
		// the same scheme in api.b.
		val api = c_2(TXApp.appContext)
		val intent = IntentFilter()
		intent.addDataScheme(SCHEMA)
		intent.addAction(SCHEMA)
		api.a.registerReceiver(api.d, intent)
		api.b = SCHEMA

		val authReq = d.q.a.a.d.b_2()
		authReq.f = SCHEMA
		authReq.c = APPID
		authReq.d = AGENTID
		authReq.e = "dd"
		getAccessCode(api, authReq)
	}

	/**
	 * Returns null when wwApi is null, false when the activity could not be started, and true
	 * otherwise.
	 */
	private fun getAccessCode(wwApi: a?, req: d.q.a.a.d.b_2): Boolean? {
		if (wwApi != null) {
			val listener = object : b_2 {
				override fun handleResp(resp: d.q.a.a.d.a?) {
					when (resp) {
						is d.q.a.a.d.c_2 -> {
							when {
								resp.e == -1 -> WceHandler::class.simpleName
								resp.e == 1 -> WceHandler::class.simpleName
								resp.e == 0 -> {
									WceHandler::class.simpleName
									// Only a c_2 response with e == 0 emits resp.c; the values -1,
									// 1 and any others emit nothing.
									onAccessCodeReceived.onNext(resp.c)
								}

							}
						}
					}
				}
			}
			// This cast is outside the try, so a different implementation of a throws here.
			val api = wwApi as c_2
			val targetPkgName = "com.tencent.wework"
			val targetClassName = "com.tencent.wework.apihost.WWAPIActivity"

			val intent = Intent("com.tencent.wework.apihost")
			intent.setClassName(targetPkgName, targetClassName)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
			var ret = false

			try {
				req.a = api.a
				val bundle = Bundle()
				req.a(bundle)
				bundle.putString("_wwobject_identifier_", req.javaClass.name)
				intent.putExtras(bundle)
				// FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. With
				// request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
				// reused.
				intent.putExtra("PendingIntent", PendingIntent.getBroadcast(api.a, 0,
						Intent(api.a, api.d.javaClass), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
				api.a.startActivity(intent)
				ret = true
			} catch (t: Throwable) {
				// a failed send is reported through the return value
			}

			if (ret) {
				if (req !is d_2) {
				} else {
					// The listener is stored under req.b only for d_2 requests, and only after the
					// start succeeded.
					api.c[req.b] = listener
				}
			} else {
				return false
			}
			return true
		}
		return null
	}
}
