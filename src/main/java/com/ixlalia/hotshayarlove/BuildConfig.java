package com.ixlalia.hotshayarlove;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
}
