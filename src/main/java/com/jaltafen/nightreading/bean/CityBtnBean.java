/*
 * Plain holder for one button's settings: image and name as ints, type and target values, show
 * flags as ints, a filter-visibility boolean, a duration in seconds and a remark. Each field is
 * read and written only through its own getter and setter, with no checks and no defaults beyond
 * Java's zero, false and null.
 */
package com.jaltafen.nightreading.bean;

public class CityBtnBean {

    /**
     * ivImg and tvName are ints rather than an image or text, so they store a number that callers
     * must resolve themselves.
     */
    private int ivImg;
    private int tvName;
    private int type;
    private int targetType;
    private String targetAddress;
    private int showPhoto;
    private int showLocation;
    private int rlItem;

    private int id;
    private String name;

    /**
     * Its getter is isFilterVisible and its setter is setFilterVisible, so bean tools that match
     * accessor names see a property called filterVisible.
     */
    private boolean isFilterVisible;

    /**
     * Whole seconds as an int; no conversion to or from milliseconds happens here.
     */
    private int  durationSecond;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String  remark;

  public int getDurationSecond() {
      return durationSecond;
  }

  public void setDurationSecond(int durationSecond) {
      this.durationSecond = durationSecond;
  }

  public boolean isFilterVisible() {
        return isFilterVisible;
    }

    public void setFilterVisible(boolean filterVisible) {
        isFilterVisible = filterVisible;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public int getIvImg() {
        return ivImg;
    }

    public void setIvImg(int ivImg) {
        this.ivImg = ivImg;
    }

    public int getTvName() {
        return tvName;
    }

    public void setTvName(int tvName) {
        this.tvName = tvName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetAddress() {
        return targetAddress;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    public int getShowPhoto() {
        return showPhoto;
    }

    public void setShowPhoto(int showPhoto) {
        this.showPhoto = showPhoto;
    }

    public int getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(int showLocation) {
        this.showLocation = showLocation;
    }

    public int getRlItem() {
        return rlItem;
    }

    public void setRlItem(int rlItem) {
        this.rlItem = rlItem;
    }
}
