/*
 * Plain mutable user record with ids, names, contact strings, referrer details, a registration IP
 * string and several int codes (icon, sex, status, vip level). It has only getters and setters,
 * with no validation and no Parcelable support.
 */
package com.jaltafen.nightreading.bean;

public class ShareUserBean {

    private long create_time;
    private String email;
    /**
     * Stored as an int, not a URL string. Its meaning is not defined in this class.
     */
    private int ico_picture;
    /**
     * id is a long, but referer_user_id is an int, so a referrer id beyond int range cannot be
     * held here.
     */
    private long id;
    private String login_name;
    private String nick_name;
    private String phone;
    private String qq;
    private String real_name;
    private String referer_real_name;
    private int referer_user_id;
    private String referer_user_name;
    private String register_ip;
    /**
     * sex, status and vip_level are unconstrained ints. No allowed values are defined or checked
     * here.
     */
    private int sex;
    private int status;
    private int vip_level;

    public long getCreate_time() {
        return create_time;
    }

    public String getEmail() {
        return email;
    }

    public int getIco_picture() {
        return ico_picture;
    }

    public long getId() {
        return id;
    }

    public String getLogin_name() {
        return login_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getReferer_real_name() {
        return referer_real_name;
    }

    public int getReferer_user_id() {
        return referer_user_id;
    }

    public String getReferer_user_name() {
        return referer_user_name;
    }

    public String getRegister_ip() {
        return register_ip;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIco_picture(int ico_picture) {
        this.ico_picture = ico_picture;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setReferer_real_name(String referer_real_name) {
        this.referer_real_name = referer_real_name;
    }

    public void setReferer_user_id(int referer_user_id) {
        this.referer_user_id = referer_user_id;
    }

    public void setReferer_user_name(String referer_user_name) {
        this.referer_user_name = referer_user_name;
    }

    public void setRegister_ip(String register_ip) {
        this.register_ip = register_ip;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }
}
