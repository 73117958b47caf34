package unified.vpn.sdk.ucr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "unified.vpn.sdk.ucr";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 50002005;
  public static final String VERSION_NAME = "5.0.2-RC5";
}
