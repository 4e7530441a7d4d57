package com.zalrero.retailexecution.remote.request.mock

/**
 * Mock results for request handlers, keyed by the handler's class simple name; a handler uses
 * them only when its useMock is on.
 */
object RequestHandlersMockRepository {
    val mocks = HashMap<String, Any>()

    @JvmStatic
    fun getMock(handlerName: String): Any? = mocks[handlerName]
}
