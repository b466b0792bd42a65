/*
 * Runnable that passes a captured yi object to the static b method of the banner, interstitial or
 * rewarded ad loader, chosen by case number.
 */
package unnamed;

import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoaderRunnable implements Runnable {
   public final int type;
   public final com.ironsource.yi target;

   public AdLoaderRunnable(com.ironsource.yi target, int type) {
      this.type = type;
      this.target = target;
   }

   public final void run() {
      // 0 selects banner, 1 selects interstitial, and any other number selects rewarded.
      switch(type) {
      case 0:
         BannerAdLoader.b(target);
         break;
      case 1:
         InterstitialAdLoader.b(target);
         break;
      default:
         RewardedAdLoader.b(target);
      }

   }
}
