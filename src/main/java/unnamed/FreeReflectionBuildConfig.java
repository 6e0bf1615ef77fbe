/*
 * Fixed build constants for a library package: name, release build type, empty flavor, debug off,
 * version code and name.
 */
package unnamed;

public final class FreeReflectionBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "me.weishu.freereflection";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
}
