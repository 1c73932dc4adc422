/*
 * Holds the saved login session. One of three constructors builds it according to the kind of
 * login. The token and the server time are then filled in through setters as replies arrive.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * The saved login session: the account last logged in with (a phone number, or a WeChat open id
 * with its union id), the access token, and the server time of the last reply.
 */
public class LoginInfo {

    private String login;
    private String password;
    private String unionId;
    private String token;
    /**
     * Milliseconds; stays 0 until setNowTime stores a value.
     */
    private long nowTime;

    public LoginInfo() {
    }

    /**
     * A WeChat login, keyed by its open id.
     */
    public LoginInfo(String login) {
        this.login = login;
    }

    public LoginInfo(String login, String password) {
        this.login = login;
        this.password = password;
    }

    /**
     * Server time in milliseconds; until the server has told it, the device clock.
     */
    public long getNowTime() {
        // Any value of 0 or below counts as unset, so a negative time passed to setNowTime also
        // falls back to the device clock.
        return nowTime > 0 ? nowTime : System.currentTimeMillis();
    }

    public String getLogin() {
        return login;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }
}
