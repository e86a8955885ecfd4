/*
 * Holds one user's account record as plain fields: identity and contact strings, numeric status,
 * sex, VIP level and icon values, and registration details. Each accessor only stores or returns
 * its field, with no validation, so an unset record reports null strings and zero numbers.
 */
package com.jaltafen.nightreading.bean;

public class UserCache {
    /**
     * The id is a long, while WithdrawBean.ListBean stores user_id as an int. Comparing the two
     * widens the int, and an id above 2,147,483,647 has no int counterpart.
     */
    private long id;
    private String login_name;
    /**
     * status, sex, vip_level and ico_picture are bare ints whose meaning is left to callers; any
     * one that is unset reads as 0.
     */
    private int status;
    private String email;
    /**
     * phone and qq are Strings, so their digits are kept as text. Storing them cannot overflow a
     * number or drop a leading zero.
     */
    private String phone;
    private String real_name;
    private String qq;
    private String nick_name;
    private int sex;
    private int vip_level;
    private int ico_picture;
    private String refer_seq_no;
    private String register_ip;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getIco_picture() {
        return ico_picture;
    }

    public void setIco_picture(int ico_picture) {
        this.ico_picture = ico_picture;
    }

    public String getRefer_seq_no() {
        return refer_seq_no;
    }

    public void setRefer_seq_no(String refer_seq_no) {
        this.refer_seq_no = refer_seq_no;
    }

    public String getRegister_ip() {
        return register_ip;
    }

    public void setRegister_ip(String register_ip) {
        this.register_ip = register_ip;
    }
}
