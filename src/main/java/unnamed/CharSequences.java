package unnamed;

public final class CharSequences {
  /**
   * @return {@code true} if {@code text} is null or has a length of 0.
   */
  public static boolean isEmpty(CharSequence text) {
    // Null and zero-length text count as empty; whitespace-only text does not.
    return text == null || text.length() == 0;
  }
}
