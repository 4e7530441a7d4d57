// Stand-in for androidx.paging.RxPagedListBuilder (paging-rxjava2, not served): builds a PagedList
// from the factory's data source with paging 2.1.2's PagedList.Builder on the io scheduler, and
// builds and emits a new one each time that data source is invalidated. Pages are fetched on io and
// delivered on the main thread.
package androidx.paging;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class RxPagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy backpressureStrategy) {
        return Observable.<PagedList<Value>>create(emitter -> emitNext(emitter))
                .subscribeOn(Schedulers.io())
                .toFlowable(backpressureStrategy);
    }

    private void emitNext(ObservableEmitter<PagedList<Value>> emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        DataSource<Key, Value> dataSource = dataSourceFactory.create();
        DataSource.InvalidatedCallback onInvalidated = new DataSource.InvalidatedCallback() {
            @Override
            public void onInvalidated() {
                dataSource.removeInvalidatedCallback(this);
                Schedulers.io().scheduleDirect(() -> emitNext(emitter));
            }
        };
        dataSource.addInvalidatedCallback(onInvalidated);
        emitter.setCancellable(() -> dataSource.removeInvalidatedCallback(onInvalidated));
        Executor fetchExecutor = command -> Schedulers.io().scheduleDirect(command);
        Executor notifyExecutor = command -> AndroidSchedulers.mainThread().scheduleDirect(command);
        PagedList<Value> pagedList = new PagedList.Builder<>(dataSource, config)
                .setFetchExecutor(fetchExecutor)
                .setNotifyExecutor(notifyExecutor)
                .build();
        emitter.onNext(pagedList);
    }
}
