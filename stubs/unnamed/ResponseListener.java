// Stand-in for the ad SDK's success listener of its service calls.
package unnamed;

public interface ResponseListener<T> {
    void onSuccess(T data);
}
