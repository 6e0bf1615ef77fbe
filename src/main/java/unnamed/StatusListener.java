/*
 * Declares status codes 1 to 3 and a callback receiving the new status.
 */
package unnamed;

public interface StatusListener {
    int STATUS_RUNNING = 2;
    int STATUS_DONE = 3;
    int STATUS_WAITING = 1;

    void onStatusChanged(int newStatus);
}
