/*
 * CmcdConfiguration.Factory that builds each media item's configuration by delegating to
 * com.google.android.exoplayer2.upstream.b.a.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;

public final class DefaultCmcdConfigurationFactory implements CmcdConfiguration.Factory {
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return com.google.android.exoplayer2.upstream.b.a(mediaItem);
    }
}
