package cn.com.duiba.message.service.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the SmsSignDto type of an outside library that is not available here;
 * written from its callers in this project. A valid SMS sign.
 */
@Data
public class SmsSignDto implements Serializable {

    private Long id;
}
