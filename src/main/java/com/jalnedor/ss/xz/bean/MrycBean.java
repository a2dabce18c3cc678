package com.jalnedor.ss.xz.bean;

import java.util.List;

/**
 * The daily quiz list: each quiz's id on the quiz server, its title and its picture.
 */
public class MrycBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String picurl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}
