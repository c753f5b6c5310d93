package cn.com.duiba.message.service.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the SmsTemplateDto type of an outside library that is not available here;
 * written from its callers in this project. A valid template of the SMS service.
 */
@Data
public class SmsTemplateDto implements Serializable {

    private Long id;
}
