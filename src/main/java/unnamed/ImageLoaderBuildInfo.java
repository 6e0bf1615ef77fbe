/*
 * Fixed build constants for the image loader library package: name, release build type, empty
 * flavor, debug off, version code and name.
 */
package unnamed;

public final class ImageLoaderBuildInfo {
  public static final String LIBRARY_PACKAGE_NAME = "com.nostra13.universalimageloader";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "1.9.5";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
}
