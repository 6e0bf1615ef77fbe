/*
 * Public-field holders. Size is a width and a height, and each Assets entry carries timing,
 * indices, a group, a link list and a ui block. That ui block is typed from ConfigJsonNew, so both
 * config layouts share one UiBean.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.util.List;

/** A template's config: frame rate, snapshot, canvas size and its editable assets. */
public class ConfigJson {
    public int fps;
    public String snap;
    public Size size;
    public List<Assets> assets;

    public static class Size {
        public int width;
        public int height;
    }

    public static class Assets {
        public double duration;
        public int assetIndex;
        public int group;
        public List<Integer> link;
        public int uiIndex;
        public String uiFile;
        public String key;
        public String name;
        public int type;
        public ConfigJsonNew.UiBean ui;
    }
}
