/*
 * Stand-in for the HiPermission library (not served by any registry): checks a list of
 * permissions, reports the granted ones, asks the system for the missing ones through a
 * headless PermissionFragment, then ends with onFinish (all granted) or onClose (any denied).
 * Below API 23 every permission counts as granted.
 */
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Context context;
    private List<PermissionItem> items = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items == null ? new ArrayList<PermissionItem>() : items;
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String permission = items.get(i).getPermission();
            if (Build.VERSION.SDK_INT < 23
                    || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                callback.onGuarantee(permission, i);
            } else {
                missing.add(permission);
                positions.add(i);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("HiPermission needs an Activity to request permissions");
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.setup(missing.toArray(new String[0]), positions, callback);
        ((Activity) context).getFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
    }
}
