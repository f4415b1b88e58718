package com.braterix.ucaplatform.net;

/**
 * URL and URL_2 copy the defaults once at class init, unless the system property uca.server names
 * the server to use instead. Reassigning either one later does not change
 * the other.
 */
public class UrlContent {

    public static String defualtUrl = "https://admin.platform.example/";

    public static String URL = System.getProperty("uca.server", defualtUrl);

    public static String defualtUrl2 = "https://www.platform.example/";
    public static String URL_2 = System.getProperty("uca.server", defualtUrl2);
}
