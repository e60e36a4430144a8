/*
 * Builder for Info messages; both constructors start from Info's default instance.
 */
package app.auth;

public final class InfoBuilder extends GeneratedBuilder {
    public InfoBuilder() {
        super(Info.getDefaultInstance());
    }

    public InfoBuilder(int unused) {
        super(Info.getDefaultInstance());
    }
}
