/*
 * A LitePal model that is also Serializable. It holds a title, the template's ID, index, lock type
 * and category, and two paths, file and export, behind plain getters and setters.
 */
package com.quaronia.finevideo.mvp.model.db;

import org.litepal.crud.LitePalSupport;

/** A picture the user made and saved on this device, kept in the local store. */
public class LocalCreation extends LitePalSupport implements java.io.Serializable {
    private String title;
    private String templateId;
    /**
     * Boxed, so an index that is never set stays null rather than reading as 0.
     */
    private Integer templateIndex;
    /**
     * Primitive, so a lock type that is never set reads as 0, unlike the boxed index.
     */
    private int templateLockType;
    private String categoryName;
    private String filePath;
    private String exportPath;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTemplateId() { return templateId; }
    public void setTemplateId(String templateId) { this.templateId = templateId; }
    public Integer getTemplateIndex() { return templateIndex; }
    public void setTemplateIndex(Integer templateIndex) { this.templateIndex = templateIndex; }
    public int getTemplateLockType() { return templateLockType; }
    public void setTemplateLockType(int templateLockType) { this.templateLockType = templateLockType; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getExportPath() { return exportPath; }
    public void setExportPath(String exportPath) { this.exportPath = exportPath; }
}
