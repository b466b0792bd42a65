/*
 * Image load handle whose cancel call has no effect.
 */
package unnamed;

import com.yandex.div.core.images.LoadReference;

public final class NoOpLoadReference implements LoadReference {
    @Override // com.yandex.div.core.images.LoadReference
    public final void cancel() {
    }
}
