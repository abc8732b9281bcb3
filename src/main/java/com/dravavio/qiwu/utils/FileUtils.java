/*
 * File helpers that take path strings or File objects and treat an empty path or an unlistable
 * folder as nothing to do.
 */
package com.dravavio.qiwu.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtils {

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Only regular files are deleted, so a folder path returns false.
        return file.isFile() && file.delete();
    }

    /**
     * Deletes everything inside the folder and keeps the folder itself.
     */
    public static void deleteAllFile(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subfolders are emptied first because File.delete removes a directory only when it is
            // empty. Failed deletes are ignored.
            if (file.isDirectory()) {
                deleteAllFile(file.getAbsolutePath());
            }
            file.delete();
        }
    }

    /**
     * Total bytes of the files below the folder; 0 for a missing folder.
     */
    public static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            // Recurses into subfolders: a 10-byte file next to a subfolder holding 5 bytes gives
            // 15.
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }
}
