/*
 * Bundles the inputs for a media loader, namely a content resolver, a query object, a byte array
 * pool and a list of parsers, all fixed at construction.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

public final class MediaLoaderArgs {
    public final ContentResolver resolver;
    public final MediaQuery parser;
    public final ArrayPool arrayPool;
    public final List parsers;

    /**
     * The parameter order differs from the field order: the list comes first and the resolver
     * comes last.
     */
    public MediaLoaderArgs(List list, MediaQuery parser, ArrayPool byteArrayPool, ContentResolver contentResolver) {
        this.parser = parser;
        this.arrayPool = byteArrayPool;
        this.resolver = contentResolver;
        this.parsers = list;
    }
}
