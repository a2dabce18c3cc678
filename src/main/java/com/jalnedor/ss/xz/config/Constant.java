package com.jalnedor.ss.xz.config;

/**
 * Base URLs to which a post id or a quiz id is appended.
 */
public class Constant {

    public static String NEWS_DES = "http://api.news-feed.example/post/";

    public static String MRYC = "http://www.daily-quiz.example/api?a=cs&id=";

}
