// Stand-in for ImagePicker 0.6.x: ImageGridActivity, a grid of the device's images (newest first,
// with a camera tile first when enabled). The tapped or photographed image, cropped when cropping
// is on, is returned with result code 1004 as a one-item ArrayList<ImageItem> in
// "extra_result_items".
package com.lzy.imagepicker.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends AppCompatActivity {
    private static final int REQUEST_CAMERA = 1001;
    private final ImagePicker picker = ImagePicker.getInstance();
    private final List<String> paths = new ArrayList<>();
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike ImagePicker, which first asks for the storage permission and then loads images in
        // the background grouped by folder, this stub reads the whole list once, on the main
        // thread, with no permission request.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        final int camera = picker.isShowCamera() ? 1 : 0;
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("图片");
        title.setTextSize(18);
        title.setPadding(size / 8, size / 8, size / 8, size / 8);
        root.addView(title);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size() + camera;
            }

            @Override
            public Object getItem(int position) {
                return position < camera ? null : paths.get(position - camera);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (position < camera) {
                    TextView tile = new TextView(ImageGridActivity.this);
                    tile.setText("拍摄照片");
                    tile.setGravity(Gravity.CENTER);
                    tile.setTextColor(Color.WHITE);
                    tile.setBackgroundColor(Color.DKGRAY);
                    tile.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    return tile;
                }
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                picker.getImageLoader().displayImage(ImageGridActivity.this, paths.get(position - camera), image, size, size);
                return image;
            }
        });
        // A tapped image is returned at once, whatever select limit was set; ImagePicker's own
        // grid offers checkboxes, a preview and a folder list when more than one image may be
        // picked.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position >= camera) {
                pick(paths.get(position - camera));
            } else {
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (capture.resolveActivity(getPackageManager()) != null) {
                    // the camera saves the photo as a new entry of the device's images
                    cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    startActivityForResult(capture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), REQUEST_CAMERA);
                } else {
                    Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(cameraUri, null, null);
            return;
        }
        try (Cursor cursor = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                pick(cursor.getString(0));
            }
        }
    }

    /** Returns the image at path, cropped first when cropping is on. */
    private void pick(String path) {
        // ImagePicker opens a crop screen where the user places the image under the focus box;
        // this stub cuts the centred area itself without asking.
        if (picker.isCrop()) {
            try {
                path = crop(path);
            } catch (IOException e) {
                Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        ImageItem item = new ImageItem();
        item.path = path;
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(1004, new Intent().putExtra("extra_result_items", items));
        finish();
    }

    /** The largest centred area with the focus box's shape, scaled to the output size, as a JPEG. */
    private String crop(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= picker.getOutPutX() && options.outHeight / (options.inSampleSize * 2) >= picker.getOutPutY()) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            throw new IOException("not an image: " + path);
        }
        float ratio = (float) picker.getFocusWidth() / picker.getFocusHeight();
        int width = Math.min(source.getWidth(), Math.round(source.getHeight() * ratio));
        int height = Math.min(source.getHeight(), Math.round(width / ratio));
        Bitmap area = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        Bitmap output = Bitmap.createScaledBitmap(area, picker.getOutPutX(), picker.getOutPutY(), true);
        File dir = new File(getCacheDir(), "ImagePicker/cropTemp");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            output.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
