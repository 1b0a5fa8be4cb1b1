package roles;

import android.app.role.RoleManager;
import android.content.Intent;

/**
 * Role checks on RoleManager (API 29+).
 */
public final class RoleManagerHelper {
    private RoleManagerHelper() {
    }

    /** Whether this app holds the default SMS role. */
    public static boolean isSmsRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_SMS);
    }

    /** Whether the default SMS role exists on this device. */
    public static boolean isRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_SMS);
    }

    /** The system request to make this app the default SMS app. */
    public static Intent createSmsRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
    }

    /** The system request for the caller-ID (call screening) role. */
    public static Intent createRoleRequestIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
    }
}
