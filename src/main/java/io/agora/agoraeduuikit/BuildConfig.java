package io.agora.agoraeduuikit;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "io.agora.agoraeduuikit";
  public static final String BUILD_TYPE = "release";
  public static final String AgoraEduUIKitVersion = "2.8.102";
}
