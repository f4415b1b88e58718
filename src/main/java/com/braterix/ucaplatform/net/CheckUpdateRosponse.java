/*
 * Version-check reply that adds a Data block with a level-up flag, a file path and a version
 * string.
 */
package com.braterix.ucaplatform.net;

public class CheckUpdateRosponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing CheckUpdateRosponse.
     */
    public class Data {
        private int IS_LEVELUP;
        private String FILE_PATH;

        private String VERSION;

        public int getIS_LEVELUP() {
            return IS_LEVELUP;
        }

        public String getFILE_PATH() {
            return FILE_PATH;
        }

        public String getVERSION() {
            return VERSION;
        }
    }
}
