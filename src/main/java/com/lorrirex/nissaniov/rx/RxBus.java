/*
 * Process-wide singleton that mixes two RxJava generations. The main bus is an RxJava 2 processor,
 * the sticky path is an RxJava 1 Subject, and every post feeds both. Sticky events are kept one
 * per exact class until removeAllStickyEvents.
 */
package com.lorrirex.nissaniov.rx;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：post 发给所有订阅该类型的接收者（主线程收到）；postSticky 另外保存最后一个事件，
 * 之后用 toObservableSticky 订阅的也能收到
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();
    private final Subject<Object, Object> stickyBus = new SerializedSubject<>(PublishSubject.create());
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        // Double-checked locking. The field is volatile, so other threads see a fully built
        // instance.
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
        stickyBus.onNext(event);
    }

    public void postSticky(Object event) {
        // Keyed by runtime class, so a later sticky event of the same class replaces the earlier
        // one.
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    /**
     * 订阅某类事件，在主线程回调；返回的 Disposable 用于取消
     */
    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> consumer) {
        // onBackpressureBuffer keeps fast posts from failing the subscription. The error handler
        // only logs, and once a consumer throws, that subscription ends.
        return bus.ofType(eventType)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Log.e("RxBus", "event handler failed", throwable));
    }

    /**
     * 订阅某类事件，先收到已保存的粘性事件
     */
    public <T> rx.Observable<T> toObservableSticky(final Class<T> eventType) {
        rx.Observable<T> observable = stickyBus.ofType(eventType);
        // The stored event is read when this method is called, not at subscription, and only by
        // exact class. Observable.just then emits it as soon as the merged stream is subscribed.
        Object event = stickyEvents.get(eventType);
        if (event != null) {
            return observable.mergeWith(rx.Observable.just(eventType.cast(event)));
        }
        return observable;
    }

    public void removeAllStickyEvents() {
        stickyEvents.clear();
    }
}
