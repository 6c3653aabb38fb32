// Stand-in for the real-time bus API server (which can't be had here): an HTTP server on 127.0.0.1 that answers
// the app's bus API form posts (optype city / luxian / rtbus / ptnear; GET query accepted too, any path) from the
// data file stubs/data/bus.json (system property busapi.stub.data). keySecret is accepted unchecked.
// JDK only (com.sun.net.httpserver), with a small JSON reader/writer of its own.
package stubs.busapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BusApiStubServer {

    /** Radius of the ptnear answer, metres. */
    private static final double NEAR_RADIUS = 3000;

    private record Station(String name, double lng, double lat, String district, String sid) {
        String lngLat() {
            return fmt(lng) + ";" + fmt(lat);
        }
    }

    /** One direction of a line: direction 0 as in the data file, 1 reversed. */
    private record Line(String strid, String otherStrid, String num, String fare, String first, String last,
                        List<Station> stations, List<double[]> buses) {
    }

    private record City(String id, String name, List<Station> stations, List<Line> lines) {
    }

    private final List<City> cities;
    private final HttpServer server;

    private BusApiStubServer(List<City> cities, HttpServer server) {
        this.cities = cities;
        this.server = server;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) over the data file of system property busapi.stub.data. */
    public static BusApiStubServer start(int port) {
        try {
            Path data = Path.of(System.getProperty("busapi.stub.data", "stubs/data/bus.json"));
            List<City> cities = loadCities(Json.parse(Files.readString(data, StandardCharsets.UTF_8)));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BusApiStubServer stub = new BusApiStubServer(cities, http);
            http.createContext("/", stub::handle);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/z_busapi/BusApi.php";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("busapi.stub.port", "18080"));
        BusApiStubServer stub = start(port);
        System.out.println("bus API stand-in: " + stub.url());
        Thread.currentThread().join();
    }

    // ---- data ----

    @SuppressWarnings("unchecked")
    private static List<City> loadCities(Object root) {
        List<City> cities = new ArrayList<>();
        for (Object o : (List<Object>) ((Map<String, Object>) root).get("cities")) {
            Map<String, Object> c = (Map<String, Object>) o;
            String id = (String) c.get("cityid");
            Map<String, Station> byName = new LinkedHashMap<>();
            Map<String, Object> stations = (Map<String, Object>) c.getOrDefault("stations", Map.of());
            for (Map.Entry<String, Object> e : stations.entrySet()) {
                List<Object> v = (List<Object>) e.getValue();
                String sid = id + String.format(Locale.ROOT, "%03d", byName.size() + 1);
                byName.put(e.getKey(), new Station(e.getKey(), (Double) v.get(0), (Double) v.get(1), (String) v.get(2), sid));
            }
            List<Line> lines = new ArrayList<>();
            for (Object lo : (List<Object>) c.getOrDefault("lines", List.of())) {
                Map<String, Object> l = (Map<String, Object>) lo;
                List<Station> forward = new ArrayList<>();
                for (Object name : (List<Object>) l.get("stations")) {
                    Station s = byName.get((String) name);
                    if (s == null) throw new IllegalStateException("bus.json: unknown station " + name);
                    forward.add(s);
                }
                for (int dir = 0; dir < 2; dir++) {
                    List<Station> st = new ArrayList<>(forward);
                    if (dir == 1) Collections.reverse(st);
                    List<double[]> buses = new ArrayList<>();
                    for (Object bo : (List<Object>) l.getOrDefault("buses", List.of())) {
                        List<Object> b = (List<Object>) bo;
                        if (((Double) b.get(0)).intValue() == dir) buses.add(new double[]{(Double) b.get(1), (Double) b.get(2)});
                    }
                    String lineId = (String) l.get("id");
                    lines.add(new Line(lineId + "_" + dir, lineId + "_" + (1 - dir), (String) l.get("num"), (String) l.get("fare"),
                            (String) l.get("first"), (String) l.get("last"), st, buses));
                }
            }
            cities.add(new City(id, (String) c.get("city"), new ArrayList<>(byName.values()), lines));
        }
        return cities;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            StringBuilder sb = new StringBuilder();
            Json.write(answer(params), sb);
            byte[] body = sb.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> answer(Map<String, String> p) {
        String optype = p.getOrDefault("optype", "");
        return switch (optype) {
            case "city" -> cityList();
            case "luxian" -> luxian(p);
            case "rtbus" -> rtbus(p);
            case "ptnear" -> ptnear(p);
            default -> error("不支持的操作类型: " + optype);
        };
    }

    private static Map<String, Object> result(Object list, String errorCode, String returnCode) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("returl_list", list);
        m.put("error_code", errorCode);
        m.put("return_code", returnCode);
        return m;
    }

    private static Map<String, Object> ok(Object list) {
        return result(list, "0", "ok");
    }

    private static Map<String, Object> error(String message) {
        return result(null, "1", message);
    }

    /** The city of the cityid param; null when the param is absent (all cities then). */
    private City city(Map<String, String> p) {
        String id = p.get("cityid");
        if (id == null || id.isEmpty()) return null;
        for (City c : cities) if (c.id.equals(id)) return c;
        throw new NotFound("未找到该城市");
    }

    private List<City> citiesOf(Map<String, String> p) {
        City c = city(p);
        return c == null ? cities : List.of(c);
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message, null, false, false);
        }
    }

    // ---- optypes ----

    private Map<String, Object> cityList() {
        List<Object> list = new ArrayList<>();
        for (City c : cities) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cityid", c.id);
            m.put("city", c.name);
            list.add(m);
        }
        return ok(list);
    }

    private Map<String, Object> luxian(Map<String, String> p) {
        try {
            String keywords = p.getOrDefault("keywords", "").trim();
            if (keywords.isEmpty()) return error("请输入线路名称");
            List<Object> list = new ArrayList<>();
            for (City c : citiesOf(p)) {
                for (Line l : c.lines) {
                    if (!l.num.toLowerCase(Locale.ROOT).contains(keywords.toLowerCase(Locale.ROOT))) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("bus_endstan", l.stations.get(l.stations.size() - 1).name);
                    m.put("bus_stastan", l.stations.get(0).name);
                    m.put("bus_linestrid", l.strid);
                    m.put("bus_linenum", l.num);
                    m.put("bus_staname", l.stations.get(0).name);
                    list.add(m);
                }
            }
            return list.isEmpty() ? error("未找到该线路") : ok(list);
        } catch (NotFound e) {
            return error(e.getMessage());
        }
    }

    private Map<String, Object> rtbus(Map<String, String> p) {
        try {
            List<City> scope = citiesOf(p);
            Line line = null;
            String strid = p.getOrDefault("bus_linestrid", "");
            String num = p.getOrDefault("bus_linenum", "");
            for (City c : scope) for (Line l : c.lines) if (line == null && l.strid.equals(strid)) line = l;
            for (City c : scope) for (Line l : c.lines) if (line == null && l.num.equals(num)) line = l;
            if (line == null) return error("未找到该线路");

            List<Station> st = line.stations;
            // metres along the line to each station
            double[] at = new double[st.size()];
            for (int i = 1; i < st.size(); i++) at[i] = at[i - 1] + metres(st.get(i - 1).lat, st.get(i - 1).lng, st.get(i).lat, st.get(i).lng);
            // the asked station: same name, else one whose name the asked name contains, else the terminal
            String asked = p.getOrDefault("bus_staname", "");
            int target = -1;
            for (int i = 0; i < st.size() && target < 0; i++) if (st.get(i).name.equals(asked)) target = i;
            for (int i = 0; i < st.size() && target < 0; i++) if (asked.contains(st.get(i).name)) target = i;
            if (target < 0) target = st.size() - 1;

            Map<String, Object> info = new LinkedHashMap<>();
            info.put("bus_staname", line.num);
            info.put("fir_time", line.first);
            info.put("end_time", line.last);
            info.put("sta_sta", st.get(0).name);
            info.put("end_sta", st.get(st.size() - 1).name);
            info.put("bus_money", line.fare);
            info.put("other_lineid", line.otherStrid);

            List<Object> stations = new ArrayList<>();
            for (Station s : st) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bus_staname", s.name);
                m.put("sid", s.sid);
                m.put("lng_lat", s.lngLat());
                stations.add(m);
            }

            List<double[]> sorted = new ArrayList<>(line.buses);
            sorted.sort(Comparator.comparingDouble(b -> b[0] + b[1]));
            List<Object> buses = new ArrayList<>();
            for (double[] b : sorted) {
                int i = Math.min((int) b[0], st.size() - 1);
                Station a = st.get(i), z = st.get(Math.min(i + 1, st.size() - 1));
                double f = b[1];
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("lating", fmt(a.lat + (z.lat - a.lat) * f));
                m.put("longing", fmt(a.lng + (z.lng - a.lng) * f));
                // metres along the line to the asked station (negative once the bus has passed it)
                m.put("distance", Math.round(at[target] - (at[i] + (at[Math.min(i + 1, st.size() - 1)] - at[i]) * f)));
                // number (1-based) of the last station the bus has reached, as the app counts stations
                m.put("dis_stat", i + 1);
                buses.add(m);
            }

            Map<String, Object> work = new LinkedHashMap<>();
            work.put("lineinfo", info);
            work.put("stations", stations);
            work.put("buses", buses);
            return ok(work);
        } catch (NotFound e) {
            return error(e.getMessage());
        }
    }

    private Map<String, Object> ptnear(Map<String, String> p) {
        double lat, lng;
        try {
            lat = Double.parseDouble(p.getOrDefault("lat", ""));
            lng = Double.parseDouble(p.getOrDefault("lng", ""));
        } catch (NumberFormatException e) {
            return error("经纬度无效");
        }
        try {
            List<Object[]> found = new ArrayList<>();
            for (City c : citiesOf(p)) {
                for (Station s : c.stations) {
                    double d = metres(lat, lng, s.lat, s.lng);
                    if (d <= NEAR_RADIUS) found.add(new Object[]{d, c, s});
                }
            }
            found.sort(Comparator.comparingDouble(o -> (Double) o[0]));
            List<Object> list = new ArrayList<>();
            for (Object[] o : found) {
                City c = (City) o[1];
                Station s = (Station) o[2];
                List<String> buslist = new ArrayList<>();
                for (Line l : c.lines) if (l.stations.contains(s) && !buslist.contains(l.num)) buslist.add(l.num);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("buslist", buslist);
                m.put("title", s.name);
                m.put("citys", c.name);
                m.put("district", s.district);
                m.put("xydistance", String.valueOf(Math.round((Double) o[0])));
                m.put("lat", fmt(s.lat));
                m.put("lng", fmt(s.lng));
                list.add(m);
            }
            return ok(list);
        } catch (NotFound e) {
            return error(e.getMessage());
        }
    }

    // ---- geometry ----

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static String fmt(double v) {
        return String.format(Locale.ROOT, "%.6f", v);
    }

    // ---- JSON ----

    /** Minimal JSON: objects → LinkedHashMap, arrays → ArrayList, numbers → Double; writes Map/List/String/Number/null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw j.fail("trailing text");
            return v;
        }

        private IllegalArgumentException fail(String what) {
            return new IllegalArgumentException("bus.json: " + what + " at " + i);
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private void expect(char c) {
            ws();
            if (i >= s.length() || s.charAt(i) != c) throw fail("expected '" + c + "'");
            i++;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw fail("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                do {
                    ws();
                    String k = string();
                    expect(':');
                    m.put(k, value());
                    ws();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') throw fail("expected '}'");
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                do {
                    l.add(value());
                    ws();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') throw fail("expected ']'");
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw fail("unexpected '" + c + "'");
            return Double.valueOf(s.substring(start, i));
        }

        private String string() {
            if (s.charAt(i) != '"') throw fail("expected string");
            StringBuilder sb = new StringBuilder();
            i++;
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'n' -> sb.append('\n');
                    case 'r' -> sb.append('\r');
                    case 't' -> sb.append('\t');
                    case 'u' -> { sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    default -> sb.append(e);
                }
            }
        }

        @SuppressWarnings("unchecked")
        static void write(Object v, StringBuilder sb) {
            if (v == null) {
                sb.append("null");
            } else if (v instanceof String str) {
                sb.append('"');
                for (char c : str.toCharArray()) {
                    if (c == '"' || c == '\\') sb.append('\\').append(c);
                    else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
                sb.append('"');
            } else if (v instanceof Map<?, ?> m) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> e : ((Map<String, Object>) m).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    write(e.getKey(), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (v instanceof List<?> l) {
                sb.append('[');
                for (int k = 0; k < l.size(); k++) {
                    if (k > 0) sb.append(',');
                    write(l.get(k), sb);
                }
                sb.append(']');
            } else {
                sb.append(v);
            }
        }
    }
}
