// Stand-in for the user info bean of the com.yao.guang ad SDK (its account service fills it).
package com.yao.guang.base.beans;

public class UserInfo {
    private String userId;
    private String aliUserId;
    private int mustangUserNum;
    private String currentCity;

    public UserInfo(String userId, int mustangUserNum) {
        this.userId = userId;
        this.mustangUserNum = mustangUserNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public int getMustangUserNum() {
        return mustangUserNum;
    }

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + ", mustangUserNum=" + mustangUserNum + "}";
    }
}
