/*
 * Stand-in for the HiPermission library (not served by any registry): the outcome of a
 * permission check. position is the index in the list given to HiPermission.permissions.
 */
package me.weyye.hipermission;

public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
