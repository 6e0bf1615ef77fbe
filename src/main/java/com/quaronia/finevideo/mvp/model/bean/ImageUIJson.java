/*
 * Extends UIJson without adding fields or methods.
 */
package com.quaronia.finevideo.mvp.model.bean;

public class ImageUIJson extends UIJson {
}
