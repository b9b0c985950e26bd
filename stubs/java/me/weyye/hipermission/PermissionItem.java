/*
 * Stand-in for the HiPermission library (not served by any registry): one permission to ask
 * for, with a display name and icon.
 */
package me.weyye.hipermission;

public class PermissionItem {
    private final String permission;
    private final String permissionName;
    private final int permissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.permission = permission;
        this.permissionName = permissionName;
        this.permissionIconRes = permissionIconRes;
    }

    public String getPermission() {
        return permission;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public int getPermissionIconRes() {
        return permissionIconRes;
    }
}
