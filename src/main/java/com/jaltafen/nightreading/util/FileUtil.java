/*
 * File-system helpers: pick a cache directory, read a text file after guessing its encoding,
 * create, measure and recursively delete files and folders, and save a Bitmap into the shared
 * Pictures folder and the media store. readFileText first calls detectEncoding, which opens the
 * same file on its own stream to choose UTF-8 or GB2312 decoding. createFile and deleteRecursive
 * are synchronized on the class, so they exclude each other but not the other helpers.
 */
package com.jaltafen.nightreading.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.jaltafen.nightreading.ReadingApplication;
import com.zy.core.utils.ToastUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtil {

    /** 缓存默认路径*/
    public static String getCacheDirPath() {
        String cacheDirPath;
        // The external cache is used only when external storage reports mounted; otherwise the
        // internal cache directory is used.
        if (FileUtil.isExternalStorageMounted()) {
            cacheDirPath = ReadingApplication.getAppContext().getExternalCacheDir().getAbsolutePath();
        } else {
            cacheDirPath = ReadingApplication.getAppContext().getCacheDir().getAbsolutePath();
        }

        return cacheDirPath;
    }

    /**
     * 读取文件中的所有文字
     */
    public static String readFileText(File file) {
        StringBuilder result = new StringBuilder();

        BufferedReader bufferedReader = null;
        BufferedReader bufferedReaderS = null;
        InputStreamReader inputStreamReader = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Any verdict other than UTF8, including the GBK default, decodes as GB2312.
            inputStreamReader = new InputStreamReader(fileInputStream,
                    detectEncoding(file.getPath()) == TextEncoding.UTF8 ? "UTF-8" : "GB2312");
            bufferedReader = new BufferedReader(inputStreamReader);
            bufferedReaderS = new BufferedReader(bufferedReader);
            String line = "";
            while ((line = bufferedReaderS.readLine()) != null) {
                // Empty lines are dropped, and each kept line gets a four-space indent and a
                // newline, so the lines "a", "", "b" become "    a\n    b\n".
                if (!line.equals("")) {
                    line = "    " + line + "\n";
                    result.append(line);
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing bufferedReader also closes the InputStreamReader and FileInputStream beneath
            // it.
            IoUtil.closeQuietly(bufferedReader);
        }

        // On a missing file or a read error, the text read so far is returned, which may be empty,
        // instead of an exception.
        return result.toString();
    }

    /**
     * 创建路径
     */
    public synchronized static File createFile(String path) {
        File file = new File(path);

        try {
            // Parent folders are created before the file, and a path that already exists, file or
            // directory, is returned untouched.
            if (!file.exists()) {
                // 目录
                File parentFile = new File(file.getParent());
                createDirectory(parentFile.getPath());

                file.createNewFile();
            }
        } catch (IOException e) {
            // An IOException is only logged, so the returned File may not exist on disk.
            e.printStackTrace();
        }

        return file;
    }

    /**
     * 判断文件夹是否存在，如果不存在则创建文件夹
     */
    public static File createDirectory(String path) {
        File file = new File(path);

        if (!file.exists()) {
            // 如果不存在则创建文件夹
            file.mkdirs();
        }

        return file;
    }

    /**
     * 计算文件或文件夹的大小（单位:byte）
     */
    public static long getFileSize(File folderFile) {
        long size = 0;

        if (folderFile.exists()) {
            // Directories are summed recursively over all their descendants, and a missing path
            // counts as 0 bytes.
            if (folderFile.isDirectory()) {
                File[] fileList = folderFile.listFiles();

                for (File file : fileList) {
                    size += getFileSize(file);
                }
            } else {
                size += folderFile.length();
            }
        }

        return size;
    }

    public synchronized static void deleteRecursive(String path) {
        // 初始化文件
        File file = new File(path);

        // 如果文件存在
        if (!file.exists()) {
            return;
        }

        // Children are deleted first because File.delete fails on a non-empty directory.
        if (file.isDirectory()) {
            File[] files = file.listFiles();

            for (File f : files) {
                deleteRecursive(f.getPath());
            }
        }

        file.delete();
    }

    public static boolean isExternalStorageMounted() {
        // Android SD卡绑定
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static TextEncoding detectEncoding(String path) {
        // GBK is the result unless UTF-8 evidence is found, and it is also returned for an empty
        // file or a read error.
        TextEncoding encoding = TextEncoding.GBK;
        BufferedInputStream bufferedInputStream = null;

        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(path));
            bufferedInputStream.mark(0);

            byte[] bom = new byte[3];
            if (bufferedInputStream.read(bom, 0, bom.length) == -1) {
                return encoding;
            }

            boolean utf8Bom = false;
            // A UTF-8 byte-order mark settles the encoding at once.
            if (bom[0] == (byte) 0xEF && bom[1] == (byte) 0xBB && bom[2] == (byte) 0xBF) {
                encoding = TextEncoding.UTF8;
                utf8Bom = true;
            }

            // 重新标记当前位置
            bufferedInputStream.mark(0);
            if (!utf8Bom) {
                // utf8 encoding detect
                int code = 0x80;
                // Without a BOM, bytes are checked against UTF-8 lead and continuation patterns.
                // ASCII is skipped. A stray continuation byte (0x80-0xBF) or a byte from 0xF0 up
                // stops the scan with GBK. A two-byte lead (0xC0-0xDF) must be followed by a
                // continuation byte for scanning to go on. The first three-byte lead (0xE0-0xEF)
                // decides the result: UTF-8 if two continuation bytes follow, otherwise GBK. A
                // file holding only ASCII and two-byte pairs stays GBK.
                while ((code = bufferedInputStream.read()) != -1) {
                    if (code >= 0xf0) {
                        break;
                    } else if (0x7f < code && code < 0xc0) {
                        break;
                    } else if (0xbf < code && code < 0xe0) {
                        if (0x7f < (code = bufferedInputStream.read()) && code < 0xc0) {
                            continue;
                        } else {
                            break;
                        }
                    } else if (0xdf < code && code < 0xf0) {
                        code = bufferedInputStream.read();
                        if (0x7f < code && code < 0xc0 && 0x7f < (code = bufferedInputStream.read()) && code < 0xc0) {
                            encoding = TextEncoding.UTF8;
                        }
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            IoUtil.closeQuietly(bufferedInputStream);
        }

        return encoding;
    }

    /**
     * 保存图片到相册
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            ToastUtil.showToastShort(context, "保存失败");
            e.printStackTrace();
        } catch (IOException e) {
            ToastUtil.showToastShort(context, "保存失败");
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage adds the saved file to the media store with fileName as its title, and a
            // FileNotFoundException here shows the failure toast.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            ToastUtil.showToastShort(context, "保存成功");
        } catch (FileNotFoundException e) {
            ToastUtil.showToastShort(context, "保存失败");
            e.printStackTrace();
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new  File(file.getPath()))));
    }


}
