package com.zallavo.frankengirl;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
