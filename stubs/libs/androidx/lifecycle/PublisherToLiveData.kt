// Stand-in for lifecycle-reactivestreams-ktx (androidx.lifecycle), served only at 2.10.0, which does
// not fit lifecycle 2.3.x.
@file:JvmName("PublisherToLiveData")

package androidx.lifecycle

import org.reactivestreams.Publisher

/** See [LiveDataReactiveStreams.fromPublisher]. */
fun <T> Publisher<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this)
