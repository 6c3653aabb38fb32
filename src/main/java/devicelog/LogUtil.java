/*
 * Static helpers that hash files and strings to hex, keep a small text log, sum set hashes, read
 * system properties and read an id from a content provider for RomAdapter. setLogConfig stores the
 * directory, file name and tag in static fields. logMessage and logException wrap their text in a
 * one-element list and pass it to writeLog, which reads those fields. All of these hold the
 * LogUtil.class lock, so a write never runs alongside a settings change. The digest helpers report
 * failures through tc.a and return null rather than throwing.
 */
package devicelog;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.col._3nsl.fh;
import com.amap.api.col._3nsl.tc;
import com.amap.api.col._3nsl.vb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class LogUtil implements app.rom.RomAdapter {
    /**
     * Set together by setLogConfig and read by writeLog; being static, one log destination serves
     * the whole process.
     */
    public static String logDir = "";

    public static String logFileName = "";

    public static String logTag = "";

    /**
     * Streams the file through the digest named by vb.n in 2048-byte chunks and returns vb.s of
     * the result. Returns null for an empty path, a missing or non-regular file, or any failure
     * while reading, and that failure is reported through tc.a.
     */
    public static String md5File(String path) {
        String hex = null;
        FileInputStream stream = null;
        try {
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            File file = new File(path);
            if (!file.isFile() || !file.exists()) {
                return null;
            }
            byte[] buffer = new byte[2048];
            MessageDigest messageDigest = MessageDigest.getInstance(vb.n("ETUQ1"));
            stream = new FileInputStream(file);
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
            byte[] digest = messageDigest.digest();
            // A failure in the hex step is reported but not rethrown, so hex stays null and the
            // stream is still closed below.
            try {
                hex = vb.s(digest);
            } catch (Throwable th) {
                tc.a(th, "ut", "h2s");
            }
        } catch (Throwable th) {
            // The stream is closed in finally so it is released even if reporting the failure
            // throws.
            try {
                tc.a(th, "MD5", "gfm");
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        tc.a(e, "MD5", "gfm");
                    }
                }
            }
            return null;
        }
        try {
            stream.close();
        } catch (IOException e) {
            tc.a(e, "MD5", "gfm");
        }
        return hex;
    }


    /**
     * Returns null only for null input or a failed vb.s; if the digest itself fails, an empty byte
     * array is handed to vb.s instead.
     */
    public static String md5(String input) {
        byte[] digest;

        if (input == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(vb.n("ETUQ1"));
            messageDigest.update(vb.i(input));
            digest = messageDigest.digest();
        } catch (Throwable th) {
            tc.a(th, "MD5", "gmb");
            digest = new byte[0];
        }
        try {
            return vb.s(digest);
        } catch (Throwable th2) {
            tc.a(th2, "ut", "h2s");
            return null;
        }
    }

    /**
     * Wraps the message as the single entry of a line so it shares writeLog's format and lock.
     */
    public static synchronized void logMessage(String message) {
        synchronized (LogUtil.class) {
            ArrayList lines = new ArrayList();
            lines.add(message);
            writeLog(lines);
        }
    }

    /**
     * Runs under the same class lock as writeLog, so a write never sees a mix of old and new
     * settings.
     */
    public static synchronized void setLogConfig(String dir, String fileName, String tag) {
        synchronized (LogUtil.class) {
            logDir = dir;
            logFileName = fileName;
            logTag = tag;
        }
    }

    /**
     * The whole stack trace, line breaks included, becomes one entry after the tag; a null
     * throwable still writes the tag with an empty entry.
     */
    public static synchronized void logException(Throwable th) {
        synchronized (LogUtil.class) {
            ArrayList lines = new ArrayList();
            String stackTrace = "";
            if (th != null) {
                StringWriter stringWriter = new StringWriter();
                th.printStackTrace(new PrintWriter(stringWriter));
                stackTrace = stringWriter.toString();
            }
            lines.add(stackTrace);
            writeLog(lines);
        }
    }

    /**
     * Builds one line from the tag followed by ", entry" for each element, then a newline; tag T
     * with entries a and b gives "T, a, b". Nothing is written when fh.c is true for the file name
     * or the tag, and any I/O error is dropped.
     */
    public static synchronized void writeLog(ArrayList lines) {
        synchronized (LogUtil.class) {
            if (!fh.c(logFileName)) {
                if (!fh.c(logTag)) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(logTag);
                    Iterator it = lines.iterator();
                    while (it.hasNext()) {
                        stringBuffer.append(", " + ((String) it.next()));
                    }
                    stringBuffer.append("\n");
                    try {
                        // Missing directories and the file are created on first use, so
                        // setLogConfig is the only setup needed.
                        File file = new File(logDir);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File file2 = new File(logDir, logFileName);
                        if (!file2.exists()) {
                            file2.createNewFile();
                        }
                        // Appends while the file stays within 50 KB, otherwise starts it over.
                        try (FileWriter fileWriter = file2.length() + ((long) stringBuffer.length()) <= 51200 ? new FileWriter(file2, true) : new FileWriter(file2)) {
                            // For a 51,190-byte file and a 20-character line the sum is 51,210,
                            // over 51,200, so the writer truncates and the file holds only the new
                            // line.
                            fileWriter.write(stringBuffer.toString());
                            fileWriter.flush();
                        }
                    } catch (Exception unused) {
                    }
                }
            }
        }
    }


    public static void splitByLength(String text) {
        int length = text.length();
        int i = 0;
        if (length < 78) {
            while (i < 78 - text.length()) {
                i++;
            }
            return;
        }
        text.substring(0, 78);
        splitByLength(text.substring(78));
    }

    /**
     * Adds each element's hashCode, with null counted as 0, so the result does not depend on
     * iteration order; the int sum wraps on overflow.
     */
    public static int hashSet(Set set) {
        int hashCode;
        int i = 0;
        for (Object obj : set) {
            if (obj == null) {
                hashCode = 0;
            } else {
                hashCode = obj.hashCode();
            }
            i += hashCode;
        }
        return i;
    }

    /**
     * Calls SystemProperties.get through reflection; a failure or a null result yields an empty
     * string rather than defaultValue.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        String value;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            value = (String) cls.getMethod("get", String.class, String.class).invoke(cls, key, defaultValue);
        } catch (Exception e) {
            e.toString();
            value = null;
        }
        return value == null ? "" : value;
    }

    /**
     * Reads only the first row; returns null when the query gives no cursor or the cursor has no
     * rows.
     */
    @Override // app.rom.RomAdapter
    public final String getOaid(Context context) {
        Cursor cursorQuery = context.getContentResolver().query(Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"), null, null, null, null);
        String string = null;
        if (cursorQuery != null) {
            if (cursorQuery.moveToNext()) {
                string = cursorQuery.getString(cursorQuery.getColumnIndex("device_ids_grndid"));
            }
            cursorQuery.close();
        }
        return string;
    }
}
