/*
 * Turns a stream of MotionEvents from one active pointer into pans and flings of a
 * PhotoViewAttacher, which it reaches by casting the listener to PhotoViewHolder. DOWN records the
 * start point and starts a VelocityTracker. MOVE starts a drag once the finger passes touch slop,
 * then pans the supplementary matrix and decides whether the parent may intercept. UP starts a
 * FlingRunnable when the finger moves fast enough, and both UP and CANCEL release the tracker.
 * activePointerIndex is recomputed at the end of every call, so each event reads the same finger's
 * coordinates.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.chrisbanes.photoview.PhotoViewAttacher;

public final class TouchGestureHandler {
    public final GestureListener listener;
    public float lastTouchX;
    public float lastTouchY;
    public final ScaleGestureDetector scaleDetector;
    public boolean isDragging;
    public VelocityTracker velocityTracker;

    /**
     * -1 means no pointer is tracked; at the end of each event it is replaced by pointer id 0 for
     * the index lookup.
     */
    public int activePointerId = -1;
    /**
     * The position of activePointerId in the latest event. When it is not valid for the event, the
     * try/catch reads fall back to the primary pointer's getX() and getY().
     */
    public int activePointerIndex = 0;
    public final float minimumVelocity;
    public final float touchSlop;

    public TouchGestureHandler(Context context, GestureListener gestureListener) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // In pixels per second, the same unit the UP branch computes its velocities in.
        this.minimumVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.listener = gestureListener;
        ScaleListener scaleListener = new ScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void handleTouchEvent(MotionEvent ev) {
        float x;
        float y;
        // Keeps only the action code; pointer-index bits are dropped.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        if (action != MotionEvent.ACTION_DOWN) {
            GestureListener gestureListener = this.listener;
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    try {
                        x = ev.getX(this.activePointerIndex);
                    } catch (Exception e) {
                        x = ev.getX();
                    }
                    try {
                        y = ev.getY(this.activePointerIndex);
                    } catch (Exception e) {
                        y = ev.getY();
                    }
                    float dx = x - this.lastTouchX;
                    float dy = y - this.lastTouchY;
                    if (!this.isDragging) {
                        // The drag test happens only until it first passes, and the last touch
                        // point is not moved before that, so the distance is measured from the
                        // DOWN point. For example, with a slop of 8, steps of 6 and then 5 px give
                        // 11 and start the drag.
                        this.isDragging = Math.sqrt((double) ((dy * dy) + (dx * dx))) >= ((double) this.touchSlop);
                    }
                    if (this.isDragging) {
                        PhotoViewHolder photoViewHolder = (PhotoViewHolder) gestureListener;
                        // While a scale gesture is in progress no pan happens, but the last point
                        // is still updated below, so the image does not jump once scaling ends.
                        if (!((PhotoViewAttacher) photoViewHolder.target).mScaleDragDetector.scaleDetector.isInProgress()) {
                            if (((PhotoViewAttacher) photoViewHolder.target).mOnViewDragListener != null) {
                                ((PhotoViewAttacher) photoViewHolder.target).mOnViewDragListener.onDrag(dx, dy);
                            }
                            ((PhotoViewAttacher) photoViewHolder.target).mSuppMatrix.postTranslate(dx, dy);
                            ((PhotoViewAttacher) photoViewHolder.target).checkAndDisplayMatrix();
                            ViewParent parent = ((PhotoViewAttacher) photoViewHolder.target).mImageView.getParent();
                            // The parent is kept from intercepting whenever edge hand-off is
                            // turned off, a scale is running, or intercepts are blocked.
                            if (!((PhotoViewAttacher) photoViewHolder.target).mAllowParentInterceptOnEdge || ((PhotoViewAttacher) photoViewHolder.target).mScaleDragDetector.scaleDetector.isInProgress() || ((PhotoViewAttacher) photoViewHolder.target).mBlockParentIntercept) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                            } else {
                                // Lets the parent take over once the drag runs against an edge
                                if ((((PhotoViewAttacher) photoViewHolder.target).mHorizontalScrollEdge == 2
                                        || ((PhotoViewAttacher) photoViewHolder.target).mHorizontalScrollEdge == 0 && dx >= 1.0f
                                        || ((PhotoViewAttacher) photoViewHolder.target).mHorizontalScrollEdge == 1 && dx <= -1.0f
                                        || ((PhotoViewAttacher) photoViewHolder.target).mVerticalScrollEdge == 0 && dy >= 1.0f
                                        || ((PhotoViewAttacher) photoViewHolder.target).mVerticalScrollEdge == 1 && dy <= -1.0f)
                                        && parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                        // Updated only while dragging, so each pan delta runs from the previous
                        // drag position.
                        this.lastTouchX = x;
                        this.lastTouchY = y;
                        if (this.velocityTracker != null) {
                            this.velocityTracker.addMovement(ev);
                        }
                    }
                } else if (action != MotionEvent.ACTION_CANCEL) {
                    if (action == MotionEvent.ACTION_POINTER_UP) {
                        // The pointer-index bits of the action hold the index of the pointer that
                        // went up.
                        int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        if (ev.getPointerId(pointerIndex) == this.activePointerId) {
                            int newPointerIndex;
                            // When the tracked finger lifts, tracking moves to another finger:
                            // index 0 unless the lifted finger was 0, in which case index 1. The
                            // last point is reset to that finger so the next delta starts there.
                            if (pointerIndex != 0) {
                                newPointerIndex = 0;
                            } else {
                                newPointerIndex = 1;
                            }
                            this.activePointerId = ev.getPointerId(newPointerIndex);
                            this.lastTouchX = ev.getX(newPointerIndex);
                            this.lastTouchY = ev.getY(newPointerIndex);
                        }
                    }
                } else {
                    // Cancel ends tracking without a fling.
                    this.activePointerId = -1;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                }
            } else {
                // Clearing the pointer here makes the closing lookup use id 0 for the next
                // gesture.
                this.activePointerId = -1;
                if (this.isDragging && this.velocityTracker != null) {
                    try {
                        this.lastTouchX = ev.getX(this.activePointerIndex);
                    } catch (Exception e) {
                        this.lastTouchX = ev.getX();
                    }
                    try {
                        this.lastTouchY = ev.getY(this.activePointerIndex);
                    } catch (Exception e) {
                        this.lastTouchY = ev.getY();
                    }
                    this.velocityTracker.addMovement(ev);
                    // Units of 1000 give velocities in pixels per second, matching minimumVelocity.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    // A fling needs only one axis to be fast enough; for example, -300 and 40
                    // against a minimum of 50 flings because 300 ≥ 50.
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minimumVelocity) {
                        PhotoViewHolder photoViewHolder = (PhotoViewHolder) gestureListener;
                        PhotoViewAttacher attacher = (PhotoViewAttacher) photoViewHolder.target;
                        attacher.mCurrentFlingRunnable = new FlingRunnable(attacher, attacher.mImageView.getContext());
                        FlingRunnable flingRunnable = attacher.mCurrentFlingRunnable;
                        int imageViewWidth = attacher.getImageViewWidth(attacher.mImageView);
                        int imageViewHeight = attacher.getImageViewHeight(attacher.mImageView);
                        // The velocities are negated because the scroll offset moves opposite to
                        // the finger.
                        int velocityX = (int) (-xVelocity);
                        int velocityY = (int) (-yVelocity);
                        RectF displayRect = flingRunnable.attacher.getDisplayRect();
                        if (displayRect != null) {
                            // The scroll position is the negative of the image's left edge. For
                            // example, left −120 with an image 1000 wide in a 400 wide view gives
                            // startX 120 and an allowed range of 0 to 600.
                            int startX = Math.round(-displayRect.left);
                            float viewWidth = imageViewWidth;
                            int maxX;
                            int minX;
                            if (viewWidth < displayRect.width()) {
                                maxX = Math.round(displayRect.width() - viewWidth);
                                minX = 0;
                            } else {
                                // When the image fits the view on this axis, the minimum and
                                // maximum both equal the start, so the fling cannot move it this
                                // way.
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-displayRect.top);
                            float viewHeight = imageViewHeight;
                            int maxY;
                            int minY;
                            if (viewHeight < displayRect.height()) {
                                maxY = Math.round(displayRect.height() - viewHeight);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            // The scroller is started unless both offsets already equal their
                            // maximums, which includes an image that fits on both axes. Either way
                            // the runnable is still posted.
                            if (startX != maxX || startY != maxY) {
                                flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        attacher.mImageView.post(attacher.mCurrentFlingRunnable);
                    }
                }
                // The tracker is released on every UP, whether or not a fling started.
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            // A new gesture follows the first pointer and gets a fresh tracker; the drag flag is
            // cleared below so the slop test runs again.
            this.activePointerId = ev.getPointerId(0);
            this.velocityTracker = VelocityTracker.obtain();
            if (this.velocityTracker != null) {
                this.velocityTracker.addMovement(ev);
            }
            try {
                this.lastTouchX = ev.getX(this.activePointerIndex);
            } catch (Exception e) {
                this.lastTouchX = ev.getX();
            }
            try {
                this.lastTouchY = ev.getY(this.activePointerIndex);
            } catch (Exception e) {
                this.lastTouchY = ev.getY();
            }
            this.isDragging = false;
        }
        // Maps "no pointer" to id 0 so findPointerIndex always gets a real id; if that id is
        // absent the index becomes -1 and the fallback reads apply.
        int pointerId = this.activePointerId;
        if (pointerId == -1) {
            pointerId = 0;
        }
        this.activePointerIndex = ev.findPointerIndex(pointerId);
    }
}
