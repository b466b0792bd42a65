/*
 * isActive requires enabled plus either visible or focused; enabled alone gives false.
 */
package unnamed;

public final class StateFlags {
    public boolean enabled;
    public boolean focused;
    public boolean visible;

    public final boolean isActive() {
        return (this.visible || this.focused) && this.enabled;
    }
}
