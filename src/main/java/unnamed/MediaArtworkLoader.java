/*
 * Starts loading artwork for ExoPlayer media metadata and prefers the embedded bytes over a URI.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.BitmapLoader;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class MediaArtworkLoader {

	public static ListenableFuture loadArtwork(BitmapLoader bitmapLoader, MediaMetadata mediaMetadata) {
		byte[] artworkData = mediaMetadata.artworkData;
		// Embedded bytes win even when a URI is also set; with neither present the method returns
		// null instead of a future, so callers must check for null.
		if (artworkData != null) {
			return bitmapLoader.decodeBitmap(artworkData);
		}
		Uri artworkUri = mediaMetadata.artworkUri;
		return artworkUri != null ? bitmapLoader.loadBitmap(artworkUri) : null;
	}
}
