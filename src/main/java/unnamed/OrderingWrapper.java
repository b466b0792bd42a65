/*
 * Compares two values in one of two modes fixed at construction: kind 0 orders internet addresses
 * by family, and any other kind hands both values to the stored function through a reflection
 * helper.
 */
package unnamed;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class OrderingWrapper implements Comparator {
    public final Object comparator;
    public final int kind;

    public OrderingWrapper(Object comparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                InetAddress leftAddress = (InetAddress) left;
                InetAddress rightAddress = (InetAddress) right;
                // IPv6 addresses sort before other address types
                return leftAddress.getClass() == rightAddress.getClass() ? 0 : leftAddress instanceof Inet6Address ? -1 : 1;
            }
            default:return KDeclarationContainerImpl.accessor$KDeclarationContainerImpl$lambda0((Function2) comparator, left, right);
        }
    }
}
