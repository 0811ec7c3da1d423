/*
 * Holds a response that pairs a code and msg with one Config record. Config's BaseInfoVo carries
 * text fields such as the customer service phone, QR code, privacy policy and user agreement.
 * Every class here is a plain getter and setter holder with no checks, so any reference field
 * stays null until it is set, and each getter returns the stored object itself. Config is a static
 * nested class, while BaseInfoVo is an inner class tied to an AgreementEntity instance.
 */
package com.elrenor.calligraphy.entity;

public class AgreementEntity {

    /**
     * The code is kept as a String, so callers compare it as text rather than as a number.
     */
    private String code;
    /**
     * This stays null until setConfig is called, so callers that read nested fields must check it
     * first.
     */
    private Config config;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * This replaces the whole Config reference; the old and new objects are not merged.
     */
    public void setConfig(Config config) {
        this.config = config;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Config is static, so it can be created without an enclosing AgreementEntity, unlike
     * BaseInfoVo below.
     */
    public static class Config {

        private BaseInfoVo baseInfoVo;
        private String createBy;
        private String createTime;
        private String id;
        /**
         * remark, smsConfigVo and wechatConfigVo are typed Object, so whatever was stored comes
         * back untyped, and callers must check its class with instanceof before casting.
         */
        private Object remark;
        private Object smsConfigVo;
        /**
         * status is a primitive long, so it reads 0 rather than null when never set. An unset
         * status therefore cannot be told apart from a stored 0.
         */
        private long status;
        private String type;
        private String updateBy;
        private String updateTime;
        private String value;
        private Object wechatConfigVo;

        public BaseInfoVo getBaseInfoVo() {
            return baseInfoVo;
        }

        public void setBaseInfoVo(BaseInfoVo baseInfoVo) {
            this.baseInfoVo = baseInfoVo;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getSmsConfigVo() {
            return smsConfigVo;
        }

        public void setSmsConfigVo(Object smsConfigVo) {
            this.smsConfigVo = smsConfigVo;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getWechatConfigVo() {
            return wechatConfigVo;
        }

        public void setWechatConfigVo(Object wechatConfigVo) {
            this.wechatConfigVo = wechatConfigVo;
        }
    }

    /**
     * BaseInfoVo is not static. Building one outside this class needs an enclosing instance, as in
     * new AgreementEntity().new BaseInfoVo(), and each BaseInfoVo keeps a reference to that
     * enclosing object.
     */
    public class BaseInfoVo {

        /**
         * All nine fields are Strings with no format checks, so a phone number or QR code value is
         * stored exactly as given.
         */
        private String agentRole;
        private String bookstoreRole;
        private String customerServicePhone;
        private String customerServiceQrCode;
        private String privacyPolicy;
        private String userAgreement;
        private String wechatAccount;
        private String wechatAccountName;
        private String wechatAccountType;

        public String getAgentRole() {
            return agentRole;
        }

        public void setAgentRole(String agentRole) {
            this.agentRole = agentRole;
        }

        public String getBookstoreRole() {
            return bookstoreRole;
        }

        public void setBookstoreRole(String bookstoreRole) {
            this.bookstoreRole = bookstoreRole;
        }

        public String getCustomerServicePhone() {
            return customerServicePhone;
        }

        public void setCustomerServicePhone(String customerServicePhone) {
            this.customerServicePhone = customerServicePhone;
        }

        public String getCustomerServiceQrCode() {
            return customerServiceQrCode;
        }

        public void setCustomerServiceQrCode(String customerServiceQrCode) {
            this.customerServiceQrCode = customerServiceQrCode;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public String getUserAgreement() {
            return userAgreement;
        }

        public void setUserAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
        }

        public String getWechatAccount() {
            return wechatAccount;
        }

        public void setWechatAccount(String wechatAccount) {
            this.wechatAccount = wechatAccount;
        }

        public String getWechatAccountName() {
            return wechatAccountName;
        }

        public void setWechatAccountName(String wechatAccountName) {
            this.wechatAccountName = wechatAccountName;
        }

        public String getWechatAccountType() {
            return wechatAccountType;
        }

        public void setWechatAccountType(String wechatAccountType) {
            this.wechatAccountType = wechatAccountType;
        }
    }
}
