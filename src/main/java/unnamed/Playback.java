/*
 * Playback contract: current position, loading and ended flags, plus release and reset.
 */
package unnamed;

public interface Playback {

  long getPosition();

  boolean isLoading();

  boolean isEnded();

  void release();

  void reset();
}
