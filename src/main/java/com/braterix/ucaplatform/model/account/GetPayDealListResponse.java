/*
 * Holds a paged list of deal entries: the response's data holds a list of Content entries and an
 * int totalPageSize. Content is a flat holder whose fields each have a plain getter and setter,
 * with nothing derived or checked. getData, getContent and the other getters return what was
 * stored, so data and content stay null until set.
 */
package com.braterix.ucaplatform.model.account;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * Adds only the data field to BaseResponse; no paging logic lives here.
 */
public class GetPayDealListResponse extends BaseResponse {

  private Data data;

  public Data getData() {
    return this.data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  /**
   * Nothing here ties content to totalPageSize; they are set separately, so three entries with
   * totalPageSize 7 is accepted as is.
   */
  public static class Data {

    /**
     * content has no access modifier, so classes in this package can read or replace it without
     * the setter. getContent hands out this same list, so a caller's changes show up in the
     * response.
     */
    List<Content> content;

    /**
     * totalPageSize reads 0 until set, and nothing here checks that it is positive.
     */
    private int totalPageSize;

    public List<Content> getContent() {
      return this.content;
    }

    public int getTotalPageSize() {
      return this.totalPageSize;
    }

    /**
     * Stores the given list reference; a null or empty list is kept as is, so callers must handle
     * both.
     */
    public void setContent(List<Content> content) {
      this.content = content;
    }

    public void setTotalPageSize(int totalPageSize) {
      this.totalPageSize = totalPageSize;
    }
  }

  /**
   * One entry of the deal list. It has the same fields and types as GetPayDealInfoReponse.DataBean
   * except COMMENT, EXCHANGE_TIME, IN_MONEY_DESC and REMARK. A shared field changed here must be
   * changed there too if the two are to keep matching.
   */
  public static class Content {

    /**
     * AUDIT_ENABLE and IS_EXCHANGE are ints, not booleans; nothing here limits them to 0 or 1.
     */
    private int AUDIT_ENABLE;

    private String BANK_NAME;

    private String BILL_CODE;

    /**
     * Long time and date fields have no unit fixed here, and none is derived from another.
     */
    private long BILL_CREATE_TIME;

    private String BILL_ID;

    /**
     * BILL_MONEY and MONEY are doubles, so amounts carry binary rounding: adding 0.1 ten times
     * gives 0.9999999999999999, not 1.0. Convert with BigDecimal.valueOf before exact totals.
     */
    private double BILL_MONEY;

    private int BILL_TYPE;

    private String CODE;

    private String CORPORATEUSER_ID;

    private long CREATE_TIME;

    private String DEAL_ID;

    /**
     * DEAL_TYPE is a String and must be compared with equals, while BILL_TYPE and PAY_TYPE are
     * ints.
     */
    private String DEAL_TYPE;

    private long END_DATE;

    private String ID;

    private String IN_NAME;

    private int IS_EXCHANGE;

    private String LOAN_SIGN;

    private double MONEY;

    private String NAME;

    private long OUT_DATE;

    private String OUT_NAME;

    private int PAY_STATUS;

    private long PAY_TIME;

    private int PAY_TYPE;

    /**
     * PIC_PATHS is one String; nothing here splits it.
     */
    private String PIC_PATHS;

    private int STATUS;

    private String TO_ID;

    private long UPDATE_TIME;

    /**
     * Getters return fields as stored, with no formatting or fallbacks.
     */
    public int getAUDIT_ENABLE() {
      return this.AUDIT_ENABLE;
    }

    public String getBANK_NAME() {
      return this.BANK_NAME;
    }

    public String getBILL_CODE() {
      return this.BILL_CODE;
    }

    public long getBILL_CREATE_TIME() {
      return this.BILL_CREATE_TIME;
    }

    public String getBILL_ID() {
      return this.BILL_ID;
    }

    public double getBILL_MONEY() {
      return this.BILL_MONEY;
    }

    public int getBILL_TYPE() {
      return this.BILL_TYPE;
    }

    public String getCODE() {
      return this.CODE;
    }

    public String getCORPORATEUSER_ID() {
      return this.CORPORATEUSER_ID;
    }

    public long getCREATE_TIME() {
      return this.CREATE_TIME;
    }

    public String getDEAL_ID() {
      return this.DEAL_ID;
    }

    public String getDEAL_TYPE() {
      return this.DEAL_TYPE;
    }

    public long getEND_DATE() {
      return this.END_DATE;
    }

    public String getID() {
      return this.ID;
    }

    public String getIN_NAME() {
      return this.IN_NAME;
    }

    public int getIS_EXCHANGE() {
      return this.IS_EXCHANGE;
    }

    public String getLOAN_SIGN() {
      return this.LOAN_SIGN;
    }

    public double getMONEY() {
      return this.MONEY;
    }

    public String getNAME() {
      return this.NAME;
    }

    public long getOUT_DATE() {
      return this.OUT_DATE;
    }

    public String getOUT_NAME() {
      return this.OUT_NAME;
    }

    public int getPAY_STATUS() {
      return this.PAY_STATUS;
    }

    public long getPAY_TIME() {
      return this.PAY_TIME;
    }

    public int getPAY_TYPE() {
      return this.PAY_TYPE;
    }

    public String getPIC_PATHS() {
      return this.PIC_PATHS;
    }

    public int getSTATUS() {
      return this.STATUS;
    }

    public String getTO_ID() {
      return this.TO_ID;
    }

    public long getUPDATE_TIME() {
      return this.UPDATE_TIME;
    }

    /**
     * Setters overwrite without checks; nothing keeps related fields of one entry consistent.
     */
    public void setAUDIT_ENABLE(int auditEnable) {
      this.AUDIT_ENABLE = auditEnable;
    }

    public void setBANK_NAME(String bankName) {
      this.BANK_NAME = bankName;
    }

    public void setBILL_CODE(String billCode) {
      this.BILL_CODE = billCode;
    }

    public void setBILL_CREATE_TIME(long billCreateTime) {
      this.BILL_CREATE_TIME = billCreateTime;
    }

    public void setBILL_ID(String billId) {
      this.BILL_ID = billId;
    }

    public void setBILL_MONEY(double billMoney) {
      this.BILL_MONEY = billMoney;
    }

    public void setBILL_TYPE(int billType) {
      this.BILL_TYPE = billType;
    }

    public void setCODE(String code) {
      this.CODE = code;
    }

    public void setCORPORATEUSER_ID(String corporateUserId) {
      this.CORPORATEUSER_ID = corporateUserId;
    }

    public void setCREATE_TIME(long createTime) {
      this.CREATE_TIME = createTime;
    }

    public void setDEAL_ID(String dealId) {
      this.DEAL_ID = dealId;
    }

    public void setDEAL_TYPE(String dealType) {
      this.DEAL_TYPE = dealType;
    }

    public void setEND_DATE(long endDate) {
      this.END_DATE = endDate;
    }

    public void setID(String id) {
      this.ID = id;
    }

    public void setIN_NAME(String inName) {
      this.IN_NAME = inName;
    }

    public void setIS_EXCHANGE(int isExchange) {
      this.IS_EXCHANGE = isExchange;
    }

    public void setLOAN_SIGN(String loanSign) {
      this.LOAN_SIGN = loanSign;
    }

    public void setMONEY(double money) {
      this.MONEY = money;
    }

    public void setNAME(String name) {
      this.NAME = name;
    }

    public void setOUT_DATE(long outDate) {
      this.OUT_DATE = outDate;
    }

    public void setOUT_NAME(String outName) {
      this.OUT_NAME = outName;
    }

    public void setPAY_STATUS(int payStatus) {
      this.PAY_STATUS = payStatus;
    }

    public void setPAY_TIME(long payTime) {
      this.PAY_TIME = payTime;
    }

    public void setPAY_TYPE(int payType) {
      this.PAY_TYPE = payType;
    }

    public void setPIC_PATHS(String picPaths) {
      this.PIC_PATHS = picPaths;
    }

    public void setSTATUS(int status) {
      this.STATUS = status;
    }

    public void setTO_ID(String toId) {
      this.TO_ID = toId;
    }

    /**
     * Other setters leave UPDATE_TIME alone; callers set it themselves.
     */
    public void setUPDATE_TIME(long updateTime) {
      this.UPDATE_TIME = updateTime;
    }
  }
}
