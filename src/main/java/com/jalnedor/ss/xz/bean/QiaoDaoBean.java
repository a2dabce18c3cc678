/*
 * Holds the ranking rows as a list; each row is a nickname, a check-in count and an avatar.
 */
package com.jalnedor.ss.xz.bean;

import java.util.List;

/**
 * The check-in ranking: one row a user, in rank order.
 */
public class QiaoDaoBean {

    /**
     * Stays null when nothing fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nick_name;
        /**
         * Count of check-ins; 0 when unset.
         */
        private int times;
        private String avatar;

        public String getNick_name() {
            return nick_name;
        }

        public int getTimes() {
            return times;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
