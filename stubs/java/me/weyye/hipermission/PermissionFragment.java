/*
 * Stand-in for the HiPermission library (not served by any registry): a headless fragment that
 * requests the missing permissions once it is attached, reports each result to the callback and
 * removes itself.
 */
package me.weyye.hipermission;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.List;

public class PermissionFragment extends Fragment {
    public static final String TAG = "hipermission";
    static final int REQUEST_CODE = 0x4850;

    private String[] permissions;
    private List<Integer> positions;
    private PermissionCallback callback;

    void setup(String[] permissions, List<Integer> positions, PermissionCallback callback) {
        this.permissions = permissions;
        this.positions = positions;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (permissions != null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (callback != null) {
            boolean all = true;
            for (int i = 0; i < this.permissions.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    callback.onGuarantee(this.permissions[i], positions.get(i));
                } else {
                    all = false;
                    callback.onDeny(this.permissions[i], positions.get(i));
                }
            }
            if (all) {
                callback.onFinish();
            } else {
                callback.onClose();
            }
            callback = null;
        }
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
