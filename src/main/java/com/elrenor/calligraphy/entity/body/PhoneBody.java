package com.elrenor.calligraphy.entity.body;

public class PhoneBody {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
