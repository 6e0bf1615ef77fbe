package unnamed;

import com.google.common.graph.wrN14;

/**
 * N is unused by both methods. Both return a raw Iterable.
 */
public final class GraphUtil<N> {

    /**
     * Forwards to graph.OkWP_4. A null graph throws NullPointerException.
     */
    public static Iterable successors(wrN14 graph,Object object) {
        return graph.OkWP_4(object);
    }

    public static Iterable predecessors(wrN14 graph,Object object) {
        return graph.RKKFr_5(object);
    }
}
