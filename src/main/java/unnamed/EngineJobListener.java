/*
 * Receives an engine job's cancellation, or its completion with the produced resource, each keyed
 * by Key.
 */
package unnamed;

import com.bumptech.glide.load.Key;

public interface EngineJobListener {
    void onEngineJobCancelled(com.bumptech.glide.load.engine.d engineJob, Key key);

    void onEngineJobComplete(com.bumptech.glide.load.engine.d engineJob, Key key, EngineJobResource resource);
}
