/*
 * Static no-op for a bytes-loaded event; the policy and task id are ignored.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public abstract class LoadErrorPolicyHelper {
    public static void onBytesLoaded(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long taskId) {
    }
}
