/*
 * Holds four version-related strings (number, file path, constraint and remark), each null until
 * it is set.
 */
package com.jaltafen.nightreading.bean;

public class UpdateBean {

    /**
     * Kept as a String, so the caller must parse it to order versions: "1.10".compareTo("1.9") is
     * negative even though 10 is numerically larger than 9.
     */
    private String version_no;
    private String version_file_path;
    private String version_constraint;
    private String version_remark;

    public String getVersion_no() {
        return version_no;
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }

    public String getVersion_file_path() {
        return version_file_path;
    }

    public void setVersion_file_path(String version_file_path) {
        this.version_file_path = version_file_path;
    }

    public String getVersion_constraint() {
        return version_constraint;
    }

    public void setVersion_constraint(String version_constraint) {
        this.version_constraint = version_constraint;
    }

    public String getVersion_remark() {
        return version_remark;
    }

    public void setVersion_remark(String version_remark) {
        this.version_remark = version_remark;
    }
}
