/*
 * Plain record of one comment: user id and nickname, a source id, creation time, a score, an icon
 * value and the text, with no logic beyond getters and setters.
 */
package com.jaltafen.nightreading.bean;

public class CommentBean {

    /**
     * The ids, create_time and score are long, while ico_picture is an int; changing these types
     * changes every matching getter and setter signature too.
     */
    private long user_id;
    private long create_time;
    private String user_nick_name;
    private long source_id;
    private int ico_picture;
    private long score;
    private long id;
    private String content;


    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }



    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public long getSource_id() {
        return source_id;
    }

    public void setSource_id(long source_id) {
        this.source_id = source_id;
    }

    public int getIco_picture() {
        return ico_picture;
    }

    public void setIco_picture(int ico_picture) {
        this.ico_picture = ico_picture;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
