/*
 * Funnels three callback interfaces through one class that holds a target object and an int
 * argument. Each callback casts target and forwards it, together with the int, to a static method.
 * Only invoke reads kind, and target's type must match the callback in use, or the cast fails when
 * the callback fires.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.sidesheet.SideSheetBehavior;

import tv.superawesome.lib.saevents.SAViewableModule;
import tv.superawesome.sdk.publisher.SAVideoEvents;

public final class TaggedListener implements ListenerSet.Event, AccessibilityViewCommand, SAViewableModule.Listener {
    public final int kind;
    public final Object target;
    /**
     * Integer passed right after the target in every forwarded call.
     */
    public final int argument;

    public TaggedListener(final Object target, final int argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final boolean perform(final View view, final AccessibilityViewCommand.CommandArguments commandArguments) {
        final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        // The result tells the accessibility framework whether the command was handled.
        final boolean handled = SideSheetBehavior.a(sideSheetBehavior, argument, view, commandArguments);
        return handled;
    }

    @Override
    public final void saDidFindViewOnScreen(final boolean onScreen) {
        final SAVideoEvents savideoEvents = (SAVideoEvents) this.target;
        SAVideoEvents.b(savideoEvents, argument, onScreen);
    }

    @Override
    public final void invoke(final Object o) {
        final Player.Listener listener = (Player.Listener) o;
        // Kind 0 treats target as a SimpleBasePlayer.State and calls O; any other kind treats it
        // as a MediaItem and calls l, each with the listener supplied by ListenerSet.
        switch (kind) {
            default: {
                SimpleBasePlayer.l((MediaItem) target, argument, listener);
                break;
            }
            case 0: {
                SimpleBasePlayer.O((SimpleBasePlayer.State) target, argument, listener);
                break;
            }
        }
    }

}
