package unnamed;

/**
 * Configuration values defined by build configuration (e.g., gradle).
 */
public final class LibraryBuildConfig {
  /** The library package name. */
  public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.common";
  /** The type of build that this AAR represents [release, debug]. */
  public static final String BUILD_TYPE = "release";
  /** Whether this is a debug build. */
  public static final boolean DEBUG = false;

}
