/*
 * Groups seven customer and project String values, each behind a plain getter and setter that
 * store and return it unchanged, with no checks between fields.
 */
package com.elrenor.calligraphy.entity;

public class TypeEntity {
    /**
     * All seven fields start as null and accept any String, empty or null included, so readers
     * must handle a missing value for each one.
     */
    private String cusName;
    private String projNo;
    private String projTitle;
    private String projYao;
    private String cusCode;
    private String projCode;
    /**
     * projStatus is free text rather than an enum, so its allowed values are not enforced.
     */
    private String projStatus;

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getProjNo() {
        return projNo;
    }

    public void setProjNo(String projNo) {
        this.projNo = projNo;
    }

    public String getProjTitle() {
        return projTitle;
    }

    public void setProjTitle(String projTitle) {
        this.projTitle = projTitle;
    }

    public String getProjYao() {
        return projYao;
    }

    public void setProjYao(String projYao) {
        this.projYao = projYao;
    }

    public String getCusCode() {
        return cusCode;
    }

    public void setCusCode(String cusCode) {
        this.cusCode = cusCode;
    }

    public String getProjCode() {
        return projCode;
    }

    public void setProjCode(String projCode) {
        this.projCode = projCode;
    }

    public String getProjStatus() {
        return projStatus;
    }

    public void setProjStatus(String projStatus) {
        this.projStatus = projStatus;
    }
}
