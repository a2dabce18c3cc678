/*
 * Wraps articles two levels deep: getData returns data, whose getList returns the rows.
 */
package com.jalnedor.ss.xz.bean;

import java.util.List;

/**
 * The sign articles: data.list, one row an article, ext5 being its text.
 */
public class XzwzBean {

    /**
     * Null if unset, so getData().getList() needs a check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when unset, in which case there are no rows to read.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String ext5;
            private String media_name;
            /**
             * img and media_name are plain strings returned as given; nothing here parses them.
             */
            private String img;

            public String getTitle() {
                return title;
            }

            public String getExt5() {
                return ext5;
            }

            public String getMedia_name() {
                return media_name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
