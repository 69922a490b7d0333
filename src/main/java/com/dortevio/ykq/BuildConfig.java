package com.dortevio.ykq;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dortevio.ykq";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "3.5.24";
    public static final int VERSION_CODE = 3524;
}
