package unnamed;

import com.google.common.graph.Graph;

/**
 * N is unused by both methods. Both return a raw Iterable.
 */
public final class GraphUtil<N> {

    /**
     * Forwards to graph.successors. A null graph throws NullPointerException.
     */
    public static Iterable successors(Graph graph,Object object) {
        return graph.successors(object);
    }

    public static Iterable predecessors(Graph graph,Object object) {
        return graph.predecessors(object);
    }
}
