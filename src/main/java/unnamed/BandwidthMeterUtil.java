/*
 * Returns C.TIME_UNSET for any meter; the argument is never read.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public abstract class BandwidthMeterUtil {
    public static long getTimeUnset(BandwidthMeter bandwidthMeter) {
        return C.TIME_UNSET;
    }
}
