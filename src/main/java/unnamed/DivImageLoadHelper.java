/*
 * Static adapters that call a DivImageLoader while dropping the priority argument and reporting
 * that preloading is unsupported.
 */
package unnamed;

import com.yandex.div.core.images.DivImageDownloadCallback;
import com.yandex.div.core.images.DivImageLoader;
import com.yandex.div.core.images.LoadReference;

public abstract class DivImageLoadHelper {
    /**
     * Always returns FALSE; the loader passed in is never consulted.
     */
    public static Boolean isPreloadSupported(DivImageLoader imageLoader) {
        return Boolean.FALSE;
    }

    /**
     * The priority parameter is ignored and the request goes to the two-argument loadImage;
     * loadImageBytes below drops priority the same way.
     */
    public static LoadReference loadImage(DivImageLoader imageLoader, String imageUrl, DivImageDownloadCallback callback, int priority) {
        return imageLoader.loadImage(imageUrl, callback);
    }

    public static LoadReference loadImageBytes(DivImageLoader imageLoader, String imageUrl, DivImageDownloadCallback callback, int priority) {
        return imageLoader.loadImageBytes(imageUrl, callback);
    }
}
