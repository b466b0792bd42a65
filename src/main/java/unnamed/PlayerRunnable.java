/*
 * Runs one of two actions on a stored player when posted: kind 0 passes the player to the static
 * u, and any other kind calls the player's own a.
 */
package unnamed;

public final class PlayerRunnable implements java.lang.Runnable {
    public final com.applovin.exoplayer2.ui.d player;
    public final int kind;

    public PlayerRunnable(com.applovin.exoplayer2.ui.d player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: com.applovin.exoplayer2.ui.d.u(player); return;
            default:player.a();
        }
    }
}
