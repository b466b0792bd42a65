/*
 * Collects one-line static wrappers around framework calls: bitmap option resets, an in-memory dex
 * class loader and notification channel lookup and creation. They also cover a StrictMode
 * detector, receiver registration and a file-tree walk. Each method makes exactly one call and
 * holds no state.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.StrictMode;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class ApiCompat {
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    public ApiCompat() {
    }

    public static void clearOutColorSpace(final BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(final BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(final BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static InMemoryDexClassLoader createInMemoryDexClassLoader(final ByteBuffer byteBuffer, final ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static FileSystemException createFileSystemException(final String file) {
        return new FileSystemException(file);
    }

    public static NotificationChannel createAvailabilityChannel(final String name) {
        // The channel id is fixed, so getAvailabilityChannel reads back this same channel.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableUnbufferedIoDetection(final StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static NotificationChannel getAvailabilityChannel(final NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void registerExportedReceiver(final Context context, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter) {
        // Broadcasts from other apps can reach this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void walkFileTree(final Path path, final Set<FileVisitOption> set, final FileVisitor<Path> fileVisitor) {
        try {
            // Max depth 1 visits the start path and its direct entries only, never anything
            // deeper.
            Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable t) {
            // Any IOException or visitor exception escapes unchanged and unwrapped even though
            // this method declares no throws clause, so callers that need to handle it must catch
            // it without compiler help.
            throw sneakyThrow(t);
        }
    }

    public static void noOp() {
    }

    public static void noOpAlternate() {
    }
}
