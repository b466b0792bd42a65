/*
 * Metadata sink that hands every received Metadata object to DownloadHelper.g and keeps no state
 * of its own.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.offline.DownloadHelper;

public final class DownloadMetadataOutput implements MetadataOutput {
    @Override // androidx.media3.exoplayer.metadata.MetadataOutput
    public final void onMetadata(Metadata metadata) {
        DownloadHelper.g(metadata);
    }
}
