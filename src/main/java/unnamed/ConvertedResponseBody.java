/*
 * OkHttp response body that carries only a media type and a length. Calling source() to read it
 * always throws IllegalStateException.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {
    public final MediaType mediaType;
    public final long contentLength;

    public ConvertedResponseBody(MediaType mediaType, long contentLength) {
        this.mediaType = mediaType;
        this.contentLength = contentLength;
    }

    public final long contentLength() {
        // Returns the constructor value as given; nothing ties it to readable bytes.
        return contentLength;
    }

    public final MediaType contentType() {
        return mediaType;
    }

    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
