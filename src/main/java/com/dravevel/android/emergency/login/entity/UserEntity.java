package com.dravevel.android.emergency.login.entity;

/**
 * The user that login returns, with the appKey for later requests.
 */
public class UserEntity {
    private String phone;
    private String name;
    private String auth;
    private String region;
    private String regionName;
    private String appKey;

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getAuth() {
        return auth;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAppKey() {
        return appKey;
    }
}
