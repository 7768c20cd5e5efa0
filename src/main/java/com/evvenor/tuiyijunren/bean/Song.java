/*
 * Describes one audio file as a Serializable value with plain accessors and no logic. Every field
 * is a String or a long, so a whole Song, including its path, can pass through Java serialization.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;

/**
 * 本机音频文件：文件名、时长、大小、修改时间、路径等（外部音频列表与转写用）
 */
public class Song implements Serializable {
    private long id;
    private String fileName;
    private String title;
    /**
     * A long whose unit this class does not fix. timeInfo is a separate String, and nothing here
     * derives one from the other.
     */
    private long duration;
    private String timeInfo;
    private String singer;
    private String album;
    private String year;
    private String type;
    /**
     * Kept as a String rather than a number, so arithmetic or numeric sorting on it needs parsing
     * first.
     */
    private String size;
    /**
     * A plain String; nothing here checks that it names an existing file.
     */
    private String fileUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
