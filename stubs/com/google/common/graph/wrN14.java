// Stand-in for Guava's graph type in an obfuscated build (wrN14 ≈ common.graph.Graph:
// OkWP_4 = successors, RKKFr_5 = predecessors), as unnamed.GraphUtil calls it.
package com.google.common.graph;

public interface wrN14<N> {
    Iterable<N> OkWP_4(N node);

    Iterable<N> RKKFr_5(N node);
}
