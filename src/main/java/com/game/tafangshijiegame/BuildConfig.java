package com.game.tafangshijiegame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
