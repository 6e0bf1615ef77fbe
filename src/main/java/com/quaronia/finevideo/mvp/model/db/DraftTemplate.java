/*
 * A LitePal model of two strings, title and file path, behind plain getters and setters;
 * LitePalSupport supplies save and delete.
 */
package com.quaronia.finevideo.mvp.model.db;

import org.litepal.crud.LitePalSupport;

/** A template edit the user left unfinished, kept in the local store. */
public class DraftTemplate extends LitePalSupport {
    private String title;
    private String filePath;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
}
