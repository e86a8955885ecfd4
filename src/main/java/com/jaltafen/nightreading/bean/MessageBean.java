/*
 * Carries one message record: long ids, an int read flag, send and read times as longs, and
 * several strings, including the title, content and the sender's login name, phone and nick name.
 * As a Parcelable it flattens into a Parcel in a fixed order of five longs, one int, four longs in
 * total after the int interleaving shown, then five strings. The protected constructor must read
 * back in exactly that order. A no-arg constructor plus setters serves callers who build it by
 * hand.
 */
package com.jaltafen.nightreading.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageBean implements Parcelable {

    private long id;
    private long send_to_user_id;
    /**
     * Kept as an int, not a boolean, and parcelled with writeInt, so whatever integer is set
     * passes through unchanged rather than being reduced to 0 or 1.
     */
    private int is_read;
    /**
     * The time unit is not fixed by this class. Values are stored and parcelled as raw longs.
     */
    private long read_time;
    private long send_time;
    private long message_id;
    private String message_title;
    private String message_content;
    private String login_name;
    private String phone;
    private String nick_name;

    public long getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getLogin_name() {
        return login_name;
    }

    public String getMessage_content() {
        return message_content;
    }

    public long getMessage_id() {
        return message_id;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public long getRead_time() {
        return read_time;
    }

    public long getSend_time() {
        return send_time;
    }

    public long getSend_to_user_id() {
        return send_to_user_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public void setMessage_id(long message_id) {
        this.message_id = message_id;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRead_time(long read_time) {
        this.read_time = read_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public void setSend_to_user_id(long send_to_user_id) {
        this.send_to_user_id = send_to_user_id;
    }

    public MessageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, send_to_user_id, is_read, read_time, send_time, message_id, then
        // the five strings. The int in third place means a reader that expects all longs first
        // would go wrong.
        dest.writeLong(this.id);
        dest.writeLong(this.send_to_user_id);
        dest.writeInt(this.is_read);
        dest.writeLong(this.read_time);
        dest.writeLong(this.send_time);
        dest.writeLong(this.message_id);
        dest.writeString(this.message_title);
        dest.writeString(this.message_content);
        dest.writeString(this.login_name);
        dest.writeString(this.phone);
        dest.writeString(this.nick_name);
    }

    /**
     * Mirrors writeToParcel position by position. A swapped pair such as read_time and send_time
     * would compile and silently exchange the values.
     */
    protected MessageBean(Parcel in) {
        this.id = in.readLong();
        this.send_to_user_id = in.readLong();
        this.is_read = in.readInt();
        this.read_time = in.readLong();
        this.send_time = in.readLong();
        this.message_id = in.readLong();
        this.message_title = in.readString();
        this.message_content = in.readString();
        this.login_name = in.readString();
        this.phone = in.readString();
        // readString returns null for a string written as null, so absent fields stay null after
        // unparcelling.
        this.nick_name = in.readString();
    }

    /**
     * Required public static CREATOR through which Android rebuilds MessageBean instances and
     * arrays from a Parcel.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
