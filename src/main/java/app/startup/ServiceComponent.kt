/*
 * Builds the app's two shared services, a Room database and a Retrofit NetService, each created on
 * its first request and then reused. ServiceFactory holds the construction code and chooses what
 * to build from a numeric id. The component wraps each factory in Dagger's DoubleCheck so that
 * later calls return the same instance. The module passed in supplies the application Context that
 * the database build needs.
 */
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
import androidx.room.Room
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceComponent(
    val module: ApplicationContextModule
) : AdNetwork() {

    /**
     * self is handed to each ServiceFactory so that the factory can reach module when it builds.
     */
    private val self = this

    /**
     * DoubleCheck runs the factory's get() once under a lock and returns that result afterwards.
     * Id 1 builds the network service and id 0 the database.
     */
    private val netServiceProvider: Provider<NetService> =
        DoubleCheck.provider(ServiceFactory(self, 1))

    private val databaseProvider: Provider<DramaDataBase> =
        DoubleCheck.provider(ServiceFactory(self, 0))

    /**
     * Each call wraps this component in a new ServiceHelper. Unlike database and netService, it is
     * not cached.
     */
    override fun createHelper(): ServiceHelper = ServiceHelper(self)

    override fun database(): DramaDataBase = databaseProvider.get()

    override fun netService(): NetService = netServiceProvider.get()

    override fun emptyBooleanSet(): Set<Boolean> = emptySet()

    override fun release() {}

    /**
     * providerId picks what get() builds: 0 gives the database and 1 the network service, while
     * any other id throws AssertionError. This class does no caching of its own, since that comes
     * from the DoubleCheck wrappers above.
     */
    class ServiceFactory<T : Any>(
        private val owner: ServiceComponent,
        private val providerId: Int
    ) : Provider<T> {

        override fun get(): T {
            @Suppress("UNCHECKED_CAST")
            return when (providerId) {
                0 -> {
                    // A null Context becomes a NullPointerException, so the database is never
                    // built without one.
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.module)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val builder = Room.databaseBuilder(context, DramaDataBase::class.java, "drama_db")
                    val callback = RoomCallback()
                    // RoomCallback is appended to any callbacks already set.
                    builder.addCallback(callback)
                    // When no migration covers a schema version change, Room drops and recreates
                    // the tables, and stored rows are lost.
                    builder.fallbackToDestructiveMigration()
                    // Queries may run on the main thread without Room's thread check throwing.
                    builder.allowMainThreadQueries()
                    builder.build()
                }

                1 -> {
                    val loggingInterceptor = HttpLoggingInterceptor()
                    // BODY level logs the headers and full bodies of both requests and responses.
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                    val clientBuilder = OkHttpClient.Builder()
                    clientBuilder.addInterceptor(HeaderInterceptor())
                    clientBuilder.addInterceptor(TokenInterceptor())
                    // Application interceptors run in the order they are added. The logger
                    // therefore sees requests after the header and token interceptors have changed
                    // them.
                    clientBuilder.addInterceptor(loggingInterceptor)
                    val unit = TimeUnit.SECONDS
                    // Connect, read and write each get 10 seconds; the whole call gets 30.
                    clientBuilder.connectTimeout(10L, unit)
                    clientBuilder.readTimeout(10L, unit)
                    clientBuilder.writeTimeout(10L, unit)
                    clientBuilder.callTimeout(30L, unit)
                    val client = clientBuilder.build()
                    // IntAdapter replaces Gson's default handling for Int values during JSON
                    // conversion.
                    val gson = GsonBuilder().registerTypeAdapter(Int::class.java, IntAdapter()).create()
                    // The NetService that Retrofit creates is passed through proxyRetrofit, and
                    // what that returns is what callers receive. The base URL comes from the
                    // drama.baseUrl system property when it is set, and otherwise the default host
                    // is used.
                    proxyRetrofit(Retrofit.Builder()
                        .baseUrl(System.getProperty(BASE_URL_SETTING, "https://api.service.example")!!)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(client)
                        .build()
                        .create(NetService::class.java))
                }

                else -> throw AssertionError(providerId)
            } as T
        }
    }

    companion object {
        /** The setting that points the app at another server (the backend stand-in in runs and tests). */
        const val BASE_URL_SETTING = "drama.baseUrl"
    }
}
