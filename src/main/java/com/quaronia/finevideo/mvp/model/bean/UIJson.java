package com.quaronia.finevideo.mvp.model.bean;

/** Base of the per-type UI descriptions read from a template's config file. */
public class UIJson {
}
