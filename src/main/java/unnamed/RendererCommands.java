/*
 * Static renderer hooks for a reset and for left and right volumes; both bodies are empty.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;

public abstract class RendererCommands {
    public static void onRendererReset(Renderer renderer) {
    }

    public static void setVolumes(Renderer renderer, float left, float right) {
    }
}
