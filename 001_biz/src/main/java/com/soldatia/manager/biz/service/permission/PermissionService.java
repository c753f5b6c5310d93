package com.soldatia.manager.biz.service.permission;

/**
 * Grants one permission to one user on behalf of an operator, identified by both id and name.
 */
public interface PermissionService {

    /**
     * 为用户授权
     *
     * @param operatorId     操作人ID
     * @param operatorName   操作人名称
     * @param userId         授权人ID
     * @param permissionId   权限ID
    */
    void assign(Long operatorId, String operatorName, Long userId, Long permissionId);
}
