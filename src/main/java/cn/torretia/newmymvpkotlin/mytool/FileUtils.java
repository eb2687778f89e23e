/*
 * Static helpers for files on external storage. They build storage directory paths (the public
 * root, the app's own external files dir, and Pictures), check a file's MD5, write a stream to a
 * file, copy a file, and ask the media scanner to index a file. The directory getters create a
 * missing directory as a side effect and return its path as a string. The stream helpers close the
 * streams they use in finally blocks, including the InputStream passed to saveFile.
 */
package cn.torretia.newmymvpkotlin.mytool;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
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
    public static String getDirPath() {
        // mkdir creates only the last level, and its result is ignored, so the returned path may
        // not exist.
        String path = Environment.getExternalStorageDirectory() + "/fanghe_sleep";
        File dir = new File(path);
        if(!dir.exists()){
            dir.mkdir();
        }
        return dir.getPath();
    }

    /**
     * @Description: java方法作用描述:获取存储卡文件路径
     */
    public static String getCachePath(Context context){
        // Example: with an app files dir of /x/files, this returns "/x/files/widget/temp_pics/",
        // with a trailing slash so callers can append a file name directly.
        return getCachePath(context,"/widget/temp_pics/");
    }

    public static String getCachePath(Context context,String childPath) {
        String tempPath = getDiskCacheDir(context) + childPath;

        File dir = new File(tempPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return tempPath;
    }

    public static String getDiskCacheDir(Context context){
        // Requires external storage to be available: getExternalFilesDir returns null otherwise,
        // and getAbsolutePath would then throw.
        return context.getExternalFilesDir("").getAbsolutePath();
    }

    public static String getOutputMediaFile(){
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "fangHe");
        if (!mediaStorageDir.exists()){
            if (!mediaStorageDir.mkdirs()){
                // Returns null only when the directory is missing and cannot be created, so
                // callers must check for null.
                return null;
            }
        }
        return mediaStorageDir.getPath();
    }



    /**
     * @Description: java方法作用描述:md5文件校验
     */
    public static boolean checkFileMd5(String path,String fileMd5){
        // A null or empty expected hash counts as a match, and the file is not read at all.
        if(TextUtils.isEmpty(fileMd5)){
            return true;
        }
        //创建一个提供信息摘要算法的对象，初始化为md5算法对象
        MessageDigest md;
        //用于接受输入流
        FileInputStream fis = null;
        //缓冲区大小（这个可以抽出一个参数）
        int bufferSize = 1024;
        //用来保存从输入流中读取的内容
        byte[] buffer = new byte[bufferSize];
        try {
            md = MessageDigest.getInstance("MD5");
            //获取输入流
            fis = new FileInputStream(path);
            //当文件尾部没有到达时
            while (true){
                // Reads up to 1024 bytes each pass and feeds only the numRead bytes actually read
                // into the digest; -1 marks end of file.
                int numRead=fis.read(buffer,0,bufferSize);
                if (numRead == -1){
                    break;
                }
                md.update(buffer, 0, numRead);

            }
            // The stream is closed here and again in finally; closing a FileInputStream twice has
            // no effect.
            fis.close();
            byte[] b = md.digest();
            // Lowercase hex padded to the usual 32 digits, so a digest starting with 0x0f keeps its
            // leading zero. The comparison is case-sensitive.
            String newMd5 = String.format("%032x", new BigInteger(1, b));
            if(TextUtils.equals(fileMd5,newMd5)){
                return true;
            }else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing or unreadable file, returns false, the same result as
            // a hash mismatch.
            return false;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * The parent directory must already exist, or createNewFile throws. FileOutputStream truncates
     * the file, so existing content is replaced. Read and write IOExceptions reach the caller,
     * while close errors are only printed, and the caller's InputStream is closed either way.
     */
    public static File saveFile(InputStream is, String fileName) throws IOException {
        File file;
        byte[] buffer=new byte[2048];
        int len=0;
        FileOutputStream os=null;
        try {
            //创建文件
            file = new File(fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            //输出流
            os = new FileOutputStream(file);
            // Copies in 2048-byte chunks, writing only the len bytes returned by each read.
            while((len=is.read(buffer))!=-1){
                os.write(buffer, 0, len);
            }
            os.flush();
        } finally {
            if(is!=null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(os!=null){
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * @Description: java方法作用描述:获取存储卡文件路径
     */
    public static String getCachePicPath(Context context){
        return getExternalStorageCachePath(context,"/opera/pics/");
    }

    public static String getExternalStorageCachePath(Context context,String childPath) {
        String tempPath = getExternalStorageCacheDir(context) + childPath;
        File dir = new File(tempPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return tempPath;
    }

    public static String getExternalStorageCacheDir(Context context){
        String cachePath;
        // "mounted" is the value of Environment.MEDIA_MOUNTED. When external storage is mounted,
        // its root is used; otherwise the app's own external files dir is used.
        if ("mounted".equals(Environment.getExternalStorageState())){
            cachePath=Environment.getExternalStorageDirectory().getAbsolutePath();
        }else {
            cachePath=context.getExternalFilesDir("").getAbsolutePath();
        }
        return cachePath;
    }

    /**
     * @Description: java方法作用描述:复制文件
     */
    public static boolean copyFile(String srcFile, String targetFile,boolean override) {
        File source = new File(srcFile);
        File target = new File(targetFile);
        return copyFiles(source,target,override);
    }

    /**
     * @Description: java方法作用描述:复制文件
     */
    public static boolean copyFiles(File source, File target, boolean override) {
        FileInputStream in_s = null;
        FileOutputStream out_s = null;

        // The source must exist, be a regular file and be readable; if any check fails, the method
        // returns false before anything is opened.
        if (!source.exists()){
            return false;
        }else if (!source.isFile()) {
            return false;
        }else if (!source.canRead()) {
            return false;
        }

        // When override is false, an existing target is not deleted first, but opening a
        // FileOutputStream on it still replaces its contents.
        if(target.exists() && override){
            //覆盖
            target.delete();
        }
        try {
            in_s=new FileInputStream(source);
            out_s = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            int len;
            while( (len = in_s.read(buffer)) != -1){
                out_s.write(buffer, 0, len);
            }
            out_s.flush();
            // Closed here on success; the finally block closes both streams again on every path.
            out_s.close();
            in_s.close();


        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }catch (Exception e){
            e.printStackTrace();
            // Any exception returns false, and any bytes already written stay in the target.
            return false;
        } finally {
            if (in_s != null) {
                try {
                    in_s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out_s != null) {
                try {
                    out_s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * @Description: java方法作用描述:刷新系统相册
     */
    public static void refreshDCIM(Context context, File file){
        // From API 19 on, one path is handed to the media scanner, with no MIME type and no
        // completion callback.
        if (Build.VERSION.SDK_INT >= 19){  //判断Android版本：例如4.4对应的是SDK版本为19
            //这部分为调用函数之后，系统将制定的Jpg文件数据库更新
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }else{
            Intent intent;
            // Below API 19, a directory triggers a rescan of the whole external storage root, sent
            // to the media provider's scanner receiver; a file is scanned on its own.
            if (file.isDirectory()){  //目录单独处理
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            }else{
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
            }
            context.sendBroadcast(intent);
        }
    }
}
