/*
 * Wraps a String code and message around one WxQrCodeInfoDTO payload holding three
 * customer-service Strings: a phone, a QR code and a URL. Each accessor only stores or returns its
 * field; data is null until setData runs, so its Strings can be read only after a null check.
 */
package com.elrenor.calligraphy.entity;

public class WxQrCodeInfoEntity {

    private String code;
    private WxQrCodeInfoDTO data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public WxQrCodeInfoDTO getData() {
        return data;
    }

    public void setData(WxQrCodeInfoDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built on its own; its three Strings stay null until their
     * setters run and are not checked for format.
     */
    public static class WxQrCodeInfoDTO {

        private String customerServicePhone;
        private String customerServiceQrCode;
        private String customerServiceUrl;

        public String getCustomerServiceQrCode() {
            return customerServiceQrCode;
        }

        public void setCustomerServiceQrCode(String customerServiceQrCode) {
            this.customerServiceQrCode = customerServiceQrCode;
        }

        public String getCustomerServicePhone() {
            return customerServicePhone;
        }

        public void setCustomerServicePhone(String customerServicePhone) {
            this.customerServicePhone = customerServicePhone;
        }

        public String getCustomerServiceUrl() {
            return customerServiceUrl;
        }

        public void setCustomerServiceUrl(String customerServiceUrl) {
            this.customerServiceUrl = customerServiceUrl;
        }
    }
}
