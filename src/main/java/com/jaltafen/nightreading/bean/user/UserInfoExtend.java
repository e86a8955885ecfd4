/*
 * Holds the same account fields as User, plus paging fields (pageNo, pageSize, sizeNow) and
 * can_read_count_every_day. Unlike User, id and referer_user_id are int, id defaults to 0 rather
 * than -1, and there is no login check. No conversion to User exists here, and DataCenter.setUser
 * accepts only a User.
 */
package com.jaltafen.nightreading.bean.user;

public class UserInfoExtend {
    private long create_time;
    private String email;
    private int ico_picture;
    /**
     * An int defaulting to 0, while User.id is a long defaulting to -1. Copying this value into
     * User widens it without loss. An unset 0 would make User.isLogin return true there.
     */
    private int id;
    private String last_login_ip;
    private long last_login_time;
    private String login_name;
    private String login_pwd;
    private int look_time_total;
    private String nick_name;
    /**
     * Paging values are carried next to the account data. This class does not check them against
     * each other.
     */
    private int pageNo;
    private int pageSize;
    private String phone;
    private String qq;
    private String real_name;
    private String refer_seq_no;
    /**
     * An int here but a long in User. Values above Integer.MAX_VALUE cannot be held in this field.
     */
    private int referer_user_id;
    private String register_ip;
    private int remaining_can_read_times;
    private int score;
    private int sex;
    private int status;
    private int vip_level;
    private int sizeNow;

    /**
     * Has no counterpart in User. Copying only User's fields leaves this value behind.
     */
    private int can_read_count_every_day;
    public long getCreate_time() {
        return create_time;
    }

    public String getEmail() {
        return email;
    }

    public int getIco_picture() {
        return ico_picture;
    }

    public int getId() {
        return id;
    }

    public String getLast_login_ip() {
        return last_login_ip;
    }

    public long getLast_login_time() {
        return last_login_time;
    }

    public String getLogin_name() {
        return login_name;
    }

    public String getLogin_pwd() {
        return login_pwd;
    }

    public int getLook_time_total() {
        return look_time_total;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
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

    public String getRefer_seq_no() {
        return refer_seq_no;
    }

    public int getReferer_user_id() {
        return referer_user_id;
    }

    public String getRegister_ip() {
        return register_ip;
    }

    public int getRemaining_can_read_times() {
        return remaining_can_read_times;
    }

    public int getScore() {
        return score;
    }

    public int getSex() {
        return sex;
    }

    public int getSizeNow() {
        return sizeNow;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    public void setLast_login_time(long last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setLogin_pwd(String login_pwd) {
        this.login_pwd = login_pwd;
    }

    public void setLook_time_total(int look_time_total) {
        this.look_time_total = look_time_total;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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

    public void setRefer_seq_no(String refer_seq_no) {
        this.refer_seq_no = refer_seq_no;
    }

    public void setReferer_user_id(int referer_user_id) {
        this.referer_user_id = referer_user_id;
    }

    public void setRegister_ip(String register_ip) {
        this.register_ip = register_ip;
    }

    public void setRemaining_can_read_times(int remaining_can_read_times) {
        this.remaining_can_read_times = remaining_can_read_times;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSizeNow(int sizeNow) {
        this.sizeNow = sizeNow;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getCan_read_count_every_day() {
        return can_read_count_every_day;
    }

    public void setCan_read_count_every_day(int can_read_count_every_day) {
        this.can_read_count_every_day = can_read_count_every_day;
    }
}
