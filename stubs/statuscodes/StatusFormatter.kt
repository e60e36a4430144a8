// Stand-in for the status-code names that the Firebase Auth copies log: Play services'
// CommonStatusCodes (the served play-services-basement) names them.
package statuscodes

import com.google.android.gms.common.api.CommonStatusCodes

object StatusFormatter {
    @JvmStatic fun format(code: Int): String = CommonStatusCodes.getStatusCodeString(code)
}
