package di

import com.zenvovia.owner.best.database.DramaDataBase
import com.zenvovia.owner.best.net.NetService

/** Hilt entry point to the network service of the singleton component (ServiceComponent). */
interface DramaApi {
    fun netService(): NetService
}

/** Hilt entry point to the Room database of the singleton component (ServiceComponent). */
interface ApiService {
    fun database(): DramaDataBase
}
