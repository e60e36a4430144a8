package app.home.refresh

import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.NetService
import di.DramaApi

/**
 * The service is built once, the first time this object is accessed.
 */
object NetServiceHolder {

    val netService: NetService =
        yc.b_2.a(DramaApplication.getInstance(), DramaApi::class.java).netService()
}
