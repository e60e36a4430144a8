/*
 * Holds a curve's parameters together with a group order, and a mutable cofactor that starts at
 * zero.
 */
package app.auth;

import java.math.BigInteger;

public final class EllipticCurvePoint {
    
    public static final byte[] EMPTY_BYTES = new byte[0];
    public BigInteger cofactor = BigInteger.ZERO;
    public final BigInteger order;
    public final CurveParameters curve;
    
    public EllipticCurvePoint(byte[] bytes, byte[] otherBytes, BigInteger order, CurveParameters curve){
        this.order = order;
        this.curve = curve;
    }
}
