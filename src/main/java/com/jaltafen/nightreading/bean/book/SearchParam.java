/*
 * Holds a book search's filters: two category ids, a name-or-author text, nine int flags and an
 * ordering string. It implements Parcelable so it can be passed between Android components.
 * writeToParcel and the protected Parcel constructor must handle the fields in the same order. On
 * a fresh object, book_name_author is "" and is_up_already is 1; every other number starts at 0
 * and order_by starts as null.
 */
package com.jaltafen.nightreading.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchParam implements Parcelable{
    /**
     * Fields have package access, so classes in this package can read or change them without the
     * getters and setters.
     */
    long dict_id_1;
    long dict_id_2;
    /**
     * Starts as "" rather than null. A null passed to the setter still round-trips as null,
     * because writeString and readString carry null through.
     */
    String book_name_author="";
    int is_featured;
    int is_man;
    int is_woman;
    int is_day_update;
    int is_vip;
    /**
     * This flag alone starts at 1; the other eight int flags start at 0. A fresh SearchParam
     * therefore filters on it unless setIs_up_already resets it.
     */
    int is_up_already=1;
    int is_hot;
    int is_finished;
    int is_sexy;
    String order_by;
    public SearchParam(){

    }

    public String getBook_name_author() {
        return book_name_author;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public long getDict_id_1() {
        return dict_id_1;
    }

    public long getDict_id_2() {
        return dict_id_2;
    }

    public int getIs_day_update() {
        return is_day_update;
    }

    public int getIs_featured() {
        return is_featured;
    }

    public int getIs_finished() {
        return is_finished;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public int getIs_man() {
        return is_man;
    }

    public int getIs_sexy() {
        return is_sexy;
    }

    public int getIs_up_already() {
        return is_up_already;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_woman() {
        return is_woman;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setBook_name_author(String book_name_author) {
        this.book_name_author = book_name_author;
    }

    public void setDict_id_1(long dict_id_1) {
        this.dict_id_1 = dict_id_1;
    }

    public void setDict_id_2(long dict_id_2) {
        this.dict_id_2 = dict_id_2;
    }

    public void setIs_day_update(int is_day_update) {
        this.is_day_update = is_day_update;
    }

    public void setIs_featured(int is_featured) {
        this.is_featured = is_featured;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_man(int is_man) {
        this.is_man = is_man;
    }

    public void setIs_sexy(int is_sexy) {
        this.is_sexy = is_sexy;
    }

    public void setIs_up_already(int is_up_already) {
        this.is_up_already = is_up_already;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setIs_woman(int is_woman) {
        this.is_woman = is_woman;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is two longs, one string, nine ints, then one string. The Parcel
        // constructor reads in exactly this order. Adding, removing or swapping a field on one
        // side only shifts every later value into the wrong field.
        parcel.writeLong(dict_id_1);
        parcel.writeLong(dict_id_2);
        parcel.writeString(book_name_author);
        parcel.writeInt(is_featured);
        parcel.writeInt(is_man);
        parcel.writeInt(is_woman);
        parcel.writeInt(is_day_update);
        parcel.writeInt(is_vip);
        parcel.writeInt(is_up_already);
        parcel.writeInt(is_hot);
        parcel.writeInt(is_finished);
        parcel.writeInt(is_sexy);
        parcel.writeString(order_by);
    }
    /**
     * Android locates this field by the exact name CREATOR when rebuilding a SearchParam from a
     * Parcel. It must stay public static final.
     */
    public static final Creator<SearchParam> CREATOR = new Creator<SearchParam>() {
        @Override
        public SearchParam createFromParcel(Parcel source) {
            return new SearchParam(source);
        }

        @Override
        public SearchParam[] newArray(int size) {
            // Returns an array of the requested length filled with nulls. The framework fills it
            // afterwards.
            return new SearchParam[size];
        }
    };
    /**
     * Field initializers run before this body, then every field is overwritten from the parcel.
     * The parcel's values, including is_up_already, replace the defaults.
     */
    protected SearchParam(Parcel in) {
        dict_id_1=in.readLong();
        dict_id_2=in.readLong();
        book_name_author=in.readString();
        is_featured=in.readInt();
        is_man=in.readInt();
        is_woman=in.readInt();
        is_day_update=in.readInt();
        is_vip=in.readInt();
        is_up_already=in.readInt();
        is_hot=in.readInt();
        is_finished=in.readInt();
        is_sexy=in.readInt();
        order_by=in.readString();
    }

}
