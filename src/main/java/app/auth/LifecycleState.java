/*
 * Fixed set of three lifecycle states, ENABLED, DISABLED and DESTROYED, created once in the static
 * block. toString returns each state's name.
 */
package app.auth;

public final class LifecycleState {
    public static final LifecycleState DESTROYED;
    public static final LifecycleState DISABLED;
    public static final LifecycleState ENABLED;
    public final String name;

    static {
        ENABLED = new LifecycleState("ENABLED");
        DISABLED = new LifecycleState("DISABLED");
        DESTROYED = new LifecycleState("DESTROYED");
    }

    public LifecycleState(String name) {
        super();
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
