package com.braterix.ucaplatform.common.util;

/**
 * State of the app process.
 */
public class AppState {
    /** Set once any activity with the app's toolbar has been created. */
    public static boolean activityStarted = false;
}
