/*
 * Nests one profile as plain fields: three lists, biaoQian, guanJianZi and yueHui, plus jieXi,
 * which holds three more lists. Nothing is computed; each getter returns its field as set, or null
 * if it was never set.
 */
package com.jalnedor.ss.xz.bean;

import java.util.List;

/**
 * A sign's profile. Every sign's file keys its profile "baiyang".
 */
public class XingzuoBean {

    /**
     * Null when the key is absent, so callers must check it before reaching any nested list.
     */
    private BaiyangBean baiyang;

    public BaiyangBean getBaiyang() {
        return baiyang;
    }

    public static class BaiyangBean {
        /**
         * Items with a title and text only.
         */
        private List<BiaoQianBean> biaoQian;
        /**
         * Items with a title, text and a url.
         */
        private List<GuanJianZiBean> guanJianZi;
        /**
         * Items with a title and a url, but no text.
         */
        private List<YueHuiBean> yueHui;
        /**
         * A single object, not a list.
         */
        private JieXiBean jieXi;

        public List<BiaoQianBean> getBiaoQian() {
            return biaoQian;
        }

        public List<GuanJianZiBean> getGuanJianZi() {
            return guanJianZi;
        }

        public List<YueHuiBean> getYueHui() {
            return yueHui;
        }

        public JieXiBean getJieXi() {
            return jieXi;
        }

        /**
         * A title and text pair.
         */
        public static class BiaoQianBean {
            private String title;
            private String text;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }
        }

        public static class GuanJianZiBean {
            private String title;
            private String text;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class YueHuiBean {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class JieXiBean {
            /**
             * aiQing, geXing and kaiYun share the element type AiQingBean, so all three lists hold
             * title and url pairs.
             */
            private List<AiQingBean> aiQing;
            private List<AiQingBean> geXing;
            private List<AiQingBean> kaiYun;

            public List<AiQingBean> getAiQing() {
                return aiQing;
            }

            public List<AiQingBean> getGeXing() {
                return geXing;
            }

            public List<AiQingBean> getKaiYun() {
                return kaiYun;
            }

            /**
             * The element type of all three jieXi lists, whatever its name.
             */
            public static class AiQingBean {
                private String title;
                private String url;

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
