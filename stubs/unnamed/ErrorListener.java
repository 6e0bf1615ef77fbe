// Stand-in for the ad SDK's failure listener of its service calls.
package unnamed;

public interface ErrorListener {
    void onError(ApiError error);
}
