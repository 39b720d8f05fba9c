package com.belrofen.applets.japanese.name;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
