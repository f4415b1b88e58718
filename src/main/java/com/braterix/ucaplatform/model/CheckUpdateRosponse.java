/*
 * Extends BaseResponse with a data object of FILE_PATH, IS_LEVELUP and VERSION; getData returns
 * null until setData runs.
 */
package com.braterix.ucaplatform.model;

public class CheckUpdateRosponse extends BaseResponse {

	private Data data;

	public Data getData() {
		return this.data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Data {

		private String FILE_PATH;

		/**
		 * IS_LEVELUP is an int that reads 0 when never set; nothing here defines its other values.
		 */
		private int IS_LEVELUP;

		private String VERSION;

		public String getFILE_PATH() {
			return this.FILE_PATH;
		}

		public int getIS_LEVELUP() {
			return this.IS_LEVELUP;
		}

		public String getVERSION() {
			return this.VERSION;
		}

		public void setFILE_PATH(String filePath) {
			this.FILE_PATH = filePath;
		}

		public void setIS_LEVELUP(int isLevelup) {
			this.IS_LEVELUP = isLevelup;
		}

		public void setVERSION(String version) {
			this.VERSION = version;
		}
	}
}
