/*
 * Holds the values sent when a qualification record is edited, as one mutable bean that adds them
 * to whatever BaseRequest carries and can be written by Java's built-in serialization. Each field
 * is a String with a plain getter and setter, and nothing here checks, trims or converts a value,
 * so callers fill the fields they need and the rest stay null. The one exception is type, which is
 * filled at construction from UserUtils.getUserType() instead of waiting for a setter.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.BaseRequest;

import java.io.Serializable;

/**
 * Because the class implements Serializable, Java serialization writes and reads back each
 * non-transient field here, including type. Whether the inherited part is also written depends on
 * BaseRequest.
 */
public class EditQulificationRequset extends BaseRequest implements Serializable {
    /**
     * Values that look numeric, such as the id fields and companyCount, are still Strings, so no
     * parsing or range check happens here and an empty or malformed value passes through
     * unchanged.
     */
    private String area_id;
    private String authorizeIdPicture;
    private String bussinessCode;
    private String bussinessPicture;
    private String bussinessType;
    private String call;
    private String certcode;
    private String certtype;
    private String city_id;
    private String companyCount;
    private String companyInstro;
    private String companyLogo;
    private String contactPeople;
    private String contactPhone;
    private String corporatename;
    private String corporateuser_id;
    private String detialAddress;
    private String emCode;
    private String emial;
    private String fax;
    /**
     * isonlybl and issubmit are Strings, not booleans, so any flag convention is defined by
     * whoever reads them; this class accepts any text or null.
     */
    private String isonlybl;
    private String issubmit;
    private String legal;
    private String legalPicture;
    private String mainProduct;

    /**
     * mainProduct's accessors sit ahead of the others but behave like every other pair: the getter
     * returns the stored reference and the setter overwrites it with no null check.
     */
    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getAuthorizeIdPicture() {
        return authorizeIdPicture;
    }

    public void setAuthorizeIdPicture(String authorizeIdPicture) {
        this.authorizeIdPicture = authorizeIdPicture;
    }

    public String getBussinessCode() {
        return bussinessCode;
    }

    public void setBussinessCode(String bussinessCode) {
        this.bussinessCode = bussinessCode;
    }

    public String getBussinessPicture() {
        return bussinessPicture;
    }

    public void setBussinessPicture(String bussinessPicture) {
        this.bussinessPicture = bussinessPicture;
    }

    public String getBussinessType() {
        return bussinessType;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public String getCertcode() {
        return certcode;
    }

    public void setCertcode(String certcode) {
        this.certcode = certcode;
    }

    public String getCerttype() {
        return certtype;
    }

    public void setCerttype(String certtype) {
        this.certtype = certtype;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCompanyCount() {
        return companyCount;
    }

    public void setCompanyCount(String companyCount) {
        this.companyCount = companyCount;
    }

    public String getCompanyInstro() {
        return companyInstro;
    }

    public void setCompanyInstro(String companyInstro) {
        this.companyInstro = companyInstro;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getContactPeople() {
        return contactPeople;
    }

    public void setContactPeople(String contactPeople) {
        this.contactPeople = contactPeople;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCorporatename() {
        return corporatename;
    }

    public void setCorporatename(String corporatename) {
        this.corporatename = corporatename;
    }

    public String getCorporateuser_id() {
        return corporateuser_id;
    }

    public void setCorporateuser_id(String corporateuser_id) {
        this.corporateuser_id = corporateuser_id;
    }

    public String getDetialAddress() {
        return detialAddress;
    }

    public void setDetialAddress(String detialAddress) {
        this.detialAddress = detialAddress;
    }

    public String getEmCode() {
        return emCode;
    }

    public void setEmCode(String emCode) {
        this.emCode = emCode;
    }

    public String getEmial() {
        return emial;
    }

    public void setEmial(String emial) {
        this.emial = emial;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getIsonlybl() {
        return isonlybl;
    }

    public void setIsonlybl(String isonlybl) {
        this.isonlybl = isonlybl;
    }

    public String getIssubmit() {
        return issubmit;
    }

    public void setIssubmit(String issubmit) {
        this.issubmit = issubmit;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getLegalPicture() {
        return legalPicture;
    }

    public void setLegalPicture(String legalPicture) {
        this.legalPicture = legalPicture;
    }

    public String getOrganizationPicture() {
        return organizationPicture;
    }

    public void setOrganizationPicture(String organizationPicture) {
        this.organizationPicture = organizationPicture;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRegistType() {
        return registType;
    }

    public void setRegistType(String registType) {
        this.registType = registType;
    }

    public String getSavetype() {
        return savetype;
    }

    public void setSavetype(String savetype) {
        this.savetype = savetype;
    }

    public String getTaxPicture() {
        return taxPicture;
    }

    public void setTaxPicture(String taxPicture) {
        this.taxPicture = taxPicture;
    }

    /**
     * Returns the value captured from UserUtils.getUserType() when this object was built, unless
     * setType has replaced it since.
     */
    public String getType() {
        return type;
    }

    /**
     * Overwrites the user type captured at construction. Nothing re-reads UserUtils afterwards, so
     * once it is replaced the original value is gone.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    /**
     * These fields are declared after the accessors that use them. Java resolves fields by name
     * regardless of position, so they can be moved without changing behavior.
     */
    private String organizationPicture;
    private String province_id;
    private String qq;
    private String registType;
    private String savetype;
    private String taxPicture;
    /**
     * The initializer runs once per new instance, after BaseRequest's constructor, so each request
     * records the user type UserUtils reports at the moment it is created. An object read back
     * through Java deserialization keeps the stored value instead, because this class's
     * initializers are not re-run then.
     */
    private String type= UserUtils.getUserType();
    private String web;
}
