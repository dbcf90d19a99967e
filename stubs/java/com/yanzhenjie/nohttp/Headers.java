// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp.Headers), which no registry serves: response headers,
// names compared without case.
package com.yanzhenjie.nohttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Headers {
    private final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private int responseCode;

    public Headers() {
    }

    Headers(int responseCode, Map<String, List<String>> fields) {
        this.responseCode = responseCode;
        for (Map.Entry<String, List<String>> e : fields.entrySet())
            if (e.getKey() != null) values.put(e.getKey(), new ArrayList<>(e.getValue()));
    }

    public void add(String name, String value) {
        List<String> list = values.get(name);
        if (list == null) values.put(name, list = new ArrayList<>());
        list.add(value);
    }

    public void set(String name, String value) {
        values.remove(name);
        add(name, value);
    }

    public String getValue(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public Map<String, List<String>> toMap() {
        return Collections.unmodifiableMap(values);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getContentType() {
        return getValue("Content-Type");
    }

    /** The charset named in Content-Type, or {@code fallback}. */
    public String getCharset(String fallback) {
        String type = getContentType();
        if (type != null)
            for (String part : type.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8) && p.length() > 8)
                    return p.substring(8).replace("\"", "").trim();
            }
        return fallback;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
