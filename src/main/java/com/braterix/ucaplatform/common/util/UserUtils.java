/*
 * Holds the session in static fields that every caller shares, so one set of values exists for the
 * whole process. Its setters take one value each, named like the fields of LoginResponse.Data, and
 * the rest of the app reads them back through the getters. The checks isLogin, isReadOnly and
 * isQualified work from the login flag, role and isCorporateUser. setLogin(false) is the logout
 * step, and it clears only some fields, so username, name, area, org and the others keep their
 * last values until they are set again.
 */
package com.braterix.ucaplatform.common.util;

import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;

import java.util.List;

/**
 * The logged-in user, as the login reply gave it, and the cached product categories.
 */
public class UserUtils {
    private static boolean login;
    private static String userCompanyType;
    private static String roleId;
    /**
     * Starts as "" rather than null, and logout resets it to "", so getToken gives null only if
     * setToken was handed null.
     */
    private static String token = "";
    private static String userId;
    private static String username;
    private static String userType;
    private static String name;
    private static String area;
    private static String org;
    private static String role;
    private static String registType;
    private static String isCorporateUser;
    private static String avatar;
    /**
     * Holds the very list passed to setCategories, not a copy, and is null until that call; logout
     * leaves it as it is.
     */
    private static List<GetProductCategoryResponse.Data> categories;

    public static boolean isLogin() {
        return login;
    }

    public static void setLogin(boolean login) {
        UserUtils.login = login;
        // Logout clears the token and the fields that getUserId, getCorporateUserId, isQualified
        // and isReadOnly read, so those give their logged-out answers; roleId, userCompanyType,
        // registType, username, name, area, org and categories are not touched.
        if (!login) {
            token = "";
            userId = null;
            userType = null;
            role = null;
            isCorporateUser = null;
            avatar = null;
        }
    }

    /** A user whose company qualification has been applied for. */
    public static boolean isQualified() {
        // Compared as "1".equals(...), so a null value (never set, or cleared by logout) counts as
        // not qualified.
        return "1".equals(isCorporateUser);
    }

    /** Logged out, or a sub-account (role "1") that may only look. */
    public static boolean isReadOnly() {
        // Example: login true with role "1" is read-only; login true with role null or "0" is not;
        // login false is read-only whatever role holds.
        return !login || "1".equals(role);
    }

    /**
     * Gives the same userId field as getUserId.
     */
    public static String getCorporateUserId() {
        return userId;
    }

    public static void setUserCompanyType(String userCompanyType) {
        UserUtils.userCompanyType = userCompanyType;
    }

    public static void setRoleId(String roleId) {
        UserUtils.roleId = roleId;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        UserUtils.token = token;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        UserUtils.userId = userId;
    }

    public static String getUsername() {
        return username;
    }

    public static void setUsername(String username) {
        UserUtils.username = username;
    }

    public static String getUserType() {
        return userType;
    }

    public static void setUserType(String userType) {
        UserUtils.userType = userType;
    }

    public static void setName(String name) {
        UserUtils.name = name;
    }

    public static String getArea() {
        return area;
    }

    public static void setArea(String area) {
        UserUtils.area = area;
    }

    public static String getOrg() {
        return org;
    }

    public static void setOrg(String org) {
        UserUtils.org = org;
    }

    public static void setRole(String role) {
        UserUtils.role = role;
    }

    public static void setRegistType(String registType) {
        UserUtils.registType = registType;
    }

    public static void setIsCorporateUser(String isCorporateUser) {
        UserUtils.isCorporateUser = isCorporateUser;
    }

    public static String getAvatar() {
        return avatar;
    }

    public static void setAvatar(String avatar) {
        UserUtils.avatar = avatar;
    }

    public static List<GetProductCategoryResponse.Data> getCategories() {
        return categories;
    }

    public static void setCategories(List<GetProductCategoryResponse.Data> categories) {
        UserUtils.categories = categories;
    }
}
