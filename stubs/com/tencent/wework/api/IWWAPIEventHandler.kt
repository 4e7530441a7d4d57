// Stand-in for the WeCom SDK, which no registry serves: the callback that receives WeCom's replies.
package com.tencent.wework.api

import com.tencent.wework.api.model.BaseMessage

interface IWWAPIEventHandler {
    fun handleResp(resp: BaseMessage?)
}
