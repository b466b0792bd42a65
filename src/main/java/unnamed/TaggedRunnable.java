/*
 * Runnable that carries one target and a kind; on run it casts target to the type that kind
 * expects and passes it to a single static method.
 */
package unnamed;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.po;
import com.ironsource.sm;
import com.ironsource.ug;
import com.ironsource.vq;
import com.ironsource.vq$b;
import com.unity3d.ironsourceads.InitListener;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaggedRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 10 each pick a specific target type and static call, and any other kind uses
        // vq$b.b; a target of the wrong type throws ClassCastException only when run executes, not
        // at construction.
        switch (kind) {
            case 1:
                com.ironsource.hi.l((com.ironsource.hi) target);
                break;
            case 2:
                com.ironsource.iq.b((com.ironsource.iq) target);
                break;
            case 3:
                po.i((com.ironsource.ko) target);
                break;
            case 4:
                com.ironsource.qo.h((IronSourceError) target);
                break;
            case 5:
                com.ironsource.qo.c((com.ironsource.io_2) target);
                break;
            case 6:
                com.ironsource.qo.d((com.ironsource.dp) target);
                break;
            case 7:
                sm.M((sm) target);
                break;
            case 8:
                ug.b((InitListener) target);
                break;
            case 9:
                vq.f((vq) target);
                break;
            case 10:
                vq.g((com.ironsource.bf) target);
                break;
            default:
                vq$b.b((vq$b) target);
                break;
            case 0:
                com.ironsource.ak.Q((com.ironsource.ak) target);
                break;
        }
    }
}
