/*
 * Click listener bound to one StyledPlayerControlView. Each click passes that control view and the
 * clicked view, in that order, to the static StyledPlayerControlView.a.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final StyledPlayerControlView controlView;
    public final int variant;

    public PlayerControlClickListener(StyledPlayerControlView controlView, int variant) {
        this.variant = variant;
        this.controlView = controlView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StyledPlayerControlView.a(this.controlView, view);
    }
}
