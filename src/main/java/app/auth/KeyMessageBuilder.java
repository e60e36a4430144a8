/*
 * Builds KeyMessage protos from the default instance, setting the params, type URL and value bytes
 * through static KeyMessage setters.
 */
package app.auth;

public final class KeyMessageBuilder extends ProtoBuilder {    
    public KeyMessageBuilder() {
        super(KeyMessage.defaultInstance());
    }
    
    public final void setParams(KeyParams params) {
        // Every setter calls ensureMutable before writing to the held instance. Any new setter
        // should keep that order.
        ensureMutable();
        KeyMessage.setParams((KeyMessage) this.instance, params);
    }
    
    public final void setTypeUrl(String typeUrl) {
        ensureMutable();
        KeyMessage.setTypeUrl((KeyMessage)this.instance, typeUrl);
    }
    
    public final void setValueBytes(ByteStringLiteral valueBytes) {
        ensureMutable();
        KeyMessage.setValueBytes((KeyMessage)this.instance, valueBytes);
    }

    public KeyMessageBuilder(int i) {
        super(KeyMessage.defaultInstance());
    }
}
