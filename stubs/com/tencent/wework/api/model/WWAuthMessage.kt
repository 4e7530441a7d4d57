// Stand-in for the WeCom SDK, which no registry serves: the sign-in request and its reply.
package com.tencent.wework.api.model

import android.os.Bundle

class WWAuthMessage {
    class Req : WWBaseMessage() {
        var appId: String? = null
        var agentId: String? = null
        var state: String? = null
        var sch: String? = null

        override fun toBundle(bundle: Bundle) {
            super.toBundle(bundle)
            bundle.putString("appId", appId)
            bundle.putString("agentId", agentId)
            bundle.putString("state", state)
            bundle.putString("sch", sch)
        }
    }

    class Resp : BaseMessage() {
        /** The access code, set when [errCode] is [ERR_OK]. */
        var code: String? = null
        var state: String? = null
        var errCode: Int = ERR_FAIL

        override fun fromBundle(bundle: Bundle) {
            super.fromBundle(bundle)
            code = bundle.getString("code")
            state = bundle.getString("state")
            errCode = bundle.getInt("errCode", ERR_FAIL)
        }
    }

    companion object {
        const val ERR_OK = 0
        const val ERR_CANCEL = 1
        const val ERR_FAIL = -1
    }
}
