/*
 * Exposes an ExoPlayer Player instance together with an associated tag object.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

public interface PlayerHolder {

    Object getTag();

    Player getPlayer();
}
