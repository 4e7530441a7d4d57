// Stand-in for the WeCom SDK, which no registry serves. The WeCom app is never installed here, so
// requests fail to start; replies that do arrive as broadcasts are handed to the registered handler.
package com.tencent.wework.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.wework.api.model.BaseMessage

class WWAPIImpl(val context: Context) : IWWAPI {
    /** Scheme the app registered for WeCom's replies. */
    var schema: String? = null

    /** Reply handlers by request transaction. */
    val callbacks = HashMap<String, IWWAPIEventHandler>()

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras ?: return
            val resp = BaseMessage.fromBundle(extras) ?: return
            callbacks.remove(resp.transaction)?.handleResp(resp)
        }
    }
}
