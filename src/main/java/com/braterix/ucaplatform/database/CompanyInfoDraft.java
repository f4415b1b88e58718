/*
 * Keeps contact-data drafts in one static in-memory map keyed by user id, shared by every
 * instance. save stores this very object, so later setter calls on it also show through
 * findByUserId. findByUserId and delete are instance methods, but they act on that same map and
 * not on the receiver.
 */
package com.braterix.ucaplatform.database;

import java.util.HashMap;
import java.util.Map;

/**
 * The company's contact data as being edited (CertificationSecondActivty). A draft is kept per
 * user until the server takes it.
 */
public class CompanyInfoDraft {
    /**
     * A plain HashMap, so drafts last only as long as the process.
     */
    private static final Map<String, CompanyInfoDraft> DRAFTS = new HashMap<>();

    private String fax, phone, logo, website, postcode, email, mainProduct, qq;

    /**
     * Returns null when the user has no draft.
     */
    public CompanyInfoDraft findByUserId(String userId) {
        return DRAFTS.get(userId);
    }

    public void save(String userId) {
        // Replaces any earlier draft of the same user id.
        DRAFTS.put(userId, this);
    }

    public void delete(String userId) {
        DRAFTS.remove(userId);
    }

    public String getFax() { return fax; }
    public void setFax(String fax) { this.fax = fax; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }
    public String getPostcode() { return postcode; }
    public void setPostcode(String postcode) { this.postcode = postcode; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMainProduct() { return mainProduct; }
    public void setMainProduct(String mainProduct) { this.mainProduct = mainProduct; }
    public String getQq() { return qq; }
    public void setQq(String qq) { this.qq = qq; }
}
