/*
 * Offers two ways to obtain a DivItemBuilderResult: buildItem or getItem.
 */
package unnamed;

import com.yandex.div.internal.core.DivItemBuilderResult;

public interface ItemBuilderProvider {
    DivItemBuilderResult buildItem();

    DivItemBuilderResult getItem();
}
