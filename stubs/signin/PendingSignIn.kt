// Stand-in for a pending Firebase Auth sign-in (a sign-in service, not rebuilt): its result forwarder and backend.
package signin

class PendingSignIn(@JvmField val forwarder: Any?, @JvmField val backend: Any?)
