/*
 * Reads cached-content metadata by fixed keys: the length defaults to -1 when it is absent, and
 * the redirect string becomes a Uri only when present, otherwise null.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public abstract class ContentMetadataUtils {
    public static long getContentLength(ContentMetadata contentMetadata) {
        return contentMetadata.get("exo_len", -1L);
    }

    public static Uri getRedirectUri(ContentMetadata contentMetadata) {
        String value = contentMetadata.get("exo_redir", (String) null);
        // Uri.parse is skipped for a missing value, so no Uri is ever built from null.
        return value == null ? null : Uri.parse(value);
    }
}
