/*
 * Holds one record: a long id, a title, content, a long boss_id with its name, and a long
 * add_time. It can be passed between Android components as a Parcelable. writeToParcel and the
 * protected constructor use the same interleaved order of long, string, string, long, string,
 * long, so both must change together.
 */
package com.jaltafen.nightreading.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeBean implements Parcelable {

    private long id;
    private String broadcast_title;
    private String broadcast_content;
    private long boss_id;
    private String boss_name;
    private long add_time;

    public long getAdd_time() {
        return add_time;
    }

    public long getBoss_id() {
        return boss_id;
    }

    public String getBoss_name() {
        return boss_name;
    }

    public String getBroadcast_content() {
        return broadcast_content;
    }

    public String getBroadcast_title() {
        return broadcast_title;
    }

    public long getId() {
        return id;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setBoss_id(long boss_id) {
        this.boss_id = boss_id;
    }

    public void setBoss_name(String boss_name) {
        this.boss_name = boss_name;
    }

    public void setBroadcast_content(String broadcast_content) {
        this.broadcast_content = broadcast_content;
    }

    public void setBroadcast_title(String broadcast_title) {
        this.broadcast_title = broadcast_title;
    }

    public void setId(long id) {
        this.id = id;
    }

    public NoticeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order follows the field declarations here. A reader that grouped all longs first
        // would read string data as numbers.
        dest.writeLong(this.id);
        dest.writeString(this.broadcast_title);
        dest.writeString(this.broadcast_content);
        dest.writeLong(this.boss_id);
        dest.writeString(this.boss_name);
        dest.writeLong(this.add_time);
    }

    /**
     * Reads the six values back in the exact order writeToParcel wrote them. A string written as
     * null comes back as null.
     */
    protected NoticeBean(Parcel in) {
        this.id = in.readLong();
        this.broadcast_title = in.readString();
        this.broadcast_content = in.readString();
        this.boss_id = in.readLong();
        this.boss_name = in.readString();
        this.add_time = in.readLong();
    }

    /**
     * Public static CREATOR that Android looks up by name to rebuild NoticeBean instances and
     * arrays.
     */
    public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel source) {
            return new NoticeBean(source);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
}
