/*
 * Encodes text with ZXing into a square black-and-white QR bitmap of the requested side,
 * optionally painting a scaled logo over its centre, and returns null when encoding fails.
 */
package com.zy.core.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码
 */
public class QRCode {

    /**
     * 生成中间带 logo 的二维码，logo 占边长的五分之一；生成失败返回 null
     */
    public static Bitmap createQRCodeWithLogo(String text, int size, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is the highest QR error correction level, letting scanners recover modules
            // that are damaged or hidden, such as those under the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            // The ARGB pixels are stored in row-major order at index y * size + x, while
            // BitMatrix.get takes x first, then y.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            if (logo != null) {
                // This uses integer division: for size 500 the logo is 100 px and is drawn at
                // 200,200; for size 502 it is still 100 px and is drawn at 201,201.
                int logoSize = size / 5;
                Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
                Canvas canvas = new Canvas(bitmap);
                // The logo is drawn straight into the QR bitmap, so the returned image already
                // contains it.
                canvas.drawBitmap(scaledLogo, (size - logoSize) / 2f, (size - logoSize) / 2f, null);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
