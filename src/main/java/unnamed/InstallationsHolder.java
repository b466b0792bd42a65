/*
 * Keeps an int field named installations that is changed atomically through a static
 * AtomicIntegerFieldUpdater. The field is volatile, which the updater needs to work on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.Volatile;

public final class InstallationsHolder {
    public static final AtomicIntegerFieldUpdater installationsUpdater = AtomicIntegerFieldUpdater.newUpdater(InstallationsHolder.class, "installations");
    @Volatile
    private volatile int installations;
}
