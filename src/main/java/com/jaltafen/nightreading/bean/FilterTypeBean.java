/*
 * Models a category (id and name) that owns a list of TypeBean entries, and each TypeBean owns a
 * list of SuTypeBean entries, giving a three-level tree with a boolean selected flag at the two
 * lower levels. Only the two nested classes are Parcelable. The outer FilterTypeBean is not, so
 * only the TypeBean level and below can travel inside a parcel such as FilterInitBean's. Each
 * Parcelable writes and reads its fields in one fixed order, and TypeBean passes its sub-list to
 * SuTypeBean.CREATOR for rebuilding.
 */
package com.jaltafen.nightreading.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FilterTypeBean {
    private int categoryId;
    private String categoryName;
    /**
     * Holds the list reference passed to setTypeBeanList as given, with no copy and no null check.
     */
    private List<TypeBean> typeBeanList;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<TypeBean> getTypeBeanList() {
        return typeBeanList;
    }

    public void setCategoryId(int category_id) {
        this.categoryId = category_id;
    }

    public void setCategoryName(String category_name) {
        this.categoryName = category_name;
    }

    public void setTypeBeanList(List<TypeBean> typeBeanList) {
        this.typeBeanList = typeBeanList;
    }

    /**
     * Middle level of the tree. It carries an id, a name, a selected flag and its own list of
     * SuTypeBean children.
     */
    public static class TypeBean implements Parcelable {
        /**
         * Declared first but written last in the parcel, so field declaration order does not
         * define parcel order.
         */
        private boolean selected;
        private List<SuTypeBean> suTypeBeanList;
        private int typeId;
        private String typeName;

        public TypeBean() {
        }

        public List<SuTypeBean> getSuTypeBeanList() {
            return suTypeBeanList;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSuTypeBeanList(List<SuTypeBean> suTypeBeanList) {
            this.suTypeBeanList = suTypeBeanList;
        }

        public void setTypeId(int type_id) {
            this.typeId = type_id;
        }

        public void setTypeName(String type_name) {
            this.typeName = type_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.typeId);
            dest.writeString(this.typeName);
            // The sub-list goes before the selected byte, so the constructor must call
            // createTypedArrayList before readByte or the flag would be read from list data.
            dest.writeTypedList(this.suTypeBeanList);
            // A boolean is stored as one byte, 1 or 0. The reader treats any nonzero byte as true.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        protected TypeBean(Parcel in) {
            this.typeId = in.readInt();
            this.typeName = in.readString();
            // createTypedArrayList calls SuTypeBean.CREATOR once per stored element and returns
            // null if a null list was written.
            this.suTypeBeanList = in.createTypedArrayList(SuTypeBean.CREATOR);
            this.selected = in.readByte() != 0;
        }

        public static final Creator<TypeBean> CREATOR = new Creator<TypeBean>() {
            @Override
            public TypeBean createFromParcel(Parcel source) {
                return new TypeBean(source);
            }

            @Override
            public TypeBean[] newArray(int size) {
                return new TypeBean[size];
            }
        };
    }

    /**
     * Leaf level of the tree. It holds an id, a name and a selected flag, with no further
     * children.
     */
    public static class SuTypeBean implements Parcelable {
        private int subTypeId;
        private String subTypeName;
        private boolean selected;

        public SuTypeBean() {
        }

        public int getSubTypeId() {
            return subTypeId;
        }

        public String getSubTypeName() {
            return subTypeName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSubTypeId(int sub_type_id) {
            this.subTypeId = sub_type_id;
        }

        public void setSubTypeName(String sub_type_name) {
            this.subTypeName = sub_type_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.subTypeId);
            dest.writeString(this.subTypeName);
            // Same byte encoding of selected as in TypeBean, written after the int and the string
            // that the constructor reads first.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        protected SuTypeBean(Parcel in) {
            this.subTypeId = in.readInt();
            this.subTypeName = in.readString();
            this.selected = in.readByte() != 0;
        }

        public static final Creator<SuTypeBean> CREATOR = new Creator<SuTypeBean>() {
            @Override
            public SuTypeBean createFromParcel(Parcel source) {
                return new SuTypeBean(source);
            }

            @Override
            public SuTypeBean[] newArray(int size) {
                return new SuTypeBean[size];
            }
        };
    }
}
