// Stands for a renamed role check: whether the caller-ID (call screening) role is held.
package r0;

import android.app.role.RoleManager;

/** Role check on RoleManager (API 29+). */
public final class z1_2 {
    public static boolean o(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
    }
}
