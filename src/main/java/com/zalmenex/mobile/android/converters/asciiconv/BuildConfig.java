package com.zalmenex.mobile.android.converters.asciiconv;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
