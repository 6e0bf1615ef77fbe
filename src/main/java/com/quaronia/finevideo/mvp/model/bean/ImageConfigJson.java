/*
 * The outer class is empty; only its nested LayersBean holds a field.
 */
package com.quaronia.finevideo.mvp.model.bean;

public class ImageConfigJson {

    public static class LayersBean {
        public int zIndex;
    }
}
