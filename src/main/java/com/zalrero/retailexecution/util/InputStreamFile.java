package com.zalrero.retailexecution.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class InputStreamFile {

    public InputStream inputStream;
    public File file;

    public InputStreamFile(InputStream inputStream, File file) {
        this.inputStream = inputStream;
        this.file = file;
    }

    /**
     * Copies the stream to file in 1024-byte chunks and always closes both streams. Any
     * exception is printed, the partial file deleted and the exception thrown on to the caller.
     */
    public void save() throws IOException {
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;

            while ((read = inputStream.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            output.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            throw e;
        } finally {
            closeQuietly(output);
            closeQuietly(inputStream);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
