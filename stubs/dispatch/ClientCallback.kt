// Stand-in for a Firebase Auth client callback (a sign-in service, not rebuilt): what a token call hands on.
package dispatch

class ClientCallback(@JvmField val client: Any?, @JvmField val uid: String?, @JvmField val enrollmentId: String?, @JvmField val adapter: Any?, @JvmField val mode: Int)
