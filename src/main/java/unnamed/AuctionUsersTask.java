/*
 * Runnable that performs one of two actions on an AuctionUsersFragment, chosen by mode, so the
 * action can be posted and run later.
 */
package unnamed;

import com.telnono.videos.ui.auction.info.AuctionUsersFragment;
import com.telnono.videos.ui.auction.info.AuctionUsersFragment$setSlotInfo$1$1$1;
import com.telnono.videos.ui.auction.info.AuctionUsersFragment$startTimer$1;

public final class AuctionUsersTask implements Runnable {
    /**
     * 0 runs the slot-info finish action, and any other value runs the timer's refresh. The
     * fragment is referenced until the task is dropped.
     */
    public final int mode;
    public final AuctionUsersFragment fragment;

    public AuctionUsersTask(AuctionUsersFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                AuctionUsersFragment$setSlotInfo$1$1$1.runFinishAction(fragment);
                return;
            default:
                AuctionUsersFragment$startTimer$1.refreshOnFinish(fragment);
        }
    }
}
