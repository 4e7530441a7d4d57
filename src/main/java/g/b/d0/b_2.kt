/*
 * Lets a no-argument Kotlin function serve as an RxJava Action; its return value is dropped.
 */
package g.b.d0

import io.reactivex.functions.Action

class b_2(val a: () -> Any) : Action {
    override fun run() {
        a.invoke()
    }
}
