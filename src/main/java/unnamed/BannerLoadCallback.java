/*
 * Loader callback that, once an ad response arrives, hands it with the captured banner, placement
 * id and ad unit to one of two static SABannerAd routines chosen by kind.
 */
package unnamed;

import tv.superawesome.lib.saadloader.SALoaderInterface;
import tv.superawesome.lib.samodelspace.saad.SAResponse;
import tv.superawesome.sdk.publisher.SABannerAd;

public final class BannerLoadCallback implements SALoaderInterface {
    /**
     * 0 routes to SABannerAd.h; any other value routes to SABannerAd.d.
     */
    public final int kind;
    public final SABannerAd bannerAd;
    public final int placementId;
    public final String adUnit;

    public BannerLoadCallback(SABannerAd sABannerAd, int i, String str, int i2) {
        this.kind = i2;
        this.bannerAd = sABannerAd;
        this.placementId = i;
        this.adUnit = str;
    }

    @Override // tv.superawesome.lib.saadloader.SALoaderInterface
    public final void saDidLoadAd(SAResponse sAResponse) {
        int i = this.kind;
        SABannerAd sABannerAd = this.bannerAd;
        String str = this.adUnit;
        int i2 = this.placementId;
        // The response is passed through unchanged, and the callback keeps no state between calls.
        switch (i) {
            case 0:
                SABannerAd.h(sABannerAd, i2, str, sAResponse);
                break;
            default:
                SABannerAd.d(sABannerAd, i2, str, sAResponse);
                break;
        }
    }
}
