package app.fragment.violation

/** Fragment strict mode: the policy that the violations here are checked against. */
object FragmentStrictMode {
    /** A policy that keeps no listener. */
    class Policy
}
