package cn.com.duiba.sso.api.domain.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the signed-in admin of the sign-in service, which is not available here;
 * written from its callers in this project.
 */
@Data
public class AdminDto implements Serializable {

    private Long id;

    private String name;

    private String email;
}
