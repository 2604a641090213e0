// Stand-in for lifecycle-reactivestreams (androidx.lifecycle), served only at 2.10.0, which does not
// fit lifecycle 2.3.x: the LiveData behind fromPublisher / toLiveData.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/** Subscribes on active, cancels on inactive, posts values; errors are rethrown on the main thread. */
final class PublisherLiveData<T> extends LiveData<T> {
    private final Publisher<T> publisher;
    private final AtomicReference<LiveDataSubscriber> subscriber = new AtomicReference<>();

    PublisherLiveData(@NonNull Publisher<T> publisher) {
        this.publisher = publisher;
    }

    @Override
    protected void onActive() {
        super.onActive();
        LiveDataSubscriber s = new LiveDataSubscriber();
        subscriber.set(s);
        publisher.subscribe(s);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        LiveDataSubscriber s = subscriber.getAndSet(null);
        if (s != null) {
            s.cancel();
        }
    }

    final class LiveDataSubscriber extends AtomicReference<Subscription> implements Subscriber<T> {
        private static final long serialVersionUID = 1L;

        @Override
        public void onSubscribe(Subscription s) {
            if (compareAndSet(null, s)) {
                s.request(Long.MAX_VALUE);
            } else {
                s.cancel();
            }
        }

        @Override
        public void onNext(T item) {
            postValue(item);
        }

        @Override
        public void onError(final Throwable t) {
            subscriber.compareAndSet(this, null);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException("Publisher behind a LiveData failed; handle errors upstream", t);
                }
            });
        }

        @Override
        public void onComplete() {
            subscriber.compareAndSet(this, null);
        }

        /**
         * If cancel runs before onSubscribe, this stub leaves CANCELLED in place, so a later
         * subscription is cancelled at once. The library's cancel only cancels a subscription it
         * already holds, and stores nothing.
         */
        void cancel() {
            Subscription s = getAndSet(CANCELLED);
            if (s != null && s != CANCELLED) {
                s.cancel();
            }
        }
    }

    static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };
}
