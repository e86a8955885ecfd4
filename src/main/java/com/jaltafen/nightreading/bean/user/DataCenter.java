/*
 * Keeps the current user for the whole process in one static User object, reached through a lazily
 * created singleton. isLogined reports login state by testing the stored id against the -1
 * sentinel. setUser copies every field of a given User into that shared object and then logs it.
 */
package com.jaltafen.nightreading.bean.user;

import com.zy.core.utils.LogUtils;

public class DataCenter {
    private static DataCenter instance;
    /**
     * Static and created when the class loads, so every DataCenter shares this same User,
     * including instances made with the public constructor.
     */
    private static User mUser=new User();
    public static DataCenter getInstance(){
        // The instance is created on the first call and reused after that.
        if (instance==null){
            instance=new DataCenter();
        }
        return instance;
    }
    public DataCenter(){
    }
    public User getUser(){
        return mUser;
    }
    public boolean isLogined(){
        return mUser.getId()!=-1;
    }
 /**
  * Each field is copied into the existing mUser instead of replacing it, so a User obtained
  * earlier from getUser sees the new values. A field added to User is not carried over unless it
  * is added here. A null argument throws NullPointerException on the first getter call. User has
  * no toString override, so the logged text is the default Object form.
  */
 public void setUser(User u){
        mUser.setId(u.getId());
     mUser.setLogin_name(u.getLogin_name());
     mUser.setCreate_time(u.getCreate_time());
     mUser.setEmail(u.getEmail());
     mUser.setIco_picture(u.getIco_picture());
     mUser.setLast_login_ip(u.getLast_login_ip());
     mUser.setLast_login_time(u.getLast_login_time());
     mUser.setLogin_pwd(u.getLogin_pwd());
     mUser.setLook_time_total(u.getLook_time_total());
     mUser.setNick_name(u.getNick_name());
     mUser.setPhone(u.getPhone());
     mUser.setQq(u.getQq());
     mUser.setReal_name(u.getReal_name());
     mUser.setRefer_seq_no(u.getRefer_seq_no());
     mUser.setReferer_user_id(u.getReferer_user_id());
        mUser.setRegister_ip(u.getRegister_ip());
        mUser.setRemaining_can_read_times(u.getRemaining_can_read_times());
        mUser.setScore(u.getScore());
        mUser.setSex(u.getSex());
        mUser.setStatus(u.getStatus());
        mUser.setVip_level(u.getVip_level());
     LogUtils.e(mUser.toString());
 }

}
