/*
 * Static helpers that keep no state of their own beyond one private SharedPreferences file, where
 * the login and member are stored as Gson JSON and read back by the same calls that write them.
 * The rest build EditText input filters, read the package version, start the picture picker,
 * upload a file with OkGo and report through onUploadListener, share an album with OnekeyShare and
 * report completed shares, and size a ListView to its rows.
 */
package com.camera.pp.takepotos.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.camera.pp.takepotos.bean.Albumbean;
import com.camera.pp.takepotos.bean.Loginbean;
import com.camera.pp.takepotos.bean.MemberBean;
import com.camera.pp.takepotos.bean.Response;
import com.camera.pp.takepotos.net.Api;
import com.camera.pp.takepotos.net.DoNet;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.Call;

/**
 * Small helpers shared by the screens: the stored login and member, toasts, input filters, the
 * app's version, picking and uploading pictures, sharing an album and list sizes.
 */
public class ToolsUtils {
    private static final String PREFS = "takephoto";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the login when one is given; returns the stored login as JSON, or null. */
    public static String loginstate(Context context, Loginbean loginbean) {
        if (loginbean != null) {
            prefs(context).edit().putString("loginstate", new Gson().toJson(loginbean)).apply();
        }
        // Passing null only reads: the result is the last stored JSON, or null if no login was
        // ever stored.
        return prefs(context).getString("loginstate", null);
    }

    /** Stores the member when one is given; returns the stored member, or null. */
    public static MemberBean savemember(Context context, MemberBean member) {
        if (member != null) {
            prefs(context).edit().putString("member", new Gson().toJson(member)).apply();
        }
        String json = prefs(context).getString("member", null);
        // Each call deserializes a new MemberBean, so changing the returned object does not change
        // what is stored.
        return json == null ? null : new Gson().fromJson(json, MemberBean.class);
    }

    public static void showToast(Context context, String txt, int ms) {
        // Any duration above 2000 ms shows a long toast; 2000 or less shows a short one.
        Toast.makeText(context, txt, ms > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Refuses spaces typed into the field. */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning null accepts the typed text as is; otherwise the spaces are dropped,
                // e.g. "a b" becomes "ab".
                return source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
            }
        };
        InputFilter[] old = editText.getFilters();
        // The space filter is appended, so filters already on the field, such as an XML maxLength,
        // stay in force.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobile(String number) {
        // String.matches checks the whole text, so "13800138000" passes while "12800138000" or a
        // 12-digit number fails.
        return number != null && number.matches("1[3-9]\\d{9}");
    }

    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name or a zero code stands for a version that could not be read.
            return "";
        }
    }

    public static int getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Refuses characters other than letters, digits and Chinese, and keeps at most maxLen. */
    public static void setEditTextInhibitInputSpeChat2(EditText editText, int maxLen) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                String kept = text.replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5]", "");
                // Only the typed range is checked, e.g. "ab_1中" becomes "ab1中"; null keeps fully
                // valid input unchanged.
                return kept.equals(text) ? null : kept;
            }
        };
        // This replaces every filter already on the field, so maxLen is the only length limit
        // left.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLen)});
    }

    /** Opens the picture picker; its result comes back with result code 1004. The picker here
     * neither crops nor takes photos, so crop and camera change nothing. */
    public static void chosePics(Activity activity, int requestCode, int limit, boolean crop, boolean camera) {
        // requestCode comes back unchanged in the activity's onActivityResult.
        activity.startActivityForResult(ImagePicker.pickIntent(activity, limit), requestCode);
    }

    /** Uploads the file with the token to the domain; the listener hears back on the main thread. */
    public static void uplaodimg(Context context, String domain, String uptoken, File file, final onUploadListener listener) {
        // The request is tagged with the context, so it can be cancelled together with that
        // screen's other requests.
        OkGo.<String>post(domain).tag(context)
                .params("token", uptoken)
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        JsonObject answer = new Gson().fromJson(s, JsonObject.class);
                        // A status of 1 maps the whole answer onto Response; any other status
                        // passes the server's msg text to the listener.
                        if (answer.get("status").getAsInt() == 1) {
                            listener.onSuccess(new Gson().fromJson(answer, Response.class));
                        } else {
                            listener.onError(answer.get("msg").getAsString());
                        }
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        // Network or HTTP failures all reach the listener as the same fixed
                        // message "上传失败".
                        super.onError(call, response, e);
                        listener.onError("上传失败");
                    }
                });
    }

    public interface onUploadListener {
        void onSuccess(Response response);

        void onError(String errormsg);
    }

    /** [0] the picture's width, [1] its height. */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the file's header is read, so no bitmap is allocated just to learn the size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /** Shares the album's page; a completed share is counted by the server. */
    public static void doshare(final Albumbean album, Context context) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(album.getAlbum_name());
        oks.setText(album.getDescription());
        oks.setImageUrl(album.getThem_logo());
        oks.setUrl(album.getShare_url());
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only a completed share is reported, by sending the album's id as "acode"; the
                // server's answer is ignored, and failed or cancelled shares do nothing.
                DoNet.getInstance().donet(Api.SHARE).params("acode", album.getAlbum_id()).execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        oks.show(context);
    }

    public static void popupKeyboard(EditText editText) {
        // The field takes focus first so the keyboard opens for it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void Glidutils(CircleImageView imageView, String url) {
        // dontAnimate sets the loaded image directly instead of fading it in.
        Glide.with(imageView.getContext()).load(url).dontAnimate().into(imageView);
    }

    /** Gives a ListView inside a ScrollView the height of all its rows. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, and the unspecified specs
            // measure its natural height.
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers come only between rows, e.g. 3 rows of 50 px with a 2 px divider give 150 + 4 =
        // 154; an empty adapter gives 0.
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
