/*
 * Abstract holder of one static method that accepts a track-selector invalidation listener and a
 * renderer and returns without acting.
 */
package unnamed;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public abstract class RendererInvalidationHelper {
    public static void onRendererCapabilitiesChanged(TrackSelector.InvalidationListener invalidationListener, Renderer renderer) {
    }
}
