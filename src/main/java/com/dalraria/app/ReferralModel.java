/*
 * Holds one referral's name and mobile as the strings given, read back through getters.
 */
package com.dalraria.app;

public class ReferralModel {

    private String name;
    private String mobile;

    public ReferralModel(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
