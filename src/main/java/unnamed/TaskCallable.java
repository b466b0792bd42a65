/*
 * Callable that defers one of three calls, chosen by mode. Mode 0 calls the media3
 * DataSourceBitmapLoader with a Uri. Mode 1 makes the same call through the ExoPlayer2 loader. Any
 * other mode hands a Callable and a Function0 to VungleThreadPoolExecutor.Companion.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class TaskCallable implements Callable {
    public final int mode;
    public final Object receiver;
    public final Object argument;

    public TaskCallable(Object receiver, Object argument, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The receiver and argument are cast only here. A type mismatch therefore surfaces as a
     * ClassCastException from call(), which an ExecutorService reports through the Future.
     */
    public final Object call() throws Exception {
        switch (mode) {
            case 0:
                return DataSourceBitmapLoader.b((DataSourceBitmapLoader) receiver, (Uri) argument);
            case 1:
                return com.google.android.exoplayer2.upstream.DataSourceBitmapLoader.c((com.google.android.exoplayer2.upstream.DataSourceBitmapLoader) receiver, (Uri) argument);
            default:
                return VungleThreadPoolExecutor.Companion.a((Callable) receiver, (Function0) argument);
        }
    }
}
