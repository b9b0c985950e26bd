/*
 * Stand-in for the HiPermission library (not served by any registry): one permission to ask
 * for; its display name and icon are taken but not shown.
 */
package me.weyye.hipermission;

public class PermissionItem {
    private final String permission;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }
}
