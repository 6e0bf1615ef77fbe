package unnamed;

import com.google.android.exoplayer2.Bwi;

/**
 * Implementations expose a tag object alongside the player they hold.
 */
public interface PlayerHolder {

    Object getTag();

    Bwi getPlayer();
}
