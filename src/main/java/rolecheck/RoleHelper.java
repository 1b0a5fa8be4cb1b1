package rolecheck;

import android.app.role.RoleManager;

import r0.z1_2;

/** Whether this app holds the caller-ID (call screening) role (API 29+). */
public final class RoleHelper {
    public static boolean isRoleHeld(RoleManager roleManager) {
        return z1_2.o(roleManager);
    }
}
