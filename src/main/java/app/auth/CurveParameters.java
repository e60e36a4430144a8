package app.auth;

/** The curve an {@link EllipticCurvePoint} lies on. */
public final class CurveParameters {
}
