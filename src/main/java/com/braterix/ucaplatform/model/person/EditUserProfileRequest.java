package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * The user's edited profile; icon is the new avatar as a data URI, or empty to keep the old one.
 */
public class EditUserProfileRequest extends BaseRequest {
    private String id;
    private String name;
    private String phone;
    private String email;
    private String qq;
    private String webchat;
    private String icon;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWebchat(String webchat) {
        this.webchat = webchat;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
