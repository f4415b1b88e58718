/*
 * Holds a flat record of String values, each field with a plain getter and setter and no other
 * logic. Every field starts null and stays null until its setter runs, so any getter can return
 * null. Nothing here checks, trims or converts a value. Fields whose names suggest numbers, ids or
 * picture locations still hold free text exactly as given.
 */
package com.braterix.ucaplatform.database;

import java.io.Serializable;

/**
 * Being Serializable, the class lets Java serialization write and restore all these fields. No
 * serialVersionUID is declared, so the runtime derives one from the class shape. Adding, renaming
 * or retyping a field can then stop instances serialized before the change from reading back.
 */
public class CertificationAllBean implements Serializable {

	/**
	 * area_id, city_id and province_id keep snake_case names while most fields use camelCase.
	 * Accessors copy each field's spelling, as in getArea_id(), so a rename should be matched in
	 * its getter and setter.
	 */
	private String area_id;

	/**
	 * authorizeIdPictureUri and the other Uri-named fields are plain Strings; nothing here parses
	 * them, so an invalid or empty value is stored unchanged.
	 */
	private String authorizeIdPictureUri;

	private String bussinessCode;

	private String bussinessPictureUri;

	private String bussinessRange;

	private String bussinessTime;

	private String bussinessType;

	/**
	 * CORPORATENAME is the only all-capitals field; its setter takes a parameter named
	 * corporateName, linked to it only by the assignment.
	 */
	private String CORPORATENAME;

	private String city_id;

	private String companyAddress;

	private String companyCallUri;

	/**
	 * companyCount, like registMoney, is a String, so a caller wanting a number must parse it and
	 * handle null, empty or non-numeric text itself.
	 */
	private String companyCount;

	private String companyInstro;

	private String companyLogoUri;

	private String companyType;

	private String companyWeb;

	private String contactPeople;

	private String contactPhone;

	/**
	 * detialAddress and companyAddress are separate fields; setting one never fills the other.
	 */
	private String detialAddress;

	private String emCode;

	private String emial;

	private String fax;

	/**
	 * id carries no format or uniqueness check here; two beans may hold the same id.
	 */
	private String id;

	private String legal;

	private String legalPictureUri;

	private String mainProduct;

	private String organizationCode;

	private String organizationPictureUri;

	private String province_id;

	private String qq;

	private String registMoney;

	private String registerOrgan;

	private String tacxId;

	private String taxPictureUri;

	private String type;

	/**
	 * Getters return the stored reference, and since String is immutable callers cannot change the
	 * bean through them; a never-set field returns null.
	 */
	public String getArea_id() {
		return this.area_id;
	}

	public String getAuthorizeIdPictureUri() {
		return this.authorizeIdPictureUri;
	}

	public String getBussinessCode() {
		return this.bussinessCode;
	}

	public String getBussinessPictureUri() {
		return this.bussinessPictureUri;
	}

	public String getBussinessRange() {
		return this.bussinessRange;
	}

	public String getBussinessTime() {
		return this.bussinessTime;
	}

	public String getBussinessType() {
		return this.bussinessType;
	}

	public String getCORPORATENAME() {
		return this.CORPORATENAME;
	}

	public String getCity_id() {
		return this.city_id;
	}

	public String getCompanyAddress() {
		return this.companyAddress;
	}

	public String getCompanyCallUri() {
		return this.companyCallUri;
	}

	public String getCompanyCount() {
		return this.companyCount;
	}

	public String getCompanyInstro() {
		return this.companyInstro;
	}

	public String getCompanyLogoUri() {
		return this.companyLogoUri;
	}

	public String getCompanyType() {
		return this.companyType;
	}

	public String getCompanyWeb() {
		return this.companyWeb;
	}

	public String getContactPeople() {
		return this.contactPeople;
	}

	public String getContactPhone() {
		return this.contactPhone;
	}

	public String getDetialAddress() {
		return this.detialAddress;
	}

	public String getEmCode() {
		return this.emCode;
	}

	public String getEmial() {
		return this.emial;
	}

	public String getFax() {
		return this.fax;
	}

	public String getId() {
		return this.id;
	}

	public String getLegal() {
		return this.legal;
	}

	public String getLegalPictureUri() {
		return this.legalPictureUri;
	}

	public String getMainProduct() {
		return this.mainProduct;
	}

	public String getOrganizationCode() {
		return this.organizationCode;
	}

	public String getOrganizationPictureUri() {
		return this.organizationPictureUri;
	}

	public String getProvince_id() {
		return this.province_id;
	}

	public String getQq() {
		return this.qq;
	}

	public String getRegistMoney() {
		return this.registMoney;
	}

	public String getRegisterOrgan() {
		return this.registerOrgan;
	}

	public String getTacxId() {
		return this.tacxId;
	}

	public String getTaxPictureUri() {
		return this.taxPictureUri;
	}

	public String getType() {
		return this.type;
	}

	/**
	 * Setters overwrite without checks: null clears a field, and setting the same value again
	 * changes nothing.
	 */
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public void setAuthorizeIdPictureUri(String authorizeIdPictureUri) {
		this.authorizeIdPictureUri = authorizeIdPictureUri;
	}

	public void setBussinessCode(String bussinessCode) {
		this.bussinessCode = bussinessCode;
	}

	public void setBussinessPictureUri(String bussinessPictureUri) {
		this.bussinessPictureUri = bussinessPictureUri;
	}

	public void setBussinessRange(String bussinessRange) {
		this.bussinessRange = bussinessRange;
	}

	public void setBussinessTime(String bussinessTime) {
		this.bussinessTime = bussinessTime;
	}

	public void setBussinessType(String bussinessType) {
		this.bussinessType = bussinessType;
	}

	public void setCORPORATENAME(String corporateName) {
		this.CORPORATENAME = corporateName;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setCompanyCallUri(String companyCallUri) {
		this.companyCallUri = companyCallUri;
	}

	public void setCompanyCount(String companyCount) {
		this.companyCount = companyCount;
	}

	public void setCompanyInstro(String companyInstro) {
		this.companyInstro = companyInstro;
	}

	public void setCompanyLogoUri(String companyLogoUri) {
		this.companyLogoUri = companyLogoUri;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public void setCompanyWeb(String companyWeb) {
		this.companyWeb = companyWeb;
	}

	public void setContactPeople(String contactPeople) {
		this.contactPeople = contactPeople;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setDetialAddress(String detialAddress) {
		this.detialAddress = detialAddress;
	}

	public void setEmCode(String emCode) {
		this.emCode = emCode;
	}

	public void setEmial(String emial) {
		this.emial = emial;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLegal(String legal) {
		this.legal = legal;
	}

	public void setLegalPictureUri(String legalPictureUri) {
		this.legalPictureUri = legalPictureUri;
	}

	public void setMainProduct(String mainProduct) {
		this.mainProduct = mainProduct;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public void setOrganizationPictureUri(String organizationPictureUri) {
		this.organizationPictureUri = organizationPictureUri;
	}

	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setRegistMoney(String registMoney) {
		this.registMoney = registMoney;
	}

	public void setRegisterOrgan(String registerOrgan) {
		this.registerOrgan = registerOrgan;
	}

	public void setTacxId(String tacxId) {
		this.tacxId = tacxId;
	}

	public void setTaxPictureUri(String taxPictureUri) {
		this.taxPictureUri = taxPictureUri;
	}

	/**
	 * type is stored as given; no set of allowed values is enforced here.
	 */
	public void setType(String type) {
		this.type = type;
	}
}
