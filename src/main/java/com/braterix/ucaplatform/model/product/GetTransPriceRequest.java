/*
 * Request that adds five string identifiers to BaseRequest: product, template, province, city and
 * area. Each has a plain getter and setter with no validation, so any that are never set stay
 * null.
 */
package com.braterix.ucaplatform.model.product;

import com.braterix.ucaplatform.model.BaseRequest;

public class GetTransPriceRequest extends BaseRequest {
	private String	area_id;
	private String	city_id;
	private String	product_id;
	private String	province_id;
	private String	template_id;

	/**
	 * Accessors capitalise only the first letter of the field name, as area_id becomes getArea_id.
	 */
	public String getArea_id() {
		return area_id;
	}

	public String getCity_id() {
		return city_id;
	}

	public String getProduct_id() {
		return product_id;
	}

	public String getProvince_id() {
		return province_id;
	}

	public String getTemplate_id() {
		return template_id;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public void setTemplate_id(String template_id) {
		this.template_id = template_id;
	}

}
