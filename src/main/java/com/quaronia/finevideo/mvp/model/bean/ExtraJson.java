/*
 * A public class that declares no fields or methods of its own.
 */
package com.quaronia.finevideo.mvp.model.bean;

public class ExtraJson {
}
