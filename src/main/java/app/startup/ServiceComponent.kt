package app.startup

import android.content.Context
import app.callbacks.RoomCallback
import com.zenvovia.owner.best.database.DramaDataBase
import com.zenvovia.owner.best.net.NetService
import com.zenvovia.owner.best.net.adapter.IntAdapter
import com.zenvovia.owner.best.net.interceptor.HeaderInterceptor
import com.zenvovia.owner.best.net.interceptor.TokenInterceptor
import com.zenvovia.owner.best.net.proxyRetrofit
import com.google.gson.GsonBuilder
import le.c0_2
import app.callbacks.f0_2
import app.callbacks.i_2
import okhttp3.internal.checkDuration
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Supplies the database and the network service. Each provider id must match a branch in
 * ServiceFactory.get: 0 builds the database and 1 builds the network service.
 */
class ServiceComponent(
    private val module: dd.a_2
) : AdNetwork() {

    private val self = this

    private val netServiceProvider: hd.a_2<NetService> =
        gd.a_2(ServiceFactory(self, 1))

    private val databaseProvider: hd.a_2<DramaDataBase> =
        gd.a_2(ServiceFactory(self, 0))

    override fun createHelper(): ServiceHelper = ServiceHelper(self)

    override fun database(): DramaDataBase = databaseProvider.get()

    override fun netService(): NetService = netServiceProvider.get()

    override fun emptyBooleanSet(): Set<Boolean> = emptySet()

    override fun release() {}

    class ServiceFactory<T : Any>(
        private val owner: ServiceComponent,
        private val providerId: Int
    ) : hd.a_2<T> {

        override fun get(): T {
            // The cast is unchecked, so id 0 must go with DramaDataBase and id 1 with NetService,
            // or a ClassCastException shows up where the value is used.
            @Suppress("UNCHECKED_CAST")
            return when (providerId) {
                0 -> {
                    // A null context from module fails here with NullPointerException before any
                    // builder is made.
                    val context: Context = owner.module.a
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val builder = f0_2.a_2(context, DramaDataBase::class.java, "drama_db")
                    val callback = RoomCallback()
                    // The list is created only when absent, so RoomCallback is appended whether or
                    // not callbacks already exist.
                    if (builder.d == null) {
                        builder.d = ArrayList()
                    }
                    builder.d.add(callback)
                    builder.i = false
                    builder.j = true
                    builder.h = true
                    builder.b()
                }

                1 -> {
                    val loggingInterceptor = ne.a_2(i_2(5))
                    loggingInterceptor.c = 4
                    val clientBuilder = c0_2.a_2()
                    clientBuilder.a(HeaderInterceptor())
                    clientBuilder.a(TokenInterceptor())
                    clientBuilder.a(loggingInterceptor)
                    val unit = TimeUnit.SECONDS
                    // b, d and e each get 10 seconds. w gets a separate 30-second value, and
                    // checkDuration throws on a negative or out-of-range duration.
                    clientBuilder.b(10L, unit)
                    clientBuilder.d(10L, unit)
                    clientBuilder.e(10L, unit)
                    clientBuilder.w = checkDuration("timeout", 30L, unit)
                    val client = c0_2(clientBuilder)
                    // IntAdapter is registered for Int, so Gson uses it for every Int field in
                    // responses.
                    val gson = GsonBuilder().registerTypeAdapter(Int::class.java, IntAdapter()).create()
                    // proxyRetrofit is applied last, so callers receive its result and never the
                    // bare Retrofit instance.
                    Retrofit.Builder()
                        .baseUrl("https://api.service.example")
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(client)
                        .build()
                        .create(NetService::class.java)
                        .proxyRetrofit()
                }

                else -> throw AssertionError(providerId)
            } as T
        }
    }
}
