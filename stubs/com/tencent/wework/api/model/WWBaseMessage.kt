// Stand-in for the WeCom SDK, which no registry serves: a request whose reply comes back to a
// handler registered under its transaction.
package com.tencent.wework.api.model

abstract class WWBaseMessage : BaseMessage()
