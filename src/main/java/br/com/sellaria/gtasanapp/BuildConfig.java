package br.com.sellaria.gtasanapp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
