/*
 * Waits for a Lifecycle to end and then drops that Lifecycle from the owner's field a; start and
 * stop do nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.b;

public final class LifecycleRemover implements LifecycleListener {
    public final b owner;
    public final Lifecycle lifecycle;

    public LifecycleRemover(b owner, Lifecycle lifecycle) {
        this.owner = owner;
        this.lifecycle = lifecycle;
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {
        // Until onDestroy fires, owner.a keeps its entry for this Lifecycle; the removal uses the
        // exact Lifecycle object captured in the constructor.
        this.owner.a.remove(this.lifecycle);
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStart() {
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStop() {
    }
}
