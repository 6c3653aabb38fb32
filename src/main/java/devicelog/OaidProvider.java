/*
 * The constructor chooses one of two roles. With a directory and a k0.b_2 it uploads and prunes
 * log files named by date. With a Context it answers the e_2 OAID queries through hidden
 * KeyguardManager methods. source and service hold a File and a k0.b_2 in the first role, or a
 * Context and the keyguard service in the second, so each role works only with its own
 * constructor. sendAndCleanLogs locks on the instance, so cleanups of one provider run one after
 * another.
 */
package devicelog;

import android.app.KeyguardManager;
import android.content.Context;

import com.github.gzuliyujiang.oaid.OAIDException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Objects;

import o3.e_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class OaidProvider implements e_2 {
    /**
     * Typed as Object because its content depends on the constructor; each method casts it to the
     * type its role expects.
     */
    public Object source;
    public Object service;

    /**
     * Sorts file names, which for yyyyMMdd names puts the newest last, and picks the newest log
     * other than today's. It wraps that log in JSON, sends it through service.a0, then deletes
     * older files. With three logs where the last is today's, the second is sent and size becomes
     * 2: on success indices 0 and 1 are deleted, otherwise only index 0. Today's file is untouched
     * either way.
     */
    public static void sendAndCleanLogs(OaidProvider oaidProvider) throws JSONException {
        synchronized (oaidProvider) {
            if (oaidProvider.source != null && ((File) oaidProvider.source).exists() && ((File) oaidProvider.source).isDirectory()) {
                String[] list = ((File) oaidProvider.source).list();
                int i = 0;
                if (list.length != 0) {
                    ArrayList arrayList = new ArrayList();
                    for (String name : ((File) oaidProvider.source).list()) {
                        arrayList.add(name);
                    }
                    Collections.sort(arrayList);
                    String value = (String) arrayList.get(arrayList.size() - 1);
                    int size = arrayList.size();
                    // Today's log is still in use, so the one before it is sent instead.
                    if (value.equals(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log")) {
                        if (arrayList.size() < 2) {
                            return;
                        }
                        value = (String) arrayList.get(arrayList.size() - 2);
                        size--;
                    }
                    // The directory path and the chosen name go to e.a_2.b, whose result is stored
                    // under the error key.
                    String errorLog = e.a_2.b(((File) oaidProvider.source).getAbsolutePath(), value);
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("type", "id");
                        jSONObject.put("error", errorLog);
                        value = jSONObject.toString();
                    } catch (Exception unused) {
                        value = "";
                    }
                    // The sent log is kept when it was not accepted.
                    if (!((k0.b_2) oaidProvider.service).a0(value)) {
                        size--;
                    }
                    while (i < size) {
                        new File((File) oaidProvider.source, (String) arrayList.get(i)).delete();
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Used for the OAID queries; sendAndCleanLogs expects a File in source, so it needs the other
     * constructor.
     */
    public OaidProvider(Context context) {
        this.source = context;
        this.service = context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public OaidProvider(String dir, k0.b_2 service) {
        this.source = null;
        this.service = null;
        this.source = new File(dir);
        this.service = service;
    }

    /**
     * If the reflective call fails or returns null, the callback is told that reading failed.
     */
    @Override // o3.e_2
    public final void j(o3.d_2 callback) {
        // A null source returns before the callback is called at all.
        if (this.source == null) {
            return;
        }
        Object service = this.service;
        if (service == null) {
            new OAIDException("KeyguardManager not found");
            callback.a();
            return;
        }
        try {
            // getDeclaredMethod finds only methods declared on the service's runtime class itself,
            // not inherited ones.
            Object invoke = ((KeyguardManager) service).getClass().getDeclaredMethod("obtainOaid").invoke(this.service);
            if (invoke == null) {
                throw new OAIDException("OAID obtain failed");
            }
            callback.b(invoke.toString());
        } catch (Exception unused) {
            callback.a();
        }
    }

    /**
     * Reports support only when the hidden isSupported call returns true; a null source or
     * service, a missing method, a null result or a non-Boolean result all give false.
     */
    @Override // o3.e_2
    public final boolean u() {
        if (this.source == null) {
            return false;
        }
        Object service = this.service;
        if (service == null) {
            return false;
        }
        try {
            Object invoke = ((KeyguardManager) service).getClass().getDeclaredMethod("isSupported").invoke(this.service);
            Objects.requireNonNull(invoke);
            return ((Boolean) invoke).booleanValue();
        } catch (Exception unused) {
            return false;
        }
    }
}
