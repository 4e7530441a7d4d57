package com.zalrero.retailexecution.wce

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import com.zalrero.retailexecution.TXApp

import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.IWWAPIEventHandler
import com.tencent.wework.api.WWAPIImpl
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWAuthMessage
import com.tencent.wework.api.model.WWBaseMessage

import io.reactivex.subjects.PublishSubject

object WceHandler {
	const val APPID = "YOUR_WECOM_CORP_ID"
	const val SCHEMA = "YOUR_WECOM_AUTH_SCHEMA"
	const val AGENTID = "YOUR_WECOM_AGENT_ID"

	@JvmStatic
	val onAccessCodeReceived: PublishSubject<String> = PublishSubject.create<String>()

	private var sharedApi: WWAPIImpl? = null

	/**
	 * Returns false when the WeCom app's sign-in could not be started, so no code will come.
	 */
	@JvmStatic
	fun getAccessCode(): Boolean? {
		// On first use, registers api.receiver for broadcasts whose action and data scheme are both SCHEMA,
		// and records the same scheme in api.schema; later calls reuse that api.
		val api = sharedApi ?: WWAPIImpl(TXApp.appContext).also { created ->
			val intent = IntentFilter()
			intent.addDataScheme(SCHEMA)
			intent.addAction(SCHEMA)
			created.context.registerReceiver(created.receiver, intent)
			created.schema = SCHEMA
			sharedApi = created
		}

		val authReq = WWAuthMessage.Req()
		authReq.sch = SCHEMA
		authReq.appId = APPID
		authReq.agentId = AGENTID
		authReq.state = "dd"
		return getAccessCode(api, authReq)
	}

	/**
	 * Returns null when wwApi is null, false when the activity could not be started, and true
	 * otherwise.
	 */
	private fun getAccessCode(wwApi: IWWAPI?, req: WWAuthMessage.Req): Boolean? {
		if (wwApi != null) {
			val listener = object : IWWAPIEventHandler {
				override fun handleResp(resp: BaseMessage?) {
					when (resp) {
						is WWAuthMessage.Resp -> {
							when {
								resp.errCode == -1 -> WceHandler::class.simpleName
								resp.errCode == 1 -> WceHandler::class.simpleName
								resp.errCode == 0 -> {
									WceHandler::class.simpleName
									// Only a Resp with errCode == 0 emits resp.code; the values -1,
									// 1 and any others emit nothing.
									onAccessCodeReceived.onNext(resp.code!!)
								}

							}
						}
					}
				}
			}
			// This cast is outside the try, so a different implementation of IWWAPI throws here.
			val api = wwApi as WWAPIImpl
			val targetPkgName = "com.tencent.wework"
			val targetClassName = "com.tencent.wework.apihost.WWAPIActivity"

			val intent = Intent("com.tencent.wework.apihost")
			intent.setClassName(targetPkgName, targetClassName)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
			var ret = false

			try {
				req.appPkg = api.context.packageName
				val bundle = Bundle()
				req.toBundle(bundle)
				bundle.putString("_wwobject_identifier_", req.javaClass.name)
				intent.putExtras(bundle)
				// FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. With
				// request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
				// reused.
				intent.putExtra("PendingIntent", PendingIntent.getBroadcast(api.context, 0,
						Intent(api.context, api.receiver.javaClass), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
				api.context.startActivity(intent)
				ret = true
			} catch (t: Throwable) {
				// a failed send is reported through the return value
			}

			if (ret) {
				if (req !is WWBaseMessage) {
				} else {
					// The listener is stored under req.transaction only for WWBaseMessage requests, and only after the
					// start succeeded.
					api.callbacks[req.transaction] = listener
				}
			} else {
				return false
			}
			return true
		}
		return null
	}
}
