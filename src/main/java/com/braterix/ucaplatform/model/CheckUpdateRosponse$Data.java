package com.braterix.ucaplatform.model;

/**
 * IS_LEVELUP is an int, so it reads 0 when never set. FILE_PATH and VERSION read null.
 */
public class CheckUpdateRosponse$Data {

	private String FILE_PATH;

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
