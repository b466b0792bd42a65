/*
 * Base class holding header bytes and an optional size. The getters return the stored array and
 * Long as given, so size may be null. @NotNull is only an annotation here and is not checked.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ContentInfo {
    @NotNull
    private final byte[] headers;
    @Nullable
    private final Long size;

    public ContentInfo(byte[] headers, Long size) {
        this.headers = headers;
        this.size = size;
    }

    @NotNull
    public final byte[] getHeaders() {
        return this.headers;
    }

    @Nullable
    public final Long getSize() {
        return this.size;
    }
}
