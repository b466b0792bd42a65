/*
 * Wraps a bitmap decode as a Callable so it can run on an executor. call returns the chosen static
 * decoder's result directly.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;

import java.util.concurrent.Callable;

// Decodes the stored bytes with the media3 or the ExoPlayer loader, selected by type.
public final class BitmapDecodeCallable implements Callable {
    public final int type;
    public final byte[] data;

    public BitmapDecodeCallable(byte[] data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final Object call() {
        byte[] data = this.data;
        // Tag 0 uses media3 and every other value uses ExoPlayer2. The array is stored by
        // reference, so the caller must not change it before call runs.
        switch (type) {
            case 0:
                return DataSourceBitmapLoader.c(data);
            default:
                return com.google.android.exoplayer2.upstream.DataSourceBitmapLoader.b(data);
        }
    }
}
