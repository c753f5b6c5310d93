package com.soldatia.center.api.params.menu;

/**
 * Stand-in for the MenuParams type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class MenuParams {

}
