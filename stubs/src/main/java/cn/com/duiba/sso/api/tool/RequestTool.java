package cn.com.duiba.sso.api.tool;

import cn.com.duiba.sso.api.domain.dto.AdminDto;

/**
 * Stand-in for the sign-in service's request tool, which is not available here: it holds the
 * admin of the current thread, which its caller sets as the sign-in filter would.
 */
public final class RequestTool {

    private static final ThreadLocal<AdminDto> ADMIN = new ThreadLocal<>();

    private RequestTool() {
    }

    public static void setAdmin(AdminDto admin) {
        ADMIN.set(admin);
    }

    public static AdminDto getAdmin() {
        return ADMIN.get();
    }

    public static Long getAdminId() {
        AdminDto admin = ADMIN.get();
        return admin == null ? null : admin.getId();
    }
}
