/*
 * Holds the banner, interstitial and rewarded ad unit ids as public static fields that any code
 * can read or reassign.
 */
package com.brasadex.headsup;

public class DataManager {

    public static String admobid_banner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String admobid_interstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String admobid_rewarded = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
