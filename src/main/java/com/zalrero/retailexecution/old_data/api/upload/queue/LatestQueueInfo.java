/*
 * Holds two queue counters, an upload count and a kbs figure, and keeps them across restarts in
 * the app's default shared preferences. save writes them under the keys "kbs" and
 * "numberOfUploads", and recover reads the same keys back into a new instance.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue;

import android.content.Context;
import android.preference.PreferenceManager;

public class LatestQueueInfo {

    public int numberOfUploads = 0;
    public int kbs = 0;

    public LatestQueueInfo(int numberOfUploads, int kbs) {
        this.numberOfUploads = numberOfUploads;
        this.kbs = kbs;
    }

    public int getKbs() {
        return kbs;
    }

    public int getNumberOfUploads() {
        return numberOfUploads;
    }

    public void save(Context context) {
        // Each value goes in its own edit, and commit writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("kbs", kbs).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("numberOfUploads", numberOfUploads).commit();

    }

    @Override
    public String toString() {
        return new StringBuilder("LatestQueueInfo{")
                .append("kbs=").append(getKbs())
                .append(", numberOfUploads=").append(getNumberOfUploads()).append('}').toString();
    }

    public static LatestQueueInfo recover(Context context) {
        // A key that was never saved reads as 0, so a recover before any save gives both counters
        // as 0.
        int kbs = PreferenceManager.getDefaultSharedPreferences(context).getInt("kbs", 0);
        int numberOfUploads = PreferenceManager.getDefaultSharedPreferences(context).getInt("numberOfUploads", 0);

        return new LatestQueueInfo(numberOfUploads, kbs);
    }
}
