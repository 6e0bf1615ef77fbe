/*
 * Per-asset detail sits inside UiBean instead of on the asset. Canvas sizes come per ui_group
 * entry as ConfigJson.Size, which UiBean also uses for editSize, so the two classes use each
 * other's nested types.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.util.List;

/** The newer config layout: assets each carry their ui block; ui_group holds the canvas size. */
public class ConfigJsonNew {
    public int fps;
    public String snap;
    public List<AssetsBean> assets;
    public List<UiGroupBean> ui_group;

    public static class AssetsBean {
        public String key;
        public String name;
        public UiBean ui;
    }

    public static class UiBean {
        public double duration;
        public int index;
        public int group;
        public List<Integer> link;
        public String f;
        public int type;
        public ConfigJson.Size editSize;
    }

    public static class UiGroupBean {
        public ConfigJson.Size size;
    }
}
