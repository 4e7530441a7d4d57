// Stand-in for androidx.lifecycle.LiveDataReactiveStreams (lifecycle-reactivestreams, not served):
// toPublisher, the one member the app calls. Each subscriber observes the LiveData for the owner's
// lifecycle on the main thread; it gets the values it requested, and the latest value waits while
// nothing is requested. Values arrive on the main thread.
package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    public static <T> Publisher<T> toPublisher(LifecycleOwner lifecycle, LiveData<T> liveData) {
        return subscriber -> subscriber.onSubscribe(new LiveDataSubscription<>(subscriber, lifecycle, liveData));
    }

    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        private final Subscriber<? super T> subscriber;
        private final LifecycleOwner lifecycle;
        private final LiveData<T> liveData;
        private boolean observing;
        private boolean canceled;
        private long requested;
        private T latest;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner lifecycle, LiveData<T> liveData) {
            this.subscriber = subscriber;
            this.lifecycle = lifecycle;
            this.liveData = liveData;
        }

        @Override
        public void onChanged(T value) {
            if (canceled) {
                return;
            }
            if (requested > 0) {
                latest = null;
                subscriber.onNext(value);
                if (requested != Long.MAX_VALUE) {
                    requested--;
                }
            } else {
                latest = value;
            }
        }

        @Override
        public void request(long n) {
            ArchTaskExecutor.getInstance().executeOnMainThread(() -> {
                if (canceled) {
                    return;
                }
                if (n <= 0) {
                    cancelOnMain();
                    subscriber.onError(new IllegalArgumentException("Non-positive request"));
                    return;
                }
                requested = requested + n < requested ? Long.MAX_VALUE : requested + n;
                if (!observing) {
                    observing = true;
                    liveData.observe(lifecycle, this);
                } else if (latest != null) {
                    onChanged(latest);
                }
            });
        }

        @Override
        public void cancel() {
            ArchTaskExecutor.getInstance().executeOnMainThread(this::cancelOnMain);
        }

        private void cancelOnMain() {
            canceled = true;
            if (observing) {
                liveData.removeObserver(this);
                observing = false;
            }
            latest = null;
        }
    }
}
