/*
 * Drawable constant state that wraps another state together with a fixed width and height, so
 * FixedSizeDrawable copies can be recreated from it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.FixedSizeDrawable;

public final class FixedSizeConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;
    public final int height;
    public final int width;

    public FixedSizeConstantState(Drawable.ConstantState constantState, int width, int height) {
        this.delegate = constantState;
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports 0 whatever the delegate reports.
        return 0;
    }

    /**
     * Each call asks the delegate for a fresh inner drawable and wraps it, passing this state
     * along so the copy gets the same width, height and delegate.
     */
    @Override
    public final Drawable newDrawable() {
        return new FixedSizeDrawable(this, this.delegate.newDrawable());
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new FixedSizeDrawable(this, this.delegate.newDrawable(resources));
    }
}
