/*
 * Extends UIJson without adding fields or methods.
 */
package com.quaronia.finevideo.mvp.model.bean;

public class TextUIJson extends UIJson {
}
