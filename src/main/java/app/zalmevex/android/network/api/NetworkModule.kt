/*
 * Wires the app's HTTP stack into Koin so that every API interface shares one Retrofit instance,
 * one OkHttp client and one Gson. Gson turns ZonedDateTime values to and from JSON and also
 * serializes a device-info object that the OkHttp interceptor attaches to each request. Retrofit
 * takes that client, the Gson converter and RxJava3 call adapters, and `createWebService` builds
 * typed API proxies from it.
 */
package app.zalmevex.android.network.api

import app.zalmevex.android.network.ZonedDateTimeAdapter
import app.zalmevex.android.network.factory.CourseAPI
import app.zalmevex.android.network.factory.ExploreFactory
import app.zalmevex.android.network.factory.FeedbackApi
import app.zalmevex.android.network.factory.HomeContentFactory
import app.zalmevex.android.network.factory.InstructorFactory
import app.zalmevex.android.network.factory.InstructorsAPI
import app.zalmevex.android.network.factory.MediaFactory
import app.zalmevex.android.network.factory.NotificationsFactory
import app.zalmevex.android.network.factory.PageContentFactory
import app.zalmevex.android.network.factory.ProductFactory
import app.zalmevex.android.network.factory.SearchAPI
import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.factory.ZoomFactory
import app.zalmevex.android.util.DeviceInfoProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Koin resolves each `get()` by type, so the order of these `single` blocks does not matter, and
 * each one is built on first use and then reused.
 */
val networkModule = module {
    single { createOkHttpClient(get(), get()) }
    single { createGson() }
    single { createRetrofit(get(), get(), get()) }
    single { createWebService<UserAPI>(get()) }
    single { createWebService<HomeContentFactory>(get()) }
    single { createWebService<ProductFactory>(get()) }
    single { createWebService<CourseAPI>(get()) }
    single { createWebService<InstructorFactory>(get()) }
    single { createWebService<PageContentFactory>(get()) }
    single { createWebService<ZoomFactory>(get()) }
    single { createWebService<MediaFactory>(get()) }
    single { createWebService<NotificationsFactory>(get()) }
    single { createWebService<ExploreFactory>(get()) }
    single { createWebService<FeedbackApi>(get()) }
    single { createWebService<InstructorsAPI>(get()) }
    single { createWebService<SearchAPI>(get()) }
}

fun createGson(): Gson {
    return GsonBuilder()
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeAdapter())
        .create()
}

/**
 * `getBaseUrl()` is read only once, when this singleton is built, so a later change in the
 * provider does not reach requests already routed through it.
 */
fun createRetrofit(
    urlProvider: IBaseUrlProvider,
    okHttpClient: OkHttpClient,
    gson: Gson
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(urlProvider.getBaseUrl())
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}

fun createOkHttpClient(

    gson: Gson,
    deviceInfoProvider: DeviceInfoProvider
):
        OkHttpClient {
    // Connect and read both give up after 5 seconds, and a timeout reaches the caller as an
    // IOException through the Rx stream.
    return OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // A fresh device-info container is built for every request, so its values are
                // current at send time rather than cached.
                val deviceInfo =
                    deviceInfoProvider.createDeviceInfoContainer()
                val modifiedRequest =
                    chain.request().newBuilder()
                        .addHeader("DeviceInfo", gson.toJson(deviceInfo))
                        .build()
                return chain.proceed(modifiedRequest)
            }
        }).addInterceptor(
            createHttpLoggingInterceptor(
                false
            )
        )
        .build()
}

/**
 * Passing false selects Level.NONE, so the logging interceptor as configured above records
 * nothing.
 */
private fun createHttpLoggingInterceptor(debugMode: Boolean): HttpLoggingInterceptor {
    return HttpLoggingInterceptor().apply {
        level = if (debugMode) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }
}

/**
 * `reified` makes `T::class.java` available at the call site, and Retrofit requires T to be an
 * annotated interface.
 */
inline fun <reified T> createWebService(retrofit: Retrofit): T =
    retrofit.create(T::class.java)
