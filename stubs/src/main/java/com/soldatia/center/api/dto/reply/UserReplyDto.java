package com.soldatia.center.api.dto.reply;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the UserReplyDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * A reply of the buyer to an order.
 */
@Data
public class UserReplyDto implements Serializable {

    private Date gmtCreate;

    private String content;
}
