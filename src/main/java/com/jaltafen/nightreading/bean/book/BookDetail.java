package com.jaltafen.nightreading.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookDetail implements Parcelable {

    private long id;
    private String book_name;
    private String author;
    private String copyright;
    private String introduction;
    /**
     * Both times are longs and must stay paired with writeLong and readLong; up_time below is an
     * int and parcels with writeInt.
     */
    private long create_time;
    private long update_time;
    private int is_finished;
    private String book_resource_url;
    private String book_picture_url;
    private int text_sum;
    private int is_up_already;
    private int is_hot;
    private int like_sum;
    private int dict_id_1;
    private String dict_code_1;
    private int dict_id_2;
    private String dict_code_2;
    private int is_vip;
    private int up_time;
    private String operate_by;
    private int is_featured;
    private int is_man;
    private int is_woman;
    private int is_day_update;
    private int download_times;
    private int read_times;
    /**
     * Scores are declared, written and read in the order 5 down to 1; keep that order on both
     * sides when adding or moving one.
     */
    private int score_5;
    private int score_4;
    private int score_3;
    private int score_2;
    private int score_1;
    private String dict_name_1;
    private String dict_name_2;
    private String book_picture_url_old;
    private String dictName;
    private int is_user_like_already;
    private int is_user_shelf_already;
    /**
     * chapter_title, chapter_counts, is_sexy and chapter_time keep this same relative order in
     * writeToParcel and the Parcel constructor; chapter_counts is never compared with the size of
     * chapterBean2List in this class.
     */
    private String chapter_title;
    private int chapter_counts;
    private int is_sexy;
    private long chapter_time;

    public int getIs_sexy() {
        return is_sexy;
    }

    public void setIs_sexy(int is_sexy) {
        this.is_sexy = is_sexy;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public int getChapter_counts() {
        return chapter_counts;
    }

    public void setChapter_counts(int chapter_counts) {
        this.chapter_counts = chapter_counts;
    }

    public long getChapter_time() {
        return chapter_time;
    }

    public void setChapter_time(long chapter_time) {
        this.chapter_time = chapter_time;
    }

    public int getIs_user_like_already() {
        return is_user_like_already;
    }

    public void setIs_user_like_already(int is_user_like_already) {
        this.is_user_like_already = is_user_like_already;
    }

    public int getIs_user_shelf_already() {
        return is_user_shelf_already;
    }

    public void setIs_user_shelf_already(int is_user_shelf_already) {
        this.is_user_shelf_already = is_user_shelf_already;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getBook_picture_url_old() {
        return book_picture_url_old;
    }

    public void setBook_picture_url_old(String book_picture_url_old) {
        this.book_picture_url_old = book_picture_url_old;
    }

    public String getDict_name_1() {
        return dict_name_1;
    }

    public void setDict_name_1(String dict_name_1) {
        this.dict_name_1 = dict_name_1;
    }

    public String getDict_name_2() {
        return dict_name_2;
    }

    public void setDict_name_2(String dict_name_2) {
        this.dict_name_2 = dict_name_2;
    }

    public int getScore_5() {
        return score_5;
    }

    public void setScore_5(int score_5) {
        this.score_5 = score_5;
    }

    public int getScore_4() {
        return score_4;
    }

    public void setScore_4(int score_4) {
        this.score_4 = score_4;
    }

    public int getScore_3() {
        return score_3;
    }

    public void setScore_3(int score_3) {
        this.score_3 = score_3;
    }

    public int getScore_2() {
        return score_2;
    }

    public void setScore_2(int score_2) {
        this.score_2 = score_2;
    }

    public int getScore_1() {
        return score_1;
    }

    public void setScore_1(int score_1) {
        this.score_1 = score_1;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ChapterBean2> getChapterBean2List() {
        return chapterBean2List;
    }

    public void setChapterBean2List(List<ChapterBean2> chapterBean2List) {
        this.chapterBean2List = chapterBean2List;
    }

    /**
     * Parceled last; may be null, and a null list comes back as null while an empty one comes back
     * empty.
     */
    private List<ChapterBean2> chapterBean2List;

    /**
     * Starts at 0 and is not checked here against chapterBean2List or chapter_counts.
     */
    private int currentIndex;

    /**
     * The class keeps no link between currentPage and currentIndex, so setting one leaves the
     * other as it was.
     */
    private int currentPage;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getIs_finished() {
        return is_finished;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }

    public String getBook_resource_url() {
        return book_resource_url;
    }

    public void setBook_resource_url(String book_resource_url) {
        this.book_resource_url = book_resource_url;
    }

    public String getBook_picture_url() {
        return book_picture_url;
    }

    public void setBook_picture_url(String book_picture_url) {
        this.book_picture_url = book_picture_url;
    }

    public int getText_sum() {
        return text_sum;
    }

    public void setText_sum(int text_sum) {
        this.text_sum = text_sum;
    }

    public int getIs_up_already() {
        return is_up_already;
    }

    public void setIs_up_already(int is_up_already) {
        this.is_up_already = is_up_already;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getLike_sum() {
        return like_sum;
    }

    public void setLike_sum(int like_sum) {
        this.like_sum = like_sum;
    }

    public int getDict_id_1() {
        return dict_id_1;
    }

    public void setDict_id_1(int dict_id_1) {
        this.dict_id_1 = dict_id_1;
    }

    public String getDict_code_1() {
        return dict_code_1;
    }

    public void setDict_code_1(String dict_code_1) {
        this.dict_code_1 = dict_code_1;
    }

    public int getDict_id_2() {
        return dict_id_2;
    }

    public void setDict_id_2(int dict_id_2) {
        this.dict_id_2 = dict_id_2;
    }

    public String getDict_code_2() {
        return dict_code_2;
    }

    public void setDict_code_2(String dict_code_2) {
        this.dict_code_2 = dict_code_2;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getUp_time() {
        return up_time;
    }

    public void setUp_time(int up_time) {
        this.up_time = up_time;
    }

    public String getOperate_by() {
        return operate_by;
    }

    public void setOperate_by(String operate_by) {
        this.operate_by = operate_by;
    }

    public int getIs_featured() {
        return is_featured;
    }

    public void setIs_featured(int is_featured) {
        this.is_featured = is_featured;
    }

    public int getIs_man() {
        return is_man;
    }

    public void setIs_man(int is_man) {
        this.is_man = is_man;
    }

    public int getIs_woman() {
        return is_woman;
    }

    public void setIs_woman(int is_woman) {
        this.is_woman = is_woman;
    }

    public int getIs_day_update() {
        return is_day_update;
    }

    public void setIs_day_update(int is_day_update) {
        this.is_day_update = is_day_update;
    }

    public int getDownload_times() {
        return download_times;
    }

    public void setDownload_times(int download_times) {
        this.download_times = download_times;
    }

    public int getRead_times() {
        return read_times;
    }

    public void setRead_times(int read_times) {
        this.read_times = read_times;
    }


    @Override
    public int describeContents() {
        // 0 means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write below must be mirrored by a read in the Parcel constructor, in the same
        // position and with the same type. Parcel stores no field names, so a mismatch silently
        // shifts values: if a new writeInt went in after is_vip with no matching read, up_time
        // would get that new value, operate_by would try to read int data as a string, and every
        // field after it would be off.
        dest.writeLong(this.id);
        dest.writeString(this.book_name);
        dest.writeString(this.author);
        dest.writeString(this.copyright);
        dest.writeString(this.introduction);
        // Both times take 8 bytes; reading either with readInt would consume only 4 and misalign
        // everything that follows.
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
        dest.writeInt(this.is_finished);
        dest.writeString(this.book_resource_url);
        dest.writeString(this.book_picture_url);
        dest.writeInt(this.text_sum);
        dest.writeInt(this.is_up_already);
        dest.writeInt(this.is_hot);
        dest.writeInt(this.like_sum);
        dest.writeInt(this.dict_id_1);
        dest.writeString(this.dict_code_1);
        dest.writeInt(this.dict_id_2);
        dest.writeString(this.dict_code_2);
        dest.writeInt(this.is_vip);
        dest.writeInt(this.up_time);
        dest.writeString(this.operate_by);
        dest.writeInt(this.is_featured);
        dest.writeInt(this.is_man);
        dest.writeInt(this.is_woman);
        dest.writeInt(this.is_day_update);
        dest.writeInt(this.download_times);
        dest.writeInt(this.read_times);
        // Scores go 5 down to 1, the same order the constructor reads them.
        dest.writeInt(this.score_5);
        dest.writeInt(this.score_4);
        dest.writeInt(this.score_3);
        dest.writeInt(this.score_2);
        dest.writeInt(this.score_1);
        dest.writeString(this.dict_name_1);
        dest.writeString(this.dict_name_2);
        dest.writeString(this.book_picture_url_old);
        dest.writeString(this.dictName);
        dest.writeInt(this.is_user_like_already);
        dest.writeInt(this.is_user_shelf_already);
        dest.writeString(this.chapter_title);
        dest.writeInt(this.chapter_counts);
        dest.writeInt(this.is_sexy);
        dest.writeLong(this.chapter_time);
        // currentIndex and currentPage come after chapter_time and before the list, and the reader
        // expects exactly this position.
        dest.writeInt(this.currentIndex);
        dest.writeInt(this.currentPage);
        // Writes a length and then each element through its own writeToParcel; a null list writes
        // a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.chapterBean2List);
    }

    /**
     * Leaves every field at its Java default for the setters to fill.
     */
    public BookDetail() {
    }

    /**
     * Reached only from CREATOR and from subclasses; it assumes the Parcel was produced by
     * writeToParcel and reads in exactly that order.
     */
    protected BookDetail(Parcel in) {
        this.id = in.readLong();
        this.book_name = in.readString();
        this.author = in.readString();
        this.copyright = in.readString();
        this.introduction = in.readString();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
        this.is_finished = in.readInt();
        this.book_resource_url = in.readString();
        this.book_picture_url = in.readString();
        this.text_sum = in.readInt();
        this.is_up_already = in.readInt();
        this.is_hot = in.readInt();
        this.like_sum = in.readInt();
        this.dict_id_1 = in.readInt();
        this.dict_code_1 = in.readString();
        this.dict_id_2 = in.readInt();
        this.dict_code_2 = in.readString();
        this.is_vip = in.readInt();
        this.up_time = in.readInt();
        this.operate_by = in.readString();
        this.is_featured = in.readInt();
        this.is_man = in.readInt();
        this.is_woman = in.readInt();
        this.is_day_update = in.readInt();
        this.download_times = in.readInt();
        this.read_times = in.readInt();
        // Assigned in the same 5-to-1 sequence as written, so each score lands in its own field.
        this.score_5 = in.readInt();
        this.score_4 = in.readInt();
        this.score_3 = in.readInt();
        this.score_2 = in.readInt();
        this.score_1 = in.readInt();
        this.dict_name_1 = in.readString();
        this.dict_name_2 = in.readString();
        this.book_picture_url_old = in.readString();
        this.dictName = in.readString();
        this.is_user_like_already = in.readInt();
        this.is_user_shelf_already = in.readInt();
        this.chapter_title = in.readString();
        this.chapter_counts = in.readInt();
        this.is_sexy = in.readInt();
        this.chapter_time = in.readLong();
        this.currentIndex = in.readInt();
        this.currentPage = in.readInt();
        // Rebuilds the elements with ChapterBean2.CREATOR; this read has to come last because the
        // list was written last.
        this.chapterBean2List = in.createTypedArrayList(ChapterBean2.CREATOR);
    }

    /**
     * Must stay public, static and named CREATOR, because the Android framework looks it up by
     * that name when unparceling; renaming it or narrowing its access breaks reading from a
     * Bundle.
     */
    public static final Parcelable.Creator<BookDetail> CREATOR = new Parcelable.Creator<BookDetail>() {
        @Override
        public BookDetail createFromParcel(Parcel source) {
            return new BookDetail(source);
        }

        @Override
        public BookDetail[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new BookDetail[size];
        }
    };
}
