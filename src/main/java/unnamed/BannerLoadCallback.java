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

    public BannerLoadCallback(SABannerAd bannerAd, int placementId, String adUnit, int kind) {
        this.kind = kind;
        this.bannerAd = bannerAd;
        this.placementId = placementId;
        this.adUnit = adUnit;
    }

    @Override // tv.superawesome.lib.saadloader.SALoaderInterface
    public final void saDidLoadAd(SAResponse response) {
        // The response is passed through unchanged, and the callback keeps no state between calls.
        switch (kind) {
            case 0:
                SABannerAd.h(bannerAd, placementId, adUnit, response);
                break;
            default:
                SABannerAd.d(bannerAd, placementId, adUnit, response);
                break;
        }
    }
}
