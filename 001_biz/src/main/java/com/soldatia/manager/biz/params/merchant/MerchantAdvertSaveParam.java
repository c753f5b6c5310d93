/*
 * Declares nothing, so an instance of it holds no data.
 */
package com.soldatia.manager.biz.params.merchant;

public class MerchantAdvertSaveParam {

}
