package cn.torretia.newmymvpkotlin.config;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class FileUtils {

    /**
     * Returns a fanghe_sleep folder under the external storage root. mkdir creates only the last
     * level, and the path is returned whether or not the folder exists.
     */
    public static String getDirPath() {
        String dirPath = Environment.getExternalStorageDirectory() + "/fanghe_sleep";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir.getPath();

    }

    public static String getCachePath(Context context) {
        String cachePath = MyConstant.CACH_PATH;
        return getCachePath(context, cachePath);
    }

    /**
     * dirPath is appended as is, so it must start with "/". For example, CACH_PATH gives <external
     * files dir>/widget/temp_pics/.
     */
    public static String getCachePath(Context context, String dirPath) {
        String cahcePath = getDiskCacheDir(context) + dirPath;
        File file = new File(cahcePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return cahcePath;
    }


    public static String getDiskCacheDir(Context context) {
        // An empty type gives the app's own external files root.
        String cachePath = context.getExternalFilesDir("").getAbsolutePath();

        return cachePath;
    }

    /**
     * Returns the directory for saving images, creating it if needed
     */
    public static String getOutputMediaFile() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "fangHe");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when Pictures/fangHe cannot be created, so callers must handle null.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        return mediaStorageDir.getPath();
    }


    /**
     * A null or empty expected hash counts as a match. Any read or digest error counts as a
     * mismatch.
     */
    public static boolean checkFileMd5(String filePath, String originalMd5) {
        if (TextUtils.isEmpty(originalMd5)) {
            return true;
        }

        byte[] buffer = new byte[1024];
        int len;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(filePath);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();

            BigInteger bigInt = new BigInteger(1, digest.digest());
            // Lowercase hex padded to the usual 32 digits, so a digest starting with byte 0x0f
            // keeps its leading zero.
            String md5 = String.format("%032x", bigInt);

            if (TextUtils.equals(originalMd5, md5)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存文件
     *
     * @param is
     * @param destFileName
     * @return the saved file
     * @throws IOException
     */
    public static File saveFile(InputStream is, String destFileName) throws IOException {
        // Closes the input stream as well as the output, even when copying fails. An existing file
        // is truncated and overwritten.
        FileOutputStream fos = null;
        byte[] buf = new byte[2048];
        try {
            File file = new File(destFileName);
            if (!file.exists())
                file.createNewFile();
            fos = new FileOutputStream(file);
            int len = 0;
            while ((len = (is.read(buf))) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return file;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
