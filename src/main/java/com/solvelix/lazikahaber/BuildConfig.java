package com.solvelix.lazikahaber;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
