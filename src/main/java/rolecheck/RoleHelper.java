package rolecheck;

import android.app.role.RoleManager;

/** Whether this app holds the caller-ID (call screening) role (API 29+). */
public final class RoleHelper {
    public static boolean isRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
    }
}
