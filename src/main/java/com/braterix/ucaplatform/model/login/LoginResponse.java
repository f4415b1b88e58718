/*
 * The login reply: the envelope plus a data object with the user's values. data has a getter for
 * each of its thirteen string fields, one field per UserUtils session field. Nothing here is
 * parsed or checked, so a key missing from the reply leaves its getter returning null.
 */
package com.braterix.ucaplatform.model.login;

import com.braterix.ucaplatform.model.BaseResponse;

/**
 * The logged-in user.
 */
public class LoginResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String usercompanytype;
        /**
         * role_ID and ROLE are two separate fields with their own getters, and must not be
         * confused when copied elsewhere.
         */
        private String role_ID;
        /**
         * The session token. UserUtils.setToken stores a value like this one and getToken hands it
         * back later.
         */
        private String token;
        private String user_ID;
        private String username;
        private String type;
        private String name;
        private String area;
        private String org;
        private String ROLE;
        private String registtype;
        /**
         * Kept as a string. UserUtils.isQualified treats only "1" as qualified.
         */
        private String iscorporateuser;
        private String head_LOGO;

        public String getUsercompanytype() {
            return usercompanytype;
        }

        public String getRole_ID() {
            return role_ID;
        }

        public String getToken() {
            return token;
        }

        public String getUser_ID() {
            return user_ID;
        }

        public String getUsername() {
            return username;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }

        public String getOrg() {
            return org;
        }

        public String getROLE() {
            return ROLE;
        }

        public String getRegisttype() {
            return registtype;
        }

        public String getIscorporateuser() {
            return iscorporateuser;
        }

        public String getHead_LOGO() {
            return head_LOGO;
        }
    }
}
