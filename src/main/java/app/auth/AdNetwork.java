package app.auth;

/** A response that fills itself from its JSON text. */
public interface AdNetwork {
    AdNetwork parse(String json) throws ProtocolException;
}
