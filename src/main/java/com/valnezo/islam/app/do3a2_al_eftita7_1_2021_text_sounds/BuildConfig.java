package com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valnezo.islam.app.do3a2_al_eftita7_1_2021_text_sounds";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.4";
  public static final int VERSION_CODE = 13;
}
