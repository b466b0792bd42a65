/*
 * Loads an SVG from a stream on a background thread, then stores it in the image view and
 * re-renders it on the main thread.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public final class SvgLoaderTask extends AsyncTask<InputStream, Void, SVG> {
    public final SVGImageView view;

    public SvgLoaderTask(final SVGImageView view) {
        this.view = view;
    }

    @Override
    public final SVG doInBackground(final InputStream... streams) {
        try {
            // Only the first stream is read; it is closed in finally whether parsing succeeds or
            // not, and a failure while closing is ignored.
            return SVG.getFromInputStream(streams[0]);
        } catch (SVGParseException ex) {
            Log.e("SVGImageView", "Parse error loading URI: " + ex.getMessage());
            return null;
        } finally {
            try {
                streams[0].close();
            } catch (IOException ex2) {
            }
        }
    }

    @Override
    public final void onPostExecute(final SVG svg) {
        // A failed parse yields null here, which is still assigned before doRender runs.
        view.svg = svg;
        view.doRender();
    }
}
