/*
 * Connects data binding observables to plain lambdas and to RxJava streams. The typed
 * `addOnPropertyChangedCallback` overloads read the sender's current value and pass it on. The
 * generic `addOnPropertyChanged` returns a Disposable that unregisters the callback. Each
 * converter registers its listener inside `create`, so every subscriber gets its own listener. The
 * sticky variants also emit the current value right after registering, so a subscriber sees the
 * present state first and then each change. The Flowable converters use LATEST backpressure, so
 * only the newest value waits when the consumer lags.
 */
package com.zalrero.retailexecution.util.extension

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

// Disposing the result removes the registered callback again.
fun<T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit): Disposable {
    val observableListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The sender is the object the callback was registered on, so casting it back to T
            // hands the caller the typed observable.
            callback(sender as T)
        }
    }
    addOnPropertyChangedCallback(observableListener)

    return Disposables.fromAction { removeOnPropertyChangedCallback(observableListener) }
}

fun ObservableInt.addOnPropertyChangedCallback(action: (Int) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            action((sender as ObservableInt).get())
        }
    })
}

fun ObservableBoolean.invert() {
    // The value always differs from the stored one, so listeners are notified on every call: for
    // example, true becomes false and each registered callback fires.
    this.set(!this.get())
}

fun ObservableBoolean.toFlowable(): Flowable<Boolean> {
    // With LATEST, a slow subscriber skips the intermediate values and receives only the most
    // recent boolean.
    return Flowable.create<Boolean>({ emitter ->
        emitter.setDisposable(addOnPropertyChanged {
            emitter.onNext(it.get())
        })
    }, BackpressureStrategy.LATEST)
}

fun ObservableBoolean.toObservable(): io.reactivex.Observable<Boolean> {
    return io.reactivex.Observable.create<Boolean> { emitter ->
        addOnPropertyChangedCallback {
            emitter.onNext(it)
        }
    }
}

fun ObservableBoolean.toStickyFlowable(): Flowable<Boolean> {
    return Flowable.create<Boolean>({ emitter ->
        emitter.setDisposable(addOnPropertyChanged {
            emitter.onNext(it.get())
        })
        // The value is read after the listener is in place, so a change made just after this read
        // is still delivered: false is emitted at subscribe, then set(true) emits true.
        emitter.onNext(this.get())
    }, BackpressureStrategy.LATEST)
}

fun ObservableBoolean.toStickyObservable(): io.reactivex.Observable<Boolean> {
    return io.reactivex.Observable.create<Boolean> { emitter ->
        emitter.setDisposable(addOnPropertyChanged {
            emitter.onNext(it.get())
        })
        emitter.onNext(this.get())
    }
}

fun ObservableBoolean.addOnPropertyChangedCallback(action: (Boolean) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            action((sender as ObservableBoolean).get())
        }
    })
}

inline fun <reified T : Any> ObservableField<T>.toObservable(): io.reactivex.Observable<T> {
    return io.reactivex.Observable.create<T> { emitter ->
        addOnPropertyChangedCallback {
            emitter.onNext(it)
        }
    }
}

fun ObservableLong.toStickyObservable(): io.reactivex.Observable<Long> {
    return io.reactivex.Observable.create<Long> { emitter ->
        addOnPropertyChangedCallback {
            emitter.onNext(it)
        }
        // The current value follows registration, in the same order as the other sticky
        // converters.
        emitter.onNext(this.get())
    }
}

fun ObservableFloat.addOnPropertyChangedCallback(action: (Float) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            action((sender as ObservableFloat).get())
        }
    })
}

// Emits the current value right after subscribing, then every change.
inline fun <reified T : Any> ObservableField<T>.toStickyObservable(): io.reactivex.Observable<T> {
    return io.reactivex.Observable.create<T> { emitter ->
        addOnPropertyChangedCallback {
            emitter.onNext(it)
        }
        emitter.onNext(get() as T)
    }
}

fun ObservableLong.addOnPropertyChangedCallback(action: (Long) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            action((sender as ObservableLong).get())
        }
    })
}

/**
 * `crossinline` is required because `action` is called from inside the anonymous callback object
 * rather than directly in the inline body.
 */
inline fun <reified T> ObservableField<T>.addOnPropertyChangedCallback(crossinline action: (T) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The value is read from the sender when the notification arrives, then passed to the
            // action as T.
            action((sender as ObservableField<*>).get() as T)
        }
    })
}
