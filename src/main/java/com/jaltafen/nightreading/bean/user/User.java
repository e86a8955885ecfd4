/*
 * Plain holder for one user's account fields, with a getter and a setter for each. id starts at
 * -1, and isLogin treats that value as "not logged in". DataCenter uses the same test through its
 * shared instance.
 */
package com.jaltafen.nightreading.bean.user;

public class User {
    private long create_time;
    private String email;
    /**
     * Stored as an int, not as text or a URL.
     */
    private int ico_picture;
    /**
     * -1 is the not-logged-in sentinel. Any other value, including 0, makes isLogin return true.
     */
    private long id=-1;
    private String last_login_ip;
    private long last_login_time;
    private String login_name;
    private String login_pwd;
    private int look_time_total;
    private String nick_name;
    private String phone;
    private String qq;
    private String real_name;
    private String refer_seq_no;
    private long referer_user_id;
    private String register_ip;
    private int remaining_can_read_times;
    private int score;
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

    public String getLast_login_ip() {
        return last_login_ip;
    }

    public long getLast_login_time() {
        return last_login_time;
    }
    /**
     * Same test as DataCenter.isLogined. The two agree only while both compare against -1.
     */
    public boolean isLogin(){
        return  id!=-1;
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

    public long getReferer_user_id() {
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

    /**
     * The only way to change the value isLogin reads. Passing -1 returns the user to the
     * logged-out state.
     */
    public void setId(long id) {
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

    public void setReferer_user_id(long referer_user_id) {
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }
}
