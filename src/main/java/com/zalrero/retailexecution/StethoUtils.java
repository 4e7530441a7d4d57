/*
 * Offers an install hook that takes an Application and does nothing with it.
 */
package com.zalrero.retailexecution;

import android.app.Application;

public class StethoUtils {

    public static void install(Application app){
        // Intentionally empty.
    }
}
