package com.jalnedor.ss.xz.bean;

/**
 * One daily quiz as the quiz server answers it: datapm is the question and dataaw the answer,
 * both HTML.
 */
public class MrycDesBean {

    private String title;
    private String titledata;
    private String datapm;
    private String dataaw;

    public String getTitle() {
        return title;
    }

    public String getTitledata() {
        return titledata;
    }

    public String getDatapm() {
        return datapm;
    }

    public String getDataaw() {
        return dataaw;
    }
}
