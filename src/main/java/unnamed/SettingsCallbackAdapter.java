/*
 * Implements hc.a_2 by forwarding each received s0 value, together with a captured source and n5
 * target, to one of four static r0 methods chosen by kind.
 */
package unnamed;

public final class SettingsCallbackAdapter implements com.applovin.impl.hc.a_2 {
    public final int kind;

    public final com.applovin.impl.s0.a_2 source;

    public final com.applovin.impl.n5 target;

    public SettingsCallbackAdapter(com.applovin.impl.s0.a_2 source, int kind, com.applovin.impl.n5 target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object object) {
        switch (this.kind) {
            case 0:
                com.applovin.impl.r0.U(this.source, this.target, (com.applovin.impl.s0)object);
                break;
            case 1:
                com.applovin.impl.r0.k(this.source, this.target, (com.applovin.impl.s0)object);
                break;
            case 2:
                com.applovin.impl.r0.Y(this.source, this.target, (com.applovin.impl.s0)object);
                // This return ends the call just as break does in the other cases. Kinds other
                // than 0 to 2 reach the default and run C.
                return;
            default:
                com.applovin.impl.r0.C(this.source, this.target, (com.applovin.impl.s0)object);
        }
    }
}
