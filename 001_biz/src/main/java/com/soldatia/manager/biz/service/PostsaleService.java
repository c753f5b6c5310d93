/*
 * Declares one operation, postsaleSuccess, which takes a String id.
 */
package com.soldatia.manager.biz.service;

public interface PostsaleService {

    void postsaleSuccess(String id);

}
