/*
 * Keeps a snapshot of six int values (three line values and three scroll offsets) and a list of
 * FilterTypeBean.TypeBean entries, so the state can be passed between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor must handle the fields in the
 * same order: the six ints first, then the typed list. Reordering only one side shifts every later
 * read into the wrong field. The list is rebuilt through FilterTypeBean.TypeBean.CREATOR, so the
 * receiving side gets new TypeBean objects, each with its own sub-entries.
 */
package com.jaltafen.nightreading.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FilterInitBean implements Parcelable {
    private int line1;
    private int line2;
    private int line3;
    private int rvScrollX;
    private int subRvScrollX;
    /**
     * The capitalised name is used as it stands; setHsvScrollX assigns to it without this.,
     * because the parameter name differs in case.
     */
    private int HsvScrollX;
    /**
     * getmList returns this same reference without copying it, so a caller that edits the returned
     * list also edits this bean's state.
     */
    private List<FilterTypeBean.TypeBean> mList;

    public FilterInitBean() {
    }

    public int getHsvScrollX() {
        return HsvScrollX;
    }

    public int getLine1() {
        return line1;
    }

    public int getLine2() {
        return line2;
    }

    public int getLine3() {
        return line3;
    }

    public int getRvScrollX() {
        return rvScrollX;
    }

    public int getSubRvScrollX() {
        return subRvScrollX;
    }

    public List<FilterTypeBean.TypeBean> getmList() {
        return mList;
    }

    public void setHsvScrollX(int hsvScrollX) {
        HsvScrollX = hsvScrollX;
    }

    public void setLine1(int line1) {
        this.line1 = line1;
    }

    public void setLine2(int line2) {
        this.line2 = line2;
    }

    public void setLine3(int line3) {
        this.line3 = line3;
    }

    public void setRvScrollX(int rvScrollX) {
        this.rvScrollX = rvScrollX;
    }

    public void setSubRvScrollX(int subRvScrollX) {
        this.subRvScrollX = subRvScrollX;
    }

    public void setmList(List<FilterTypeBean.TypeBean> mList) {
        this.mList = mList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.line1);
        dest.writeInt(this.line2);
        dest.writeInt(this.line3);
        dest.writeInt(this.rvScrollX);
        dest.writeInt(this.subRvScrollX);
        dest.writeInt(this.HsvScrollX);
        // writeTypedList writes a null list as a null marker, and createTypedArrayList then
        // returns null, so a null mList stays null after the round trip.
        dest.writeTypedList(this.mList);
    }

    /**
     * Reads exactly what writeToParcel wrote, in the same order. Adding a field means adding it at
     * the matching position in both methods.
     */
    protected FilterInitBean(Parcel in) {
        this.line1 = in.readInt();
        this.line2 = in.readInt();
        this.line3 = in.readInt();
        this.rvScrollX = in.readInt();
        this.subRvScrollX = in.readInt();
        this.HsvScrollX = in.readInt();
        this.mList = in.createTypedArrayList(FilterTypeBean.TypeBean.CREATOR);
    }

    /**
     * Android finds this static field by name to rebuild parcelled instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<FilterInitBean> CREATOR = new Creator<FilterInitBean>() {
        @Override
        public FilterInitBean createFromParcel(Parcel source) {
            return new FilterInitBean(source);
        }

        @Override
        public FilterInitBean[] newArray(int size) {
            return new FilterInitBean[size];
        }
    };
}
