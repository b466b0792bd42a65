/*
 * Adapts a stored callback and int argument to the com.applovin.impl.hc.a_2 interface. Each
 * received event is routed to one of five static methods of com.applovin.impl.r0, chosen by mode.
 */
package unnamed;

public final class AppLovinCallbackAdapter implements com.applovin.impl.hc.a_2 {
    /**
     * Fixed at construction. Values 0 to 3 each pick a method, and any other value takes the
     * default branch.
     */
    public final int mode;
    public final com.applovin.impl.s0.a_2 callback;
    public final int argument;

    public AppLovinCallbackAdapter(com.applovin.impl.s0.a_2 callback, int argument, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void a(Object event) {
        // An event that is not a com.applovin.impl.s0 makes this cast throw before any method
        // runs.
        com.applovin.impl.s0 event0 = (com.applovin.impl.s0) event;
        // Every branch passes callback, argument and event in the same order; only the target
        // differs. For example, mode 3 calls r0.F.
        switch (mode) {
            case 0:
                com.applovin.impl.r0.f(callback, argument, event0);
                return;
            case 1:
                com.applovin.impl.r0.b0(callback, argument, event0);
                return;
            case 2:
                com.applovin.impl.r0.h(callback, argument, event0);
                return;
            case 3:
                com.applovin.impl.r0.F(callback, argument, event0);
                return;
            default:
                com.applovin.impl.r0.g(callback, argument, event0);
        }
    }
}
