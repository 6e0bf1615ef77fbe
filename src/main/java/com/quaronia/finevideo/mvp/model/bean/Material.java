/*
 * Bare holder of two public ints: group and uiIndex.
 */
package com.quaronia.finevideo.mvp.model.bean;

public class Material {
    public int group;
    public int uiIndex;
}
