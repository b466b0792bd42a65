/*
 * Queries the external image thumbnails table for rows whose image_id equals the last path segment
 * of the given uri, returning only the _data column.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailQuery implements ThumbnailQuery {
    public static final String[] projection = {"_data"};
    public final ContentResolver resolver;

    public MediaThumbnailQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Cursor query(Uri uri) {
        // For a uri ending in /images/media/42 the selection argument is 42. The id is bound
        // through the ? placeholder rather than concatenated into the selection text.
        String[] selectionArgs = new String[]{uri.getLastPathSegment()};
        return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND image_id = ?", selectionArgs, null);
    }
}
