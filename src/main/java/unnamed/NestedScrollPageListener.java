/*
 * Tracks a ViewPager's scroll state and offsets. It calls dispatchOnOverScrolled(true) when the
 * user drags at the first or last page with no offset. The two callbacks share scrollState and
 * lastOffset. The pager must have an adapter, or onPageScrolled throws a NullPointerException.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.yandex.div.internal.util.NestedHorizontalScrollCompanion;

public final class NestedScrollPageListener extends ViewPager.SimpleOnPageChangeListener {

  public final NestedHorizontalScrollCompanion scrollCompanion;
  public final ViewPager viewPager;

  /**
   * Stays -1 until the first state change, so nothing is dispatched before then.
   */
  public int scrollState = -1;
  public float lastOffset;

  public NestedScrollPageListener(
      NestedHorizontalScrollCompanion scrollCompanion, ViewPager viewPager) {
    this.scrollCompanion = scrollCompanion;
    this.viewPager = viewPager;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    scrollState = state;

    if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
      // After idle, the next zero offset cannot match on its own, so two zero reports within one
      // drag are needed.
      lastOffset = -1;
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    // Over-scroll is reported while dragging at the first or last page with no offset.
    final boolean isLast = position == viewPager.getAdapter().getCount() - 1;
    // Needs offset 0 both now and on the previous call. At page 0 while dragging, offsets 0.0 then
    // 0.0 dispatch, but 0.3 then 0.0 do not.
    final boolean actualCheck = lastOffset == 0 && positionOffset == 0;
    final boolean isFirstOrLast = position == 0 || isLast;
    if (isFirstOrLast && scrollState == ViewPager.SCROLL_STATE_DRAGGING && actualCheck) {
      scrollCompanion.dispatchOnOverScrolled(true);
    }

    // Recorded on every call, so the next call compares against this one.
    this.lastOffset = positionOffset;
  }
}
