/*
 * Click listener that sends each click on a ProfileFragment to navigate-up, privacy-link or
 * clear-cache handling, chosen by case number.
 */
package unnamed;

import android.view.View;

import com.telnono.videos.ui.profile.ProfileFragment;

final public class ProfileClickListener implements View.OnClickListener {
   public final int type;
   public final ProfileFragment fragment;

   public ProfileClickListener(ProfileFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      // 0 navigates up, 1 opens the privacy link, and any other number clears the cache; each call
      // receives the fragment and the clicked view.
      switch(type) {
      case 0:
         ProfileFragment.onNavigateUpClick(fragment, view);
         break;
      case 1:
         ProfileFragment.onPrivacyLinkClick(fragment, view);
         break;
      default:
         ProfileFragment.onClearCacheClick(fragment, view);
      }

   }
}
