/*
 * Holds fixed settings for this app build: server addresses, the file provider authority and the
 * project number APPID.
 */
package com.dravevel.android.emergency;

public class ProjectConfig {
//版本更新地址
    public static final String VERSION_URL = "http://app.vendor.example/appserives/Services.aspx";
    public static final String EMERGENCY_BASE_URL = "http://emer.cloud.vendor.example";
    public static final String WEATHER_URL = "http://weather.vendor.example";
    public static final String AUTHORITIED = "com.dravevel.common.emergency.gangba.fileprovider";

        /**
         * TabMainActivity compares APPID against fixed project codes to pick its home screen, its
         * fragments and its bottom tabs.
         */
        public static final String APPID="47826";

        public static final String BASE_URL="http://203.0.113.10:10092/sem-app/";
        public static final String HOME_HTML="";
        public static final String COMMON="";
        public static final String STATISTIC_ANALYSIS="";
}
