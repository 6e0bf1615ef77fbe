package unnamed;

import androidx.annotation.Nullable;

public interface Playlist {

    int position();

    AdLoader2 current();

    int size();

    void append(AdLoader2 adSlot);

    void clear();

    void addListener(PlaylistNode listener);

    interface PlaylistNode {

        AdLoader2 getItem();

        /**
         * @return 下一个节点，没有时返回 null
         */
        @Nullable
        PlaylistNode next();
    }

}
