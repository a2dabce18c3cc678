/*
 * Holds a list of posts, each with an id, title, date and image path, read back through getters
 * only.
 */
package com.jalnedor.ss.xz.bean;

import java.util.List;

/**
 * A list of posts, as in the culture and video assets.
 */
public class NewsBean {

    /**
     * Null if nothing sets it.
     */
    private List<PostsBean> posts;

    public List<PostsBean> getPosts() {
        return posts;
    }

    public static class PostsBean {
        /**
         * An int, so a post without an id reads as 0, not null.
         */
        private int postId;
        private String title;
        private String date;
        private String imagePath;

        public int getPostId() {
            return postId;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
