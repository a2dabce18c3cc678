/*
 * Wraps two lists under data, ul and cont. Their elements have the same label and value fields but
 * are distinct types.
 */
package com.jalnedor.ss.xz.bean;

import java.util.List;

/**
 * A sign's fortune: data.ul holds short label/value pairs, data.cont longer ones.
 */
public class YunShiBean {

    /**
     * Null if unset, and then neither list can be read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Elements of type UlBean.
         */
        private List<UlBean> ul;
        private List<ContBean> cont;

        public List<UlBean> getUl() {
            return ul;
        }

        public List<ContBean> getCont() {
            return cont;
        }

        public static class UlBean {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Same fields as UlBean, but the types differ, so elements of one list cannot be put in
         * the other without converting.
         */
        public static class ContBean {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
