/*
 * Stand-in for the ShareSDK share service (it can't run here): lets the caller adjust the
 * parameters for the chosen platform before sharing.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
