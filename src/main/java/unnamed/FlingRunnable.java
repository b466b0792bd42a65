/*
 * Animates a fling on a PhotoView. An OverScroller computes positions, and each frame applies the
 * movement since the previous frame to the attacher's supplementary matrix. The runnable then
 * reposts itself on the next animation frame until the scroller finishes.
 */
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

import com.github.chrisbanes.photoview.PhotoViewAttacher;

public final class FlingRunnable implements Runnable {
    /**
     * Previous scroller position. It starts at 0, so unless it is seeded with the fling's start
     * position, the first frame also translates by that start offset.
     */
    public int currentX;
    public int currentY;
    public final PhotoViewAttacher attacher;
    public final OverScroller scroller;

    public FlingRunnable(PhotoViewAttacher attacher, Context context) {
        this.attacher = attacher;
        this.scroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // The translation is the previous minus the current position, so the image moves
            // against the scroller's coordinates; for example, currentX 100 and currX 80 translate
            // by +20.
            attacher.mSuppMatrix.postTranslate(this.currentX - currX, this.currentY - currY);
            attacher.checkAndDisplayMatrix();
            this.currentX = currX;
            this.currentY = currY;
            attacher.mImageView.postOnAnimation(this);
        }
    }
}
