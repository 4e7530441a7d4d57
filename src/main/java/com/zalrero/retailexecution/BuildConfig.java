package com.zalrero.retailexecution;

/**
 * Build constants of the release variant (the Android Gradle plugin would generate this class;
 * this build writes it by hand).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
