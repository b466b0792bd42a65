/*
 * A load reference whose cancel forwards to a static method of the SVG image loader.
 */
package unnamed;

import com.yandex.div.core.images.LoadReference;
import com.yandex.div.svg.SvgDivImageLoader;

public final class SvgLoadReference implements LoadReference {
    @Override
    public void cancel() {
        SvgDivImageLoader.a();
    }
}
