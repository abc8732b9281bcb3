/*
 * Converts a response by streaming its body into a named file under a given directory and
 * returning that File.
 */
package com.dravavio.qiwu.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * 将响应体写入指定目录下的文件
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String mDestFileDir;
    private final String mDestFileName;

    public FileCallback(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(mDestFileDir);
        // Missing parent directories are created first; if the directory still does not exist,
        // opening the output stream throws and the exception leaves convertSuccess.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, mDestFileName);
        // try-with-resources closes both the body stream and the file even when a read or write
        // throws; an existing file of the same name is overwritten.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks, so the whole body is never held in memory; a 20000-byte body,
            // for example, is written as 8192 + 8192 + 3616.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return file;
    }
}
