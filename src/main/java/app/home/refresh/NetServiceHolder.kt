/*
 * Resolves NetService on the object's first use, then shares that one instance for the rest of the
 * process.
 */
package app.home.refresh

import app.entrypoint.EntryPointResolver
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.NetService
import di.DramaApi

object NetServiceHolder {

    val netService: NetService =
        EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()
}
