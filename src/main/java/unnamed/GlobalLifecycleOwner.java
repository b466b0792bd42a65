/*
 * Single shared lifecycle owner whose lifecycle is always GlobalLifecycle.INSTANCE, whoever asks.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coil.request.GlobalLifecycle;

public final class GlobalLifecycleOwner implements LifecycleOwner {
    public static final GlobalLifecycleOwner INSTANCE = new GlobalLifecycleOwner();

    @Override
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
