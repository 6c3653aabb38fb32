/*
 * Static helpers grouped in one final class that also acts as the ShapeAttrs/StyleSource table of
 * ShapeTextView attribute indices. Index checks build their messages with the local %s formatter,
 * station strings become LatLng lists, Build.BRAND plus system properties choose a ROM adapter,
 * and a device id comes from cloud-id properties or from time and random bytes. initFullLinkLog
 * sets traceId, which uploadFullLinkLog stamps on each entry, so it has to run first.
 * computeSunTimes chains daysSince2000, julianCentury and the solar helpers and stores its result
 * in four static fields that hold -1 until it runs. isThrottled lets callers through at most once
 * every 3 s.
 */
package app.launch;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.api.col._3nsl.ad;
import com.amap.api.col._3nsl.bd;
import com.amap.api.col._3nsl.ec;
import com.amap.api.col._3nsl.gc;
import com.amap.api.col._3nsl.ic;
import com.amap.api.col._3nsl.je;
import com.amap.api.col._3nsl.kf;
import com.amap.api.col._3nsl.ob;
import com.amap.api.col._3nsl.oc;
import com.amap.api.col._3nsl.r5_2;
import com.amap.api.col._3nsl.u2_2;
import com.amap.api.col._3nsl.u4_2;
import com.amap.api.col._3nsl.y6;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.amap.navicore.AMapNaviLogger;
import com.hjq.shape.R;
import com.velnerel.yydh.data.net.response.rtbus.StationsRes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import app.config.ModuleFactory;
import app.util.ShapeAttrUtils;
import common.HexEncoder;
import common.StrUtil;
import devicelog.LogUtil;
import app.rom.RomAdapter;
import romadapter.HuaweiAdapter;
import romadapter.LenovoAdapter;
import romadapter.OppoAdapter;
import romadapter.SamsungAdapter;
import app.shape.ShapeAttrs;
import app.shape.StyleSource;

public final class NaviSupport implements ShapeAttrs, StyleSource {
    /**
     * Elapsed-realtime milliseconds of the last isThrottled call that was let through; -1 means
     * none yet. Only isThrottled reads or writes it, and it does so under the class lock.
     */
    public static long lastThrottleTime = -1L;

    /**
     * Set in initFullLinkLog from the stored forced-upload switch, and copied onto both submitted
     * log jobs only when it is true.
     */
    public static boolean fullLinkForcedUpload = false;

    /**
     * Stays empty until initFullLinkLog reaches its last step; uploadFullLinkLog sends it with
     * every entry, so entries sent earlier carry no trace id.
     */
    public static String traceId = "";

    /**
     * Month lengths indexed 0 to 11, read by daysSince2000; the leap table differs only in
     * February.
     */
    public static final int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] DAYS_IN_MONTH_LEAP = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * Local clock hour and minute of sunrise and sunset, written by computeSunTimes; each stays -1
     * until that first runs.
     */
    public static int riseHour = -1;
    public static int riseMinute = -1;
    public static int setHour = -1;
    public static int setMinute = -1;

    /**
     * Returns quietly when 0 <= index < size. A negative index is reported before the size is
     * looked at, so checkIndex(-1, -5) throws IndexOutOfBoundsException rather than
     * IllegalArgumentException, while checkIndex(5, 3) gives "index (5) must be less than size
     * (3)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Passes when 0 <= start <= end <= size. The message names the first bad bound: start outside
     * 0..size, then end outside 0..size, and otherwise a reversed pair, as in (2, 1, 5), which
     * reports end index (1) below start index (2).
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = checkIndexMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = checkIndexMessage(end, size, "end index");
            } else {
                message = format("end index (%s) must not be less than start index (%s)",
                        Integer.valueOf(end), Integer.valueOf(start));
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Each lng_lat string is read as "longitude;latitude", so part 1 becomes the LatLng latitude.
     * An empty or null string adds a null entry, which keeps the output the same length and order
     * as the input. A string with no semicolon throws from the [1] index, and a non-numeric part
     * throws from parseDouble.
     */
    public static ArrayList<LatLng> toLatLngList(List<StationsRes> stationsList) {
        ArrayList<LatLng> latLngList = new ArrayList<>();
        String lngLat;
        LatLng latLng;
        for (StationsRes stations : stationsList) {
            lngLat = stations.getLng_lat();
            if (!"".equals(lngLat) && lngLat != null) {
                latLng = new LatLng(Double.parseDouble(lngLat.split(";")[1]),
                        Double.parseDouble(lngLat.split(";")[0]));
            } else {
                latLng = null;
            }
            latLngList.add(latLng);
        }
        return latLngList;
    }

    /**
     * Counts days from the start of 2000, with 2000-01-01 as 1. For
     * example, 2001-01-01 gives 366 + 1 = 367. Years before 2000 add nothing from the loop. The
     * month is 1-based; a month above 13 indexes past the table.
     */
    public static int daysSince2000(int year, int month, int day) {
        boolean isLeap = false;
        int days = 0;

        int y = 2000;
        while (y < year) {
            // Gregorian rule: 2000 and 2400 are leap years, 2100 is not, and 2004 is.
            isLeap = (y % 400 == 0) || (y % 100 != 0) && (y % 4 == 0);
            days += (isLeap) ? 366 : 365;
            y++;
        }

        // The target year's own leap status picks the table for the months before the given one;
        // month 1 adds nothing, so January 5 adds just 5.
        isLeap = (year % 400 == 0) || (year % 100 != 0) && (year % 4 == 0);

        if (isLeap) {
            for (int m = 0; m < month - 1; m++) {
                days += DAYS_IN_MONTH_LEAP[m];
            }
        } else {
            for (int m = 0; m < month - 1; m++) {
                days += DAYS_IN_MONTH[m];
            }
        }
        return days + day;
    }

    /**
     * Matches Build.BRAND, ignoring case, against fixed brand lists in order. An unmatched brand
     * still gets HuaweiAdapter when either of two system properties is non-empty, and after that
     * comes one last pair of brand names. Any other brand, or an empty one, returns null, so
     * callers must handle null.
     */
    public static RomAdapter createRomAdapter() {
        final String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return null;
        }
        if (brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("honor") || brand.equalsIgnoreCase("\u534e\u4e3a")) {
            return new HuaweiAdapter();
        } else if (brand.equalsIgnoreCase("xiaomi") || brand.equalsIgnoreCase("redmi") || brand.equalsIgnoreCase("meitu") || brand.equalsIgnoreCase("\u5c0f\u7c73") || brand.equalsIgnoreCase("blackshark")) {
            return new u2_2();
        } else if (brand.equalsIgnoreCase("vivo")) {
            return new ModuleFactory();
        } else if (brand.equalsIgnoreCase("oppo") || brand.equalsIgnoreCase("oneplus") || brand.equalsIgnoreCase("realme")) {
            return new OppoAdapter();
        } else if (brand.equalsIgnoreCase("lenovo") || brand.equalsIgnoreCase("zuk")) {
            return new LenovoAdapter();
        } else if (brand.equalsIgnoreCase("nubia")) {
            return new LogUtil();
        } else if (brand.equalsIgnoreCase("samsung")) {
            return new SamsungAdapter();
        } else {
            // These lookups run only for unmatched brands; getSystemProperty gives an empty string
            // on failure, which counts as absent here.
            final String emui = getSystemProperty("ro.build.version.emui");
            final String magicUi = getSystemProperty("hw_sc.build.platform.version");
            final boolean isHuawei = !TextUtils.isEmpty(emui) || !TextUtils.isEmpty(magicUi);
            if (isHuawei) {
                return new HuaweiAdapter();
            } else if (brand.equalsIgnoreCase("meizu") || brand.equalsIgnoreCase("mblu")) {
                return new r5_2();
            }
            return null;
        }
    }

    /**
     * Tries two cloud-id system properties in turn, then a reflective call to a static
     * getCloudUUID method, where any failure leaves the id empty. Only when all three give nothing
     * is an id built from 16 bytes and hex-encoded. Nothing is cached, so each call repeats the
     * lookups.
     */
    public static String generateDeviceId() {
        String deviceId = null;

        if (StrUtil.isEmpty(deviceId)) {
            deviceId = ShapeAttrUtils.getSystemProperty("ro.aliyun.clouduuid");

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = ShapeAttrUtils.getSystemProperty("ro.sys.aliyun.clouduuid");
            }

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "";
                try {
                    Class clazz = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
                    Method method = clazz.getMethod("getCloudUUID");
                    deviceId = (String) method.invoke(null);
                } catch (Exception e) {
                }
            }
        }

        // Byte layout: bytes 0-3 hold seconds since the epoch, 4-7 the low 32 bits of
        // System.nanoTime, and 8-15 two Random ints. Each slice takes the first four bytes of what
        // oc.f returns.
        if (StrUtil.isEmpty(deviceId)) {
            // 第一项
            int timestamp = (int) (System.currentTimeMillis() / 1000);
            byte[] timeBytes = oc.f(timestamp);
            // 第二项
            int processId = (int) System.nanoTime();
            byte[] processBytes = oc.f(processId);
            // 第三、四项
            int random1 = new Random().nextInt();
            byte[] random1Byte = oc.f(random1);
            int random2 = new Random().nextInt();
            byte[] random2Byte = oc.f(random2);
            byte[] traceIdMsg = new byte[16];
            System.arraycopy(timeBytes, 0, traceIdMsg, 0, 4);
            System.arraycopy(processBytes, 0, traceIdMsg, 4, 4);
            System.arraycopy(random1Byte, 0, traceIdMsg, 8, 4);
            System.arraycopy(random2Byte, 0, traceIdMsg, 12, 4);
            deviceId = HexEncoder.encode(traceIdMsg);
        }
        return deviceId;
    }

    /**
     * Reads four logging switches through u4_2.g, with defaults true, false, true and false, and
     * copies them with the application context into the gc.c(y6.g()) result. It then submits log
     * jobs of type 2 and then type 1 from a second gc.c(y6.g()) result. Any Throwable is printed
     * and swallowed, so a failure before the end leaves traceId unchanged.
     */
    public static void initFullLinkLog(Context context) {
        try {
            boolean fullLinkLogEnable = u4_2.g(context, "full_link_log_able", true);
            boolean fullLinkLogAtMobile = u4_2.g(context, "full_link_log_mobile", false);
            boolean fullLinkLogWriteDebug = u4_2.g(context, "full_link_log_debug_write", true);
            boolean fullLinkLogUploadDebug = u4_2.g(context, "full_link_log_debug_upload", false);
            gc logConfig = gc.c(y6.g());
            logConfig.a = context.getApplicationContext();
            logConfig.c_3 = fullLinkLogEnable;
            logConfig.d = fullLinkLogAtMobile;
            logConfig.e = fullLinkLogWriteDebug;
            logConfig.f = fullLinkLogUploadDebug;
            logConfig.g = null;

            fullLinkForcedUpload = u4_2.g(context, "full_link_log_forced_upload", false);
            gc logUploader = gc.c(y6.g());
            boolean forcedUpload = fullLinkForcedUpload;
            // Jobs are submitted only when the context field is set. Each submission catches its
            // own Throwable, so the type 1 job is still sent if type 2 fails.
            if (logUploader.a != null) {
                // 依次提交类型 2 和类型 1 的日志任务
                je typeTwoJob = logUploader.i(2);
                if (forcedUpload) {
                    ((ic) typeTwoJob.f).d = forcedUpload;
                }
                Context typeTwoContext = logUploader.a;
                if (typeTwoContext != null) {
                    bd.a_2 typeTwoListener = logUploader.j;
                    try {
                        kf.e.c(new ad(typeTwoContext, typeTwoListener, typeTwoJob));
                    } catch (Throwable ignored) { }
                }
                je typeOneJob = logUploader.i(1);
                if (forcedUpload) {
                    ((ic) typeOneJob.f).d = forcedUpload;
                }
                Context typeOneContext = logUploader.a;
                if (typeOneContext != null) {
                    bd.a_2 typeOneListener = logUploader.k;
                    try {
                        kf.e.c(new ad(typeOneContext, typeOneListener, typeOneJob));
                    } catch (Throwable ignored) { }
                }
            }

            AMapNaviLogger.nativeInit();
            traceId = ob.r(context);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Estimates today's sunrise and sunset at the device location, or at a fixed fallback point.
     * Times are angles in degrees, starting from 180 (12 h × 15°/h). Sunrise subtracts the hour
     * angle from that start and sunset adds it, and each is then refined by its recursive helper.
     * Degrees become hours by dividing by 15, and a fixed +8 hours is then added whatever the
     * longitude.
     */
    public static void computeSunTimes(Context context) {
        NaviLatLng latLng = u2_2.l0(context);
        if (latLng == null) {
            latLng = new NaviLatLng(39.909178, 116.397454); // 天安门
        }

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 年
        int month = 1 + cal.get(Calendar.MONTH);// 月（这里一定要先加1，不然计算结果不对）
        int day = cal.get(Calendar.DAY_OF_MONTH);// 日
        // Used as a time-of-day angle: julianCentury adds 180/360, or half a day, and
        // sunCorrection subtracts 180, so its offset term starts at zero.
        double zenith = 180.0;

        double latRize = latLng.getLatitude();
        double lngRize = latLng.getLongitude();
        double centuryRize = julianCentury(daysSince2000(year, month, day), zenith);
        double meanRize = meanAnomaly(centuryRize);
        double longRize = meanLongitude(centuryRize);
        double eclpRize = sunEclipticLongitude(longRize, meanRize);
        double correctionRize = sunCorrection(zenith, meanRize, eclpRize);
        double riseAngle = zenith;
        double riseRize = correctionRize + lngRize;
        double haRize = hourAngle(latRize, declination(obliquity(centuryRize), eclpRize));
        double riseTime = zenith - (riseRize + haRize);
        riseTime = refineSunrise(riseTime, riseAngle, lngRize, latRize, year, month, day);
        double localHour = 8.0f;
        // Example: with longitude 116.4, an hour angle of 90 and a correction near zero, riseTime
        // is 180 - 206.4 = -26.4. Then -26.4 / 15 + 8 = 6.24, so riseHour is 6 and riseMinute is
        // (int)(0.24 × 60) = 14.
        double rizeCorrected = riseTime / 15.0f + localHour;
        double risePrcs = rizeCorrected - (int) rizeCorrected;
        // If the hour angle is NaN, the refine step returns NaN and (int) NaN is 0, so hour and
        // minute both become 0.
        riseHour = (int) rizeCorrected;
        riseMinute = (int) (risePrcs * 60);

        double latSet = latLng.getLatitude();
        double lngSet = latLng.getLongitude();
        double centurySet = julianCentury(daysSince2000(year, month, day), zenith);
        double meanSet = meanAnomaly(centurySet);
        double longSet = meanLongitude(centurySet);
        double eclpSet = sunEclipticLongitude(longSet, meanSet);
        double correctionSet = sunCorrection(zenith, meanSet, eclpSet);
        double setAngle = zenith;
        double setRize = correctionSet + lngSet;
        double haSet = hourAngle(latSet, declination(obliquity(centurySet), eclpSet));
        // With the same numbers, 180 - (116.4 - 90) = 153.6, and 153.6 / 15 + 8 = 18.24, so
        // setHour is 18 and setMinute is 14.
        double setTime = zenith - (setRize - haSet);
        setTime = refineSunset(setTime, setAngle, lngSet, latSet, year, month, day);
        double setCorrected = setTime / 15.0f + localHour;
        double setPrcs = setCorrected - (int) setCorrected;
        setHour = (int) setCorrected;
        setMinute = (int) (setPrcs * 60);

    }

    /**
     * Builds the message for one bound. A negative index is reported before a negative size, and
     * any other index gets the "greater than size" text; checkRangeBounds calls it only after
     * finding a bound outside 0..size.
     */
    public static String checkIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else  {
            return format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Linear in Julian centuries: 23.4393° at 0 and 23.4263° at 1.
     */
    public static double obliquity(double julianCentury) {
        return 23.4393 - 0.013 * julianCentury;
    }

    /**
     * Replaces each "%s" from left to right with the next argument's String.valueOf text, so null
     * prints as "null"; no other specifier is recognised. Extra arguments are appended as " [a,
     * b]" and extra placeholders stay literal: format("%s-%s", 1) gives "1-%s" and format("x %s",
     * 1, 2, 3) gives "x 1 [2, 3]".
     */
    public static String format(String template, Object... args) {
        int templateStart = 0;
        int i = 0;

        // The 16 extra chars per argument only size the buffer at the start; longer values make it
        // grow.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);

        int placeholderStart;
        // The update skips the two-character token, so the next search starts right after the
        // placeholder just filled.
        for (; i < args.length; templateStart = placeholderStart + 2) {
            placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(template.substring(templateStart, placeholderStart));
            builder.append(args[i++]);
        }

        builder.append(template.substring(templateStart));
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Works in degrees, with π/180 applied inside each sine. zenithAngle - 180 is the current
     * guess's offset from 180, so it is 0 on the first pass. The two mean-anomaly terms are
     * subtracted, and the two terms in twice and four times the ecliptic longitude are added.
     */
    public static double sunCorrection(double zenithAngle, double meanAnomaly, double eclipticLongitude) {
        double zenithOffset = zenithAngle - 180;

        double meanAmp = (1.915) * Math.sin((Math.PI * meanAnomaly) / 180.0);
        double meanFreq = (0.020) * Math.sin((2 * Math.PI * meanAnomaly) / 180.0);
        double eclipLongitudeDoub = (2.466) * Math.sin((2 * Math.PI * eclipticLongitude) / 180.0);
        double eclipLongitudeQuat = (0.053) * Math.sin((4 * Math.PI * eclipticLongitude) / 180.0);

        return zenithOffset - meanAmp - meanFreq + eclipLongitudeDoub - eclipLongitudeQuat;
    }

    /**
     * Degrees that grow with time and are not reduced to 0..360; only sines of this value are
     * taken downstream.
     */
    public static double meanLongitude(double julianCentury) {
        double meanLong0 = 280.46;
        double meanLong1 = 36000.770;
        return meanLong0 + meanLong1 * julianCentury;
    }

    /**
     * A recursive fixed-point step. If the new estimate approxTimeUTC differs from the previous
     * one, passed as solarZenith, by 0.1° or more, the whole chain is recomputed at the new time
     * and the method calls itself with the two values shifted one place. Otherwise it returns the
     * estimate. There is no depth limit, and a NaN estimate fails the comparison and comes
     * straight back.
     */
    public static double refineSunrise(double approxTimeUTC, double solarZenith, double longitude, double latitude, int year, int month, int day) {
        double riseDelta = approxTimeUTC >= solarZenith ? approxTimeUTC - solarZenith : solarZenith - approxTimeUTC;
        if (riseDelta >= 0.1) {
            double centuryRize = julianCentury(daysSince2000(year, month, day), approxTimeUTC);
            double meanRize = meanAnomaly(centuryRize);
            double longRize = meanLongitude(centuryRize);
            double eclpRize = sunEclipticLongitude(longRize, meanRize);
            double correctionRize = sunCorrection(approxTimeUTC, meanRize, eclpRize);
            double riseRize = correctionRize + longitude;
            double haRize = hourAngle(latitude, declination(obliquity(centuryRize), eclpRize));
            double riseTime = approxTimeUTC - (riseRize + haRize);
            return refineSunrise(riseTime, approxTimeUTC, longitude, latitude, year, month, day);
        }
        return approxTimeUTC;
    }

    /**
     * The day count comes from daysSince2000; zenithAngle / 360 adds the fraction of a day. Example:
     * day 1 at 180 gives 1.5 / 36525 ≈ 4.1e-5. The arithmetic runs in double because zenithAngle
     * is double.
     */
    public static double julianCentury(int daysSince2000, double zenithAngle) {
        return (daysSince2000 + (zenithAngle / 360.0f)) / 36525.0f;
    }

    /**
     * Degrees that grow without wrapping, like meanLongitude.
     */
    public static double meanAnomaly(double julianCentury) {
        double meanAnomaly0 = 357.528;
        double meanAnomaly1 = 35999.050;
        return meanAnomaly0 + meanAnomaly1 * julianCentury;
    }

    /**
     * Calls android.os.SystemProperties.get(String) by reflection. Any Throwable, including a
     * missing class or method, leaves the result as the empty string.
     */
    public static String getSystemProperty(String key) {
        String value = "";
        try {
            Class sysPropClass = Class.forName("android.os.SystemProperties");
            Method method = sysPropClass.getDeclaredMethod("get", String.class);
            value = (String) method.invoke(null, key);
        } catch (Throwable e) { }
        return value;
    }

    /**
     * Prefixes the text with module and thread tags, so module "route" and text "x" give
     * "[LM:route][LT:<id>]x". It wraps that as the only "content" key of a JSON object and passes
     * it to the log pipeline with traceId. The same JSON goes to the registered callback, if there
     * is one, with the current wall-clock time, and any Throwable is printed and dropped.
     */
    public static void uploadFullLinkLog(String module, String content) {
        try {
            content = "[LM:" + module + "]" +
                    "[LT:" + AMapNaviLogger.getTreadId() + "]"
                    + content;
            JSONObject lJSONObject = new JSONObject();
            lJSONObject.put("content", content);

            gc.c(y6.g()).f(ec.a(traceId, lJSONObject.toString()));
            if (AMapNavi.getFullLinkLogCallback() != null) {
                AMapNavi.getFullLinkLogCallback().onLogCallback(lJSONObject.toString(), System.currentTimeMillis());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Returns true for calls within 3000 ms of the last unthrottled one and leaves the timestamp
     * alone then, so calls made every second get through once every 3 s. With the initial -1, the
     * first call passes unless fewer than 2999 ms have elapsed since boot.
     */
    public static boolean isThrottled() {
        // The class-level lock makes the read and the update of lastThrottleTime one atomic step
        // across threads.
        synchronized (NaviSupport.class) {
            final long now = SystemClock.elapsedRealtime();
            if (now - lastThrottleTime < 3000) {
                return true;
            }
            lastThrottleTime = now;
            return false;
        }
    }

    /**
     * The mean longitude plus a two-term correction driven by the mean anomaly.
     */
    public static double sunEclipticLongitude(double meanLongitude, double meanAnomoly) {
        double amp1 = (1.915) * Math.sin((Math.PI * meanAnomoly) / 180.0);
        double amp2 = (0.020) * Math.sin((2 * Math.PI * meanAnomoly) / 180.0);
        return meanLongitude + amp1 + amp2;
    }

    /**
     * Degrees in and out: sin δ = sin ε · sin λ, where the two constants are π/180 and 180/π.
     */
    public static double declination(double geomOobliquity, double sunLongitude) {
        double oblRad = geomOobliquity * 0.017453292519943295;
        double longRad = sunLongitude * 0.017453292519943295;
        double declRad = Math.asin(Math.sin(oblRad) * Math.sin(longRad));
        return declRad * 57.29577951308232;
    }

    public static double refineSunset(double approxTimeUTC, double solarZenith, double longitude, double latitude, int year, int month, int day) {
        double setDelta = approxTimeUTC >= solarZenith ? approxTimeUTC - solarZenith : solarZenith - approxTimeUTC;
        if (setDelta >= 0.1) {
            double centurySet = julianCentury(daysSince2000(year, month, day), approxTimeUTC);
            double meanSet = meanAnomaly(centurySet);
            double longSet = meanLongitude(centurySet);
            double eclpSet = sunEclipticLongitude(longSet, meanSet);
            double correctionSet = sunCorrection(approxTimeUTC, meanSet, eclpSet);
            double setRize = correctionSet + longitude;
            double haSet = hourAngle(latitude, declination(obliquity(centurySet), eclpSet));
            double setTime = approxTimeUTC - (setRize - haSet);
            return refineSunset(setTime, approxTimeUTC, longitude, latitude, year, month, day);
        }
        return approxTimeUTC;
    }

    /**
     * Solves cos H = (sin h0 − sin φ sin δ) / (cos φ cos δ) for the hour angle in degrees. For
     * example, δ = 0 and φ = 40 give acos(-0.01454 / 0.766), about 91.1°. When the quotient falls
     * outside [-1, 1], acos returns NaN.
     */
    public static double hourAngle(double latitude, double sunDeclination) {
        // 地平高度 -0.833°（弧度）的正弦
        double horizonSin = Math.sin(-0.014538592669112763);
        double declinationAngle = (Math.PI * sunDeclination) / 180.0;
        double angleInRadian = Math.acos((horizonSin - (Math.sin((Math.PI * latitude) / 180.0) * Math.sin(declinationAngle)))
                / (Math.cos((Math.PI * latitude) / 180.0) * Math.cos(declinationAngle)));
        return angleInRadian * 57.29577951308232;
    }

    /**
     * Each ShapeAttrs getter returns the index of one attribute in the ShapeTextView styleable
     * array and reads no instance state.
     */
    @Override
    public int getTypeAttr() {
        return R.styleable.ShapeTextView_shape_type;
    }



    /**
     * This getter and the next two return the constant 0 rather than a ShapeTextView index.
     */
    @Override
    public int getUnusedAttr() {
        return 0;
    }

    @Override
    public int getReservedAttr() {
        return 0;
    }

    @Override
    public int getPlaceholderAttr() {
        return 0;
    }

    @Override
    public int getWidthAttr() {
        return R.styleable.ShapeTextView_shape_width;
    }

    @Override
    public int getHeightAttr() {
        return R.styleable.ShapeTextView_shape_height;
    }

    @Override
    public int getRadiusAttr() {
        return R.styleable.ShapeTextView_shape_radius;
    }

    @Override
    public int getRadiusInTopLeftAttr() {
        return R.styleable.ShapeTextView_shape_radiusInTopLeft;
    }

    @Override
    public int getRadiusInTopRightAttr() {
        return R.styleable.ShapeTextView_shape_radiusInTopRight;
    }

    @Override
    public int getRadiusInBottomLeftAttr() {
        return R.styleable.ShapeTextView_shape_radiusInBottomLeft;
    }

    @Override
    public int getRadiusInBottomRightAttr() {
        return R.styleable.ShapeTextView_shape_radiusInBottomRight;
    }

    @Override
    public int getRadiusInTopStartAttr() {
        return R.styleable.ShapeTextView_shape_radiusInTopStart;
    }

    @Override
    public int getRadiusInTopEndAttr() {
        return R.styleable.ShapeTextView_shape_radiusInTopEnd;
    }

    @Override
    public int getRadiusInBottomStartAttr() {
        return R.styleable.ShapeTextView_shape_radiusInBottomStart;
    }

    @Override
    public int getRadiusInBottomEndAttr() {
        return R.styleable.ShapeTextView_shape_radiusInBottomEnd;
    }

    @Override
    public int getSolidColorAttr() {
        return R.styleable.ShapeTextView_shape_solidColor;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return R.styleable.ShapeTextView_shape_solidSelectedColor;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeTextView_shape_solidPressedColor;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeTextView_shape_solidDisabledColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeTextView_shape_solidFocusedColor;
    }

    @Override
    public int getSolidGradientStartColorAttr() {
        return R.styleable.ShapeTextView_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidGradientCenterColorAttr() {
        return R.styleable.ShapeTextView_shape_solidGradientCenterColor;
    }

    @Override
    public int getSolidGradientEndColorAttr() {
        return R.styleable.ShapeTextView_shape_solidGradientEndColor;
    }

    @Override
    public int getSolidGradientCenterXAttr() {
        return R.styleable.ShapeTextView_shape_solidGradientCenterX;
    }

    @Override
    public int getSolidGradientCenterYAttr() {
        return R.styleable.ShapeTextView_shape_solidGradientCenterY;
    }

    @Override
    public int getSolidGradientTypeAttr() {
        return R.styleable.ShapeTextView_shape_solidGradientType;
    }

    @Override
    public int getSolidGradientRadiusAttr() {
        return R.styleable.ShapeTextView_shape_solidGradientRadius;
    }

    @Override
    public int getSolidGradientOrientationAttr() {
        return R.styleable.ShapeTextView_shape_solidGradientOrientation;
    }

    @Override
    public int getStrokeSizeAttr() {
        return R.styleable.ShapeTextView_shape_strokeSize;
    }

    @Override
    public int getStrokeColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeColor;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return R.styleable.ShapeTextView_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeGradientStartColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeGradientStartColor;
    }

    @Override
    public int getStrokeGradientCenterColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeGradientCenterColor;
    }

    @Override
    public int getStrokeGradientColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeGradientColor;
    }

    @Override
    public int getStrokeGradientOrientationAttr() {
        return R.styleable.ShapeTextView_shape_strokeGradientOrientation;
    }

    @Override
    public int getStrokeDashSizeAttr() {
        return R.styleable.ShapeTextView_shape_strokeDashSize;
    }

    @Override
    public int getStrokeDashGapAttr() {
        return R.styleable.ShapeTextView_shape_strokeDashGap;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeTextView_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetYAttr() {
        return R.styleable.ShapeTextView_shape_shadowOffsetY;
    }

    @Override
    public int getShadowColorAttr() {
        return R.styleable.ShapeTextView_shape_shadowColor;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeTextView_shape_shadowSize;
    }

    @Override
    public int getTextColorAttr() {
        return R.styleable.ShapeTextView_shape_textColor;
    }

    @Override
    public int getTextPressedColorAttr() {
        return R.styleable.ShapeTextView_shape_textPressedColor;
    }

    @Override
    public int getTextDisabledColorAttr() {
        return R.styleable.ShapeTextView_shape_textDisabledColor;
    }

    @Override
    public int getTextFocusedColorAttr() {
        return R.styleable.ShapeTextView_shape_textFocusedColor;
    }

    @Override
    public int getTextSelectedColorAttr() {
        return R.styleable.ShapeTextView_shape_textSelectedColor;
    }

    @Override
    public int getTextStartColorAttr() {
        return R.styleable.ShapeTextView_shape_textStartColor;
    }

    @Override
    public int getTextCenterColorAttr() {
        return R.styleable.ShapeTextView_shape_textCenterColor;
    }

    @Override
    public int getTextEndColorAttr() {
        return R.styleable.ShapeTextView_shape_textEndColor;
    }

    @Override
    public int getTextStrokeColorAttr() {
        return R.styleable.ShapeTextView_shape_textStrokeColor;
    }

    @Override
    public int getTextStrokeSizeAttr() {
        return R.styleable.ShapeTextView_shape_textStrokeSize;
    }

    @Override
    public int getTextGradientOrientationAttr() {
        return R.styleable.ShapeTextView_shape_textGradientOrientation;
    }

    /**
     * The ring and line getters follow the same pattern: one fixed styleable index each.
     */
    @Override
    public int getRingInnerRadiusRatioAttr() {
        return R.styleable.ShapeTextView_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getRingInnerRadiusSizeAttr() {
        return R.styleable.ShapeTextView_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRingThicknessRatioAttr() {
        return R.styleable.ShapeTextView_shape_ringThicknessRatio;
    }

    @Override
    public int getRingThicknessSizeAttr() {
        return R.styleable.ShapeTextView_shape_ringThicknessSize;
    }

    @Override
    public int getLineGravityAttr() {
        return R.styleable.ShapeTextView_shape_lineGravity;
    }
}
