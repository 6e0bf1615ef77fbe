package unnamed;

import androidx.annotation.Nullable;

public interface Playlist {

    int position();

    AdSlot current();

    int size();

    void append(AdSlot adSlot);

    void clear();

    void addListener(PlaylistNode listener);

    interface PlaylistNode {

        AdSlot getItem();

        /**
         * @return 下一个节点，没有时返回 null
         */
        @Nullable
        PlaylistNode next();
    }

}
