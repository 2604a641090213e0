// Stand-in for lifecycle-reactivestreams (androidx.lifecycle), served only at 2.10.0, which does not
// fit lifecycle 2.3.x: Publisher -> LiveData, callable as a Java static.
package androidx.lifecycle;

import androidx.annotation.NonNull;

import org.reactivestreams.Publisher;

/**
 * Only fromPublisher is offered here; the library class also has toPublisher(LifecycleOwner,
 * LiveData).
 */
public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    /**
     * A LiveData that subscribes to the publisher while it has active observers, cancels when it
     * has none, and posts every value. A publisher error is rethrown on the main thread.
     */
    @NonNull
    public static <T> LiveData<T> fromPublisher(@NonNull Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }
}
