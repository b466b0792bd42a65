/*
 * Derives cursor position checks and moves from a DownloadCursor's position and count alone, where
 * position -1 means before the first row and position count means after the last.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadCursor;

public abstract class DownloadCursorUtils {
    public static boolean isLast(final DownloadCursor downloadCursor) {
        final int count = downloadCursor.getCount();
        // Count 3 at position 2 is last; an empty cursor is never last, even though position -1
        // then equals count - 1.
        return downloadCursor.getPosition() == count - 1 && count != 0;
    }

    public static boolean moveToLast(final DownloadCursor downloadCursor) {
        // On an empty cursor this asks for position -1, the before-first slot.
        return downloadCursor.moveToPosition(downloadCursor.getCount() - 1);
    }

    public static boolean moveToFirst(final DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(0);
    }

    public static boolean moveToPrevious(final DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() - 1);
    }

    public static boolean moveToNext(final DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
    }

    public static boolean isBeforeFirst(final DownloadCursor downloadCursor) {
        return downloadCursor.getCount() == 0 || downloadCursor.getPosition() == -1;
    }

    public static boolean isAfterLast(final DownloadCursor downloadCursor) {
        return downloadCursor.getCount() == 0 || downloadCursor.getPosition() == downloadCursor.getCount();
    }

    public static boolean isFirst(final DownloadCursor downloadCursor) {
        return downloadCursor.getPosition() == 0 && downloadCursor.getCount() != 0;
    }
}
