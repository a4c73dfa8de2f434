package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A site's answer: videos, categories with their filters, a message, and the play urls.
 */
public class Result {
    public List<Vod> list = new ArrayList<>();
    public List<Class> types = new ArrayList<>();
    /**
     * Keyed by category id, each with that category's filter list.
     */
    public Map<String, List> filters = new HashMap<>();
    public String msg = "";
    public String key;
    public String flag;
    /**
     * Starts with no urls, so getUrl().v() is null until one is added.
     */
    public Url url = new Url();
    // 1 when the play url is a page that the config's parses must resolve.
    public int parse;

    /**
     * A spider's JSON answer: its "class" list, "filters" by category id, video "list" with each
     * video's sources and episodes, "msg", play "url" (one or a list) and whether that needs a
     * "parse"; an empty answer is an empty result.
     */
    public static Result objectFrom(String text) {
        Result result = new Result();
        if (TextUtils.isEmpty(text)) return result;
        // Text that is not a JSON object throws here instead of giving an empty result.
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        // Snake-case JSON keys fill the camel-case fields, e.g. vod_play_from fills vodPlayFrom
        // and vod_pic fills vodPic.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        if (json.has("class")) result.types = gson.fromJson(json.get("class"), new TypeToken<List<Class>>() {}.getType());
        if (json.has("filters")) result.filters = gson.fromJson(json.get("filters"), new TypeToken<Map<String, List<Filter>>>() {}.getType());
        if (json.has("list")) result.list = gson.fromJson(json.get("list"), new TypeToken<List<Vod>>() {}.getType());
        if (json.has("msg")) result.msg = json.get("msg").getAsString();
        if (json.has("parse")) result.parse = json.get("parse").getAsInt();
        if (json.has("url")) {
            JsonElement url = json.get("url");
            // A single string becomes one url; an array adds each item in order, e.g. ["a","b"]
            // gives a then b, and position 0 plays a.
            for (JsonElement item : url.isJsonArray() ? url.getAsJsonArray() : Collections.singletonList(url)) result.url.values.add(item.getAsString());
        }
        // Each video splits its play fields into sources and episodes before the result is
        // returned.
        for (Vod vod : result.list) vod.setVodFlags();
        return result;
    }

    public List<Vod> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public List<Class> getTypes() {
        return types;
    }

    public void setTypes(List<Class> types) {
        this.types = types;
    }

    public Map<String, List> getFilters() {
        return filters;
    }

    public String getKey() {
        return key;
    }

    public String getFlag() {
        return flag;
    }

    public Url getUrl() {
        return url;
    }
}
