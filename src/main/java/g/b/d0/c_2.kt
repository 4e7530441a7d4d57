/*
 * Lets a one-argument Kotlin function serve as an RxJava Consumer; whatever it returns is
 * discarded.
 */
package g.b.d0

import io.reactivex.functions.Consumer

class c_2(val f: (Any?) -> Any) : Consumer<Any?> {
    override fun accept(t: Any?) {
        f.invoke(t)
    }
}
