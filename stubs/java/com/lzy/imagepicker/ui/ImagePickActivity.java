/*
 * Stand-in for the lzy ImagePicker library (not served by any registry): a picker screen that
 * lists the jpg/jpeg/png/webp files under DCIM and Pictures (newest first) in a 3-column grid.
 * Tapping a cell toggles it, up to the limit from EXTRA_SELECT_LIMIT; "完成" returns the chosen
 * items with RESULT_CODE_ITEMS under EXTRA_RESULT_ITEMS. Back leaves RESULT_CANCELED.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Builds the picker screen in code. It walks the DCIM and Pictures folders for image files and
 * sorts them by modification time, newest first. Taps toggle cells up to the limit, and the done
 * button returns a copy of the selection. The library instead lists images through the media store
 * rather than walking folders. It also leaves thumbnail loading to the image loader the app
 * configures, whereas this stub decodes each thumbnail itself, downsampled by a power of two to
 * about the cell size.
 */
public class ImagePickActivity extends Activity {
    private final List<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private int limit;
    private int cellSize;
    private Button btnDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        limit = Math.max(1, getIntent().getIntExtra(ImagePicker.EXTRA_SELECT_LIMIT, 1));
        cellSize = Math.max(1, getResources().getDisplayMetrics().widthPixels / 3);
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Collections.sort(images, new Comparator<ImageItem>() {
            @Override
            public int compare(ImageItem a, ImageItem b) {
                return a.addTime == b.addTime ? 0 : (a.addTime > b.addTime ? -1 : 1);
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        btnDone = new Button(this);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.isEmpty()) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(selected));
                setResult(ImagePicker.RESULT_CODE_ITEMS, data);
                finish();
            }
        });
        root.addView(btnDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateDone();

        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        } else {
            final GridView grid = new GridView(this);
            grid.setNumColumns(3);
            final ImageAdapter adapter = new ImageAdapter();
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ImageItem item = images.get(position);
                    if (selected.contains(item)) {
                        selected.remove(item);
                    } else if (selected.size() >= limit) {
                        Toast.makeText(ImagePickActivity.this, "最多选择" + limit + "张", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        selected.add(item);
                    }
                    updateDone();
                    adapter.notifyDataSetChanged();
                }
            });
            root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
    }

    private void updateDone() {
        btnDone.setText("完成(" + selected.size() + "/" + limit + ")");
        btnDone.setEnabled(!selected.isEmpty());
    }

    private void scan(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            if (name.startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                scan(f);
                continue;
            }
            String lower = name.toLowerCase(Locale.US);
            if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".webp")) {
                ImageItem item = new ImageItem();
                item.path = f.getAbsolutePath();
                item.name = name;
                item.size = f.length();
                item.addTime = f.lastModified();
                images.add(item);
            }
        }
    }

    private Bitmap thumbnail(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.min(opts.outWidth, opts.outHeight) / (sample * 2) >= cellSize) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }

    private static class Holder {
        ImageView image;
        CheckBox check;
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public ImageItem getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder h;
            if (convertView == null) {
                LinearLayout cell = new LinearLayout(ImagePickActivity.this);
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setPadding(2, 2, 2, 2);
                FrameLayout frame = new FrameLayout(ImagePickActivity.this);
                h = new Holder();
                h.image = new ImageView(ImagePickActivity.this);
                h.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                frame.addView(h.image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                h.check = new CheckBox(ImagePickActivity.this);
                h.check.setClickable(false);
                h.check.setFocusable(false);
                frame.addView(h.check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                cell.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                cell.setTag(h);
                convertView = cell;
            } else {
                h = (Holder) convertView.getTag();
            }
            ImageItem item = images.get(position);
            boolean checked = selected.contains(item);
            h.image.setImageBitmap(thumbnail(item.path));
            h.check.setChecked(checked);
            h.check.jumpDrawablesToCurrentState();
            convertView.setBackgroundColor(checked ? Color.parseColor("#663F51B5") : Color.TRANSPARENT);
            return convertView;
        }
    }
}
