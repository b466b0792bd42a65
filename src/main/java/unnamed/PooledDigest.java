/*
 * Wraps a MessageDigest for reuse in a Glide object pool, with a StateVerifier per instance so the
 * pool can check recycled-state use.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class PooledDigest implements FactoryPools.Poolable {
    public final MessageDigest digest;
    public final StateVerifier stateVerifier = StateVerifier.newInstance();

    public PooledDigest(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.stateVerifier;
    }
}
